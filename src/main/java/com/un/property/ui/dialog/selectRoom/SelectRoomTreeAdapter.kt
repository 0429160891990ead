/*
 * Tree adapter for the room picker: registers the community and room providers and routes each
 * node to one by class, matching the providers' itemViewType values 0 and 1.
 */
package com.un.property.ui.dialog.selectRoom

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class SelectRoomTreeAdapter(val selectRoomInterface: SelectRoomInterface) : BaseNodeAdapter() {
    init {
        addNodeProvider(CommunityNodeProvider())
        addNodeProvider(RoomNodeProvider(selectRoomInterface))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is CommunityNode -> 0
            is RoomNode -> 1
            else -> -1
        }
    }
}
