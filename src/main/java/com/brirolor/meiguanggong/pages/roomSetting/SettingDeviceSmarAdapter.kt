/*
 * Shows a fixed list of smart devices in a RecyclerView, with one data-bound row per device. Each
 * row is inflated from item_family_device_add, and binding only hands the device to the layout's
 * unAccessDevice variable, so the layout expressions decide what is shown.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessSmartDevice
import com.brirolor.meiguanggong.databinding.ItemFamilyDeviceAddBinding

class SettingDeviceSmarAdapter(
    private val context: Context,
    private val mList: List<UNAccessSmartDevice>,
) : RecyclerView.Adapter<SettingDeviceSmarAdapter.MyViewHolder>() {
    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val it = mList[position]
        holder.bind(it)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val viewDataBinding:ItemFamilyDeviceAddBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.item_family_device_add, parent,false)
        return MyViewHolder(viewDataBinding)

    }

    inner class MyViewHolder(var dataBinding: ItemFamilyDeviceAddBinding) : RecyclerView.ViewHolder(dataBinding.root) {

        fun bind(item: UNAccessSmartDevice) {
            dataBinding.unAccessDevice = item
            // Applies the binding immediately so a recycled row does not briefly show the previous
            // device's values.
            dataBinding.executePendingBindings()
        }
    }
}
