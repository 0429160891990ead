/*
 * Binds WorkBenchBeanData tiles. Glide loads picUrl with ic_hrect_ph as placeholder and error
 * image, and infoText fills the label. A non-zero redCount shows a numbered red dot; a zero count
 * hides the dot and shows singleForVerify only for the "/b2cUserReview" path.
 */
package com.un.property.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.un.base.network.http.GlideApp
import com.un.property.R
import com.un.property.databinding.AdapterRvWorkBenchBinding
import com.un.property.entity.data.WorkBenchBeanData

class WorkBenchAdapter (layoutId: Int) : BaseQuickAdapter<WorkBenchBeanData, BaseDataBindingHolder<AdapterRvWorkBenchBinding>>(layoutId)  {
    override fun convert(holder: BaseDataBindingHolder<AdapterRvWorkBenchBinding>, item: WorkBenchBeanData) {
        GlideApp.with(holder.dataBinding!!.propertyWorkImg)
            .load(item.picUrl)
            .error(R.drawable.ic_hrect_ph)
            .placeholder(R.drawable.ic_hrect_ph)
            .into(holder.dataBinding!!.propertyWorkImg)
        (item.infoText)?.let {
            holder.dataBinding!!.propertyWorkText.text = it
        }

        // Reset first so a recycled tile shows singleForVerify only when this item has redCount 0
        // and that exact appPath.
        holder.dataBinding!!.singleForVerify.visibility = View.GONE
        (item.redCount)?.let { redCount ->
            if (redCount.toInt() == 0) {
                holder.dataBinding!!.redDotView.visibility = View.GONE
                (item.appPath)?.let {
                    if (it == "/b2cUserReview") {
                        holder.dataBinding!!.singleForVerify.visibility = View.VISIBLE
                    } else {
                        holder.dataBinding!!.singleForVerify.visibility = View.GONE
                    }
                }
            } else {
                // Non-zero counts unhide the dot and show the number, so a redCount of 3 displays
                // 3.
                holder.dataBinding!!.redDotView.visibility = View.VISIBLE
                holder.dataBinding!!.redDotView.setHideRedDot(false)
                holder.dataBinding!!.redDotView.setRedDotCount(redCount.toInt())
            }
        }
    }
}
