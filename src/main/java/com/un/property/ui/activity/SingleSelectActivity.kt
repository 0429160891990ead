/*
 * Turns each level of SelectActivity into a single choice. itemConvert gives the row's rList its
 * own adapter, and that adapter is filled from getSelectChildItem(position). Tapping an entry
 * clears any other selected entry in that level, then calls selectItem. If the entry isEnd, it
 * also calls onSelectItem, and only after that is the entry marked selected. Selected entries are
 * drawn in property_select with ivNext shown. onRemovePathItem clears the flag.
 */
package com.un.property.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.un.base.utils.resColor
import com.un.property.R
import com.un.property.databinding.ItemSelectRoomBinding
import com.un.property.databinding.SelectRoomListBinding

abstract class SingleSelectActivity<T : SingleSelectActivity.SingItem<T>> : SelectActivity<T>() {
   override fun itemConvert(
      holder: BaseDataBindingHolder<SelectRoomListBinding>, position: Int
   ) {
      holder.dataBinding?.apply {
         rList.adapter = object :
            BaseQuickAdapter<T, BaseDataBindingHolder<ItemSelectRoomBinding>>(
               R.layout.item_select_room
            ) {
            init {
               // A new adapter and observer are created on every bind, and each later emission
               // replaces that level's data.
               getSelectChildItem(position)?.observe(this@SingleSelectActivity) {
                  setNewInstance(it)
               }
               setOnItemClickListener { _, _, pos ->
                  val selectItem: T = data[pos]
                  // Only entries that differ from the tapped one and are selected get redrawn,
                  // which keeps at most one selected entry in the level.
                  data.forEachIndexed { index, t ->
                     if (t != selectItem && t.isSelect) {
                        t.isSelect = false
                        notifyItemChanged(index)
                     }
                  }
                  // selectItem and onSelectItem see the tapped entry before isSelect is set to
                  // true.
                  selectItem(position, selectItem)
                  if (selectItem.isEnd) {
                     onSelectItem(selectItem)
                  }
                  selectItem.isSelect = true
                  notifyItemChanged(pos)
               }
            }

            override fun convert(
               holder: BaseDataBindingHolder<ItemSelectRoomBinding>, item: T
            ) {
               holder.dataBinding?.apply {
                  setItem(item)
                  tvText.setTextColor(
                     resColor(
                        if (item.isSelect)
                           R.color.property_select
                        else
                           R.color.property_unselect
                     )
                  )
                  ivNext.visibility = if (item.isSelect) View.VISIBLE else View.GONE
               }
            }
         }
      }
   }

   override fun onRemovePathItem(item: T) {
      item.isSelect = false
   }

   abstract fun onSelectItem(item: T)


   /**
    * A self-typed Item that carries the selection flag used by convert and the click handler.
    */
   interface SingItem<T : SingItem<T>> : Item<T> {
      var isSelect: Boolean
   }
}
