/*
 * Top-level node of the room picker; childNode returns roomNode, so its rooms become the
 * expandable children, none when null.
 */
package com.un.property.ui.dialog.selectRoom

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 选择房间动态树
 */
class CommunityNode : BaseExpandNode() {
    var communityId: String? = null
    var communityName: String? = null
    var roomNode: MutableList<BaseNode>? = null

    override val childNode: MutableList<BaseNode>?
        get() = roomNode

}
