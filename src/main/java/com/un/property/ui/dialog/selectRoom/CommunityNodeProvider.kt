/*
 * Draws and handles community rows, view type 0, in the room tree. convert shows the name, with an
 * up arrow when expanded and a down arrow when collapsed. A tap toggles expansion through the
 * owning adapter, which adds or removes the room rows beneath it, and the arrow follows the new
 * state on rebind.
 */
package com.un.property.ui.dialog.selectRoom

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.un.property.R

/**
 * 树形结构第一层的小区
 */
class CommunityNodeProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.select_room_community

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as CommunityNode
        helper.setText(R.id.communityTitle, node.communityName)
        if (node.isExpanded) {
            helper.setImageResource(R.id.communityArrow, R.drawable.ic_select_room_up)
        } else {
            helper.setImageResource(R.id.communityArrow, R.drawable.ic_select_room_down)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        getAdapter()?.expandOrCollapse(position, true, true, null)
    }


}
