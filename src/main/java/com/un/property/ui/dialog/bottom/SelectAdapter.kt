/*
 * Binds Node items into the rows of a BaseQuickAdapter list through data binding. Each row's
 * checkbox is shown or hidden by showCheckBox and ticked from checked, and the text view shows
 * content. The isLeaf flag is fixed at construction and decides whether a checked-change listener
 * is attached to the checkbox.
 */
package com.un.property.ui.dialog.bottom

import android.view.View
import android.widget.CompoundButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.un.property.databinding.ItemDialogSelectBinding

class SelectAdapter(layoutId: Int, private val isLeaf: Boolean) : BaseQuickAdapter<Node, BaseDataBindingHolder<ItemDialogSelectBinding>>(layoutId) {
    override fun convert(holder: BaseDataBindingHolder<ItemDialogSelectBinding>, item: Node) {
        holder.dataBinding?.cbSelect?.apply {
            // GONE rather than INVISIBLE, so a row without a box gives its space back to the text.
            if (item.showCheckBox) visibility = View.VISIBLE else visibility = View.GONE
        }
        holder.dataBinding?.cbSelect?.isChecked = item.checked
        if (isLeaf) {
            holder.dataBinding?.cbSelect?.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            })
        }
        holder.dataBinding?.tvContent?.apply {
            text = item.content
            if (item.checked) {
            }
        }

    }
}
