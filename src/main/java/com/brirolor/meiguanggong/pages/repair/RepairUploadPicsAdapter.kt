/*
 * Backs a list of up to nine picked picture paths, with one extra "add" tile appended while fewer
 * than nine are present. The adapter only reads the caller's mutable list and never changes it.
 * Taps on the add tile, on a picture's delete button or on the picture itself go to HandleEvent
 * with the adapter position, so any edit to the list is left to the caller.
 */
package com.brirolor.meiguanggong.pages.repair

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ItemRepairPicAddLayoutBinding
import com.brirolor.meiguanggong.databinding.ItemRepairPicLayoutBinding
import com.un.mvvm.ui.util.onClick

class RepairUploadPicsAdapter(private val pics: MutableList<String>, private val handleEvent: HandleEvent) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type of the trailing add tile; every other position uses the default type returned
         * by the base adapter.
         */
        const val Add_Img_Type = 1
    }

    override fun getItemCount(): Int {
        // Nine is the cap. With 3 pics the count is 4 (three pictures plus the add tile); with 9
        // or more it is just the list size and the add tile disappears.
        return if (pics.size >= 9)
            pics.size
        else
            pics.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The add tile sits only at the index just past the last picture, e.g. position 3 when
        // there are 3 pics, and never once nine are present.
        return if (position == pics.size && pics.size < 9) {
            Add_Img_Type
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The add tile carries no data, so binding only wires its click to ask the host for more
        // pictures.
        if (holder is RepairUploadPicsAdapter.RepairUploadPicsAddViewHolder) {
            val addBinding = holder.repairUploadPicsAddBinding
            addBinding.feedbackPicAdd.onClick {
                handleEvent.clickForPics()
            }
        }
        if (holder is RepairUploadPicsAdapter.RepairUploadPicsViewHolder) {
            val picBinding = holder.repairUploadPicsBinding

            // Picture holders only occur at positions below pics.size, so this index falls within
            // the list.
            val path = pics[position]
            picBinding.picPath = path
            // Delete and enlarge both report the bound position, which is also the picture's index
            // in pics.
            picBinding.feedbackPicDel.onClick {
                handleEvent.clickDelPic(position)
            }
            picBinding.feedbackPicImg.onClick {
                handleEvent.showBig(position)
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout follows the type chosen in getItemViewType: the add layout for type 1, the
        // picture layout otherwise.
        if (viewType == Add_Img_Type) {
            return RepairUploadPicsAddViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_repair_pic_add_layout,
                    parent,
                    false
                )
            )
        }
        return RepairUploadPicsViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_repair_pic_layout,
                parent,
                false
            )
        )
    }

    /**
     * Holders keep their data-binding object so onBindViewHolder can set picPath and click targets
     * directly.
     */
    inner class RepairUploadPicsViewHolder(picsItemBind: ItemRepairPicLayoutBinding) :
        RecyclerView.ViewHolder(picsItemBind.root) {
        val repairUploadPicsBinding: ItemRepairPicLayoutBinding = picsItemBind
    }

    inner class RepairUploadPicsAddViewHolder(addItemBind: ItemRepairPicAddLayoutBinding) :
        RecyclerView.ViewHolder(addItemBind.root) {
        val repairUploadPicsAddBinding: ItemRepairPicAddLayoutBinding = addItemBind
    }

    /**
     * Implemented by the host, which supplies pics and decides how pictures are added, deleted or
     * enlarged.
     */
    interface HandleEvent {
        fun showBig(position: Int)
        fun clickForPics()
        fun clickDelPic(position: Int)
    }
}
