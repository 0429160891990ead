/*
 * Turns each RoleShowData into one list row by writing a single display string to the row's data
 * binding.
 */
package com.un.property.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.un.property.databinding.AdapterRvPositionBinding
import com.un.property.entity.data.RoleShowData

class PositionAdapter(layoutId: Int) :
    BaseQuickAdapter<RoleShowData, BaseDataBindingHolder<AdapterRvPositionBinding>>(layoutId) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterRvPositionBinding>,
        item: RoleShowData
    ) {
        // The string reads index.deptName - roleName, so index 2, dept Sales and role Manager give
        // "2.Sales - Manager". dataBinding!! throws if the holder has no binding.
        holder.dataBinding!!.positionShow = item.index.toString() + "." + item.deptName + " - "+item.roleName
    }
}
