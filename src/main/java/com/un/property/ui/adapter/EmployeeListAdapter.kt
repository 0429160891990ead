/*
 * Binds employee rows that show job, name, region, mobile and an enabled switch, plus a detail
 * section that collapses. Each item's expanded flag decides whether that section and its matching
 * arrow icon are shown. Tapping the arrow flips the flag and redraws the row. The adapter
 * implements LoadMoreModule so the list can page.
 */
package com.un.property.ui.adapter

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.un.mvvm.ui.util.onClick
import com.un.property.R
import com.un.property.databinding.ItemEmployeeListBinding
import com.un.property.entity.data.EmployeeBeanData

class EmployeeListAdapter(layoutId: Int) :
    BaseQuickAdapter<EmployeeBeanData, BaseDataBindingHolder<ItemEmployeeListBinding>>(layoutId),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemEmployeeListBinding>, item: EmployeeBeanData) {
        holder.dataBinding?.run {
            tvJob.text = "${item.job}"
            tvName.text = item.name
            // Expansion state lives on the data item rather than the view holder, so it survives
            // view recycling and rebinding.
            if (item.expanded)  {
                llExpandLayout.visibility = View.VISIBLE
                ivExpand.setImageResource(R.drawable.expand_down)
            }else  {
                llExpandLayout.visibility = View.GONE
                ivExpand.setImageResource(R.drawable.expand_right)
            }
            // The switch is on only when status is exactly the string "1"; any other value,
            // including null, shows it off.
            swCanUse.isChecked = (item.status == "1")
            tvRegion.text = item.region
            tvMobile.text = item.mobile
            // The position is looked up once per bind, and the click handler below reuses it to
            // redraw that row.
            val itemPosition = getItemPosition(item)
            ivExpand.onClick {
                item.expanded = !item.expanded
                Log.e("EmployeeListAdapter", "convert: $itemPosition", )
                notifyItemChanged(itemPosition)
            }
        }
    }

    companion object {

    }
}
