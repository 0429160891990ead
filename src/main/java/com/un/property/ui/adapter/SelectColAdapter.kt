/*
 * Binds rows of a selection list, each showing a column address, a name and a check icon. The
 * item's selected flag drives the selected state of both text views and switches the icon between
 * selected and unselected images.
 */
package com.un.property.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.un.property.R
import com.un.property.databinding.AdapterRvSelectColBinding
import com.un.property.entity.data.SelectColBeanData

class SelectColAdapter(
    layoutId: Int,
) :
    BaseQuickAdapter<SelectColBeanData, BaseDataBindingHolder<AdapterRvSelectColBinding>>(layoutId)
{
    override fun convert(holder: BaseDataBindingHolder<AdapterRvSelectColBinding>, item: SelectColBeanData) {
        // A null address or name skips the assignment, so the text view keeps whatever a previous
        // binding set.
        item.colAddress?.run {
            holder.dataBinding!!.selectColAddress.text = this
        }
        item.colName?.run {
            holder.dataBinding!!.selectColName.text = this
        }
        // Both text views' selected state follows the item, so styling that depends on state
        // updates along with the check icon.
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
