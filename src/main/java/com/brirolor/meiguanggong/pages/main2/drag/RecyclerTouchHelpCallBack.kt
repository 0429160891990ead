/*
 * An ItemTouchHelper callback that permits horizontal dragging only while edit is true, and passes
 * drag, swipe, selection and release events on to an OnHelperCallBack. onMove only reports
 * positions, so the host has to reorder its data. itemMove provides the same adjacent-swap
 * reordering for any list and adapter.
 */
package com.brirolor.meiguanggong.pages.main2.drag

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

class RecyclerTouchHelpCallBack(var onCallBack: OnHelperCallBack) :
    ItemTouchHelper.Callback() {
    /**
     * While false, getMovementFlags returns 0, so no item can be dragged.
     */
    var edit = false

    /**
     * super resets the dragged view first, and then the host is told the drag has ended.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        onCallBack.clearView(recyclerView, viewHolder)
    }

    interface OnHelperCallBack {
        fun remove(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)
        fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder, actionState: Int)
        fun onMove(fromPosition: Int, targetPosition: Int)
        fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder)
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        if (!edit) return 0
        // Only left and right drags are allowed. Swipe flags are 0, so swiping is disabled.
        val dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Moves between different view types are refused.
        if (viewHolder.itemViewType != target.itemViewType) {
            return false
        }
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        // Returning true tells ItemTouchHelper the move happened, so the host must reorder its
        // data and notify the adapter, for example through itemMove.
        onCallBack.onMove(fromPosition, toPosition)
        return true
    }


    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Passes the layout position, not the adapter position.
        onCallBack.remove(viewHolder, direction, viewHolder.layoutPosition)
    }

    override fun isLongPressDragEnabled(): Boolean {
        return super.isLongPressDragEnabled()
    }

    /**
     * An empty list returns without notifying. Both positions must lie inside data, or the swaps
     * throw.
     */
    fun itemMove(
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        data: MutableList<*>,
        fromPosition: Int,
        targetPosition: Int
    ) {
        if (data.isEmpty()) {
            return
        }
        if (fromPosition < targetPosition) {
            for (i in fromPosition until targetPosition) {
                //这里使用集合类的方法进行数据交换
                Collections.swap(data, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo targetPosition + 1) {
                Collections.swap(data, i, i - 1)
            }
        }
        adapter.notifyItemMoved(fromPosition, targetPosition)
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return super.isItemViewSwipeEnabled()

    }


    override fun onSelectedChanged(
        viewHolder: RecyclerView.ViewHolder?,
        actionState: Int
    ) {
        super.onSelectedChanged(viewHolder, actionState)

        // ItemTouchHelper passes null when the action becomes idle. That case is not forwarded, so
        // the host gets the end of a drag through clearView instead.
        viewHolder?.let {
            onCallBack.onSelectedChanged(it, actionState)
        }
    }
}
