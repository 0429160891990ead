/*
 * Shows the repair items as a list and lets the user choose one at a time. Each row is filled
 * through data binding. Tapping a row clears the previous item's choosed flag, marks the tapped
 * item, reports its id through ChooseEvent, turns the previously tapped frame gray and turns the
 * tapped frame green. selectedPosition and selectedView hold the selection for every bound row.
 */
package com.brirolor.meiguanggong.pages.repair

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.UNServiceAPIFixItem
import com.brirolor.meiguanggong.databinding.ItemRepairItemLayoutBinding
import com.un.mvvm.ui.util.onClick

class RepairUploadItemAdapter(
    val repairItems: List<UNServiceAPIFixItem>,
    val chooseEvent: ChooseEvent
) :
    RecyclerView.Adapter<RepairUploadItemAdapter.RepairUploadItemViewHolder>() {
    //选中的完后设置它的背景
    var selectedView: View? = null

    //选中的item位置
    var selectedPosition: Int = -1

    inner class RepairUploadItemViewHolder(val itemBinding: ItemRepairItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun getItemCount(): Int {
        return repairItems.size
    }

    override fun onBindViewHolder(holder: RepairUploadItemViewHolder, position: Int) {
        val repairItem = repairItems[position]
        holder.itemBinding.repairItem = repairItem
        holder.itemBinding.fixItemFrame.onClick {
            // For example, after item 0 was chosen, tapping item 2 sets item 0 to false, item 2 to
            // true and selectedPosition to 2.
            if (selectedPosition != -1) {
                repairItems[selectedPosition].choosed = false
            }
            //修改当前选中的位置
            repairItems[position].choosed = true
            selectedPosition = position
            chooseEvent.choose(repairItems[position].id)
            // The old frame turns gray before the new one turns green. If the same frame is tapped
            // again, it ends up green.
            if (selectedView != null) {
                selectedView?.background =
                    it.resources.getDrawable(R.drawable.shape_border_1dp_40_gray)
            }
            it.background = it.resources.getDrawable(R.drawable.shape_border_1dp_40_green)
            selectedView = it
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepairUploadItemViewHolder {
        val bindingHolder: ItemRepairItemLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_repair_item_layout, parent, false)
        return RepairUploadItemViewHolder(bindingHolder)
    }

    /**
     * Receives the id of the tapped repair item.
     */
    interface ChooseEvent {
        fun choose(chooseId: String)
    }
}
