/*
 * Supplies swipe menus for a list: for every row position it adds one red delete item with white
 * size-18 text to the right menu. It leaves the left menu empty and adds nothing when rightMenu is
 * null.
 */
package com.brirolor.meiguanggong.widgets

import android.content.Context
import android.view.ViewGroup
import com.brirolor.meiguanggong.R
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem

class DefaultSwipMenu(val context: Context) : SwipeMenuCreator {
    override fun onCreateMenu(
        leftMenu: SwipeMenu?,
        rightMenu: SwipeMenu?,
        position: Int
    ) {
        val item = SwipeMenuItem(context).apply {
            setBackground(R.color.update_red_confirm)
            setTextColorResource(R.color.white)
            setText(R.string.delete)
            setTextSize(18)
            // Width comes from a dimension resource in pixels; height fills the row.
            width = context.resources.getDimensionPixelSize(R.dimen.grid_expected_size)
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        rightMenu?.addMenuItem(item)

    }

}
