/*
 * Binds a fixed list of repair records to RecyclerView rows through data binding.
 * onCreateViewHolder inflates item_repair_record with the activity's inflater. onBindViewHolder
 * hands the record at that position to the holder, which sets it as the layout's repair variable.
 * The list cannot be swapped, so new data needs a new adapter.
 */
package com.brirolor.meiguanggong.pages.repair

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.RepairRecordData
import com.brirolor.meiguanggong.databinding.ItemRepairRecordBinding

class RepairRecordAdapter(val context: Activity, val mList:List<RepairRecordData>):RecyclerView.Adapter<RepairRecordAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_repair_record,
                    parent,
                    false
                )
            )
    }

    inner class MyViewHolder(var dataBinding: ItemRepairRecordBinding): RecyclerView.ViewHolder(dataBinding.root) {
        fun bind(item: RepairRecordData){
            dataBinding.repair=item
            // Applies the new record straight away, so a recycled row does not briefly show the
            // record it held before.
            dataBinding.executePendingBindings()
        }
    }

}
