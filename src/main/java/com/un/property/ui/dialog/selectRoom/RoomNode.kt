/*
 * Leaf room node: childNode is always null, so it never expands; isSelect marks the picked room.
 */
package com.un.property.ui.dialog.selectRoom

import com.chad.library.adapter.base.entity.node.BaseNode

class RoomNode : BaseNode() {
    var roomId: String? = null
    var roomName: String? = null
    var isSelect = false
    //房间/住户状态: 0.待安装；1.离线；2.异常；3.在线;4.审核中；5.审核失败
    var status: Int? = null
    override val childNode: MutableList<BaseNode>?
        get() = null

}
