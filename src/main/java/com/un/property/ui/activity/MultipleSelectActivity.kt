/*
 * Turns the single-select list screen into a tri-state checkbox tree in which each item is
 * unselected, partially selected or selected. When the child list for a page emits, every item in
 * it gets two closures: one copies the parent's state down to the item and its descendants, the
 * other recomputes the item's state from its children and walks up to its ancestors. Tapping an
 * item's check icon toggles it, pushes the change down and then up, and redraws its row. Tapping
 * its text passes it to selectItem when it has a child list.
 */
package com.un.property.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.un.property.R
import com.un.property.databinding.ItemMultipleSelectBinding
import com.un.property.databinding.SelectRoomListBinding

class MultipleSelectActivity<T : MultipleSelectActivity.MultipleSelectItem<T>> : SelectActivity<T>() {
    override fun initView() {
        super.initView()
        ui.btnComplete.visibility = View.VISIBLE
    }

    override fun itemConvert(
        holder: BaseDataBindingHolder<SelectRoomListBinding>,
        position: Int
    ) {
        // Each page row gets its own adapter, and that adapter is filled whenever the child list
        // LiveData for the page emits.
        holder.dataBinding?.rList?.adapter =
            object :
                BaseQuickAdapter<T, BaseDataBindingHolder<ItemMultipleSelectBinding>>(
                    R.layout.item_multiple_select
                ) {
                private fun bindChildList(
                    list: MutableList<T>,
                    position: Int
                ) {
                    list.forEachIndexed { index, item ->
                        val itemParent = item.parent
                        if (itemParent != null) {
                            // A partially selected parent says nothing about any one child, so the
                            // child keeps its own state. Otherwise the child copies the parent, so
                            // a SELECT parent makes the child SELECT.
                            if (itemParent.selectState != SelectState.PARTIALLY_SELECTED) {
                                item.selectState = itemParent.selectState
                            }
                        }
                        // Take over the parent's state and pass it down to the children
                        item.updateStateChild = {
                            if (item.selectState != itemParent?.selectState) {
                                item.selectState = itemParent!!.selectState
                                // Grandchildren are visited only when this item's state actually
                                // changed, so the walk down stops at subtrees that already agree.
                                item.childList()?.value?.forEach { child ->
                                    child.updateStateChild?.invoke()
                                }
                                notifyItemChanged(index)
                            }
                        }
                        // Derive the state from the children and pass it up to the parent
                        item.updateStateParent = {
                            var state: SelectState? = null
                            val items = item.childList()?.value
                            if (items != null) {
                                // Children [SELECT, UNSELECT] clear both flags and give
                                // PARTIALLY_SELECTED, while all-SELECT children give SELECT. An
                                // empty child list leaves both flags true, and select is checked
                                // first, so it gives SELECT.
                                var unSelect = true
                                var select = true
                                for (m in items) {
                                    when (m.selectState) {
                                        SelectState.UNSELECT -> select = false
                                        SelectState.PARTIALLY_SELECTED -> {
                                            select = false
                                            unSelect = false
                                        }
                                        SelectState.SELECT -> unSelect = false
                                    }
                                }
                                state = when {
                                    select -> SelectState.SELECT
                                    unSelect -> SelectState.UNSELECT
                                    else -> SelectState.PARTIALLY_SELECTED
                                }
                            }
                            if (state == null) {
                                // An item with no child list settles on UNSELECT.
                                state = SelectState.UNSELECT
                            }
                            if (state != item.selectState) {
                                item.selectState = state
                                // The parent re-derives its state only after this item changed, so
                                // the walk up stops at the first ancestor whose state stays the
                                // same.
                                item.parent?.updateStateParent?.invoke()
                                notifyItemChanged(index)
                            }
                        }
                    }
                    setNewInstance(list)
                    addChildClickViewIds(R.id.ivSelectState, R.id.tvText)
                    setOnItemChildClickListener { _, view, clickPosition ->
                        val item = data[clickPosition]
                        when (view.id) {
                            R.id.ivSelectState -> {
                                // Both UNSELECT and PARTIALLY_SELECTED become SELECT, and only
                                // SELECT goes back to UNSELECT.
                                item.selectState = if (item.selectState == SelectState.SELECT) {
                                    SelectState.UNSELECT
                                } else {
                                    SelectState.SELECT
                                }
                                item.childList()?.value?.forEach { child ->
                                    child.updateStateChild?.invoke()
                                }
                                // Children are updated before the parent is asked to re-derive, so
                                // the parent reads this item's new state among its children.
                                item.parent?.updateStateParent?.invoke()
                                notifyItemChanged(clickPosition)
                            }
                            R.id.tvText -> {
                                // Text taps do something only for items that have a child list.
                                // The outer page position is passed on, not the tapped row.
                                if (item.childList() != null) {
                                    notifyItemChanged(clickPosition)
                                    selectItem(position, item)
                                }
                            }
                        }
                    }
                }


                init {
                    // The observer follows the activity's lifecycle. Each emission rebinds the
                    // closures and replaces the adapter data.
                    getSelectChildItem(position)?.observe(this@MultipleSelectActivity) {
                        bindChildList(it, position)
                    }
                }

                override fun convert(
                    holder: BaseDataBindingHolder<ItemMultipleSelectBinding>,
                    item: T
                ) {
                    holder.dataBinding?.apply {
                        ivSelectState.setImageResource(
                            when (item.selectState) {
                                SelectState.UNSELECT -> R.drawable.ic_unselect
                                SelectState.PARTIALLY_SELECTED -> R.drawable.ic_partially_selected
                                SelectState.SELECT -> R.drawable.ic_select
                            }
                        )
                        tvText.text = item.text
                    }

                }

            }
    }

    override fun onRemovePathItem(item: T) {

    }


    enum class SelectState {
        UNSELECT,
        PARTIALLY_SELECTED,
        SELECT
    }

    /**
     * The two closures stay null until bindChildList has run for the list holding the item, so
     * every call to them goes through a safe call.
     */
    interface MultipleSelectItem<T : MultipleSelectItem<T>> : SelectActivity.Item<T> {
        var selectState: SelectState
        var updateStateChild: (() -> Unit)?
        var updateStateParent: (() -> Unit)?
    }
}
