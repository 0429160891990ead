/*
 * Binds a RoleShowData row into the AdapterRvSelectColBinding views. The dept name and role name
 * go into two text views, and the item's selected flag drives both their selected state and the
 * check icon. The caller's layoutId must inflate that binding, or the !! accesses throw.
 */
package com.un.property.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.un.property.R
import com.un.property.databinding.AdapterRvSelectColBinding
import com.un.property.entity.data.RoleShowData

class SelectDeptAdapter(layoutId: Int) : BaseQuickAdapter<RoleShowData, BaseDataBindingHolder<AdapterRvSelectColBinding>>(layoutId)  {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterRvSelectColBinding>,
        item: RoleShowData
    ) {
        (item.deptName)?.let {
            holder.dataBinding!!.selectColName.text = it
        }
        (item.roleName)?.let {
            holder.dataBinding!!.selectColAddress.text = it
        }
        // Both branches set all three views, so a recycled holder never keeps the previous row's
        // selection look.
        if (item.selected) {
            holder.dataBinding!!.selectColAddress.isSelected = true
            holder.dataBinding!!.selectColName.isSelected = true
            holder.dataBinding!!.selectColChecked.setImageResource(R.drawable.ic_select)
        } else {
            holder.dataBinding!!.selectColAddress.isSelected = false
            holder.dataBinding!!.selectColName.isSelected = false
            holder.dataBinding!!.selectColChecked.setImageResource(R.drawable.ic_unselect)
        }
    }

}
