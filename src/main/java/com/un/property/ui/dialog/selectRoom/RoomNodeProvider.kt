/*
 * Draws room rows, view type 1, under each community and keeps a single selection across them.
 * convert sets the name, a status label and a background chosen from the status code, and the
 * selected look; while binding, it also remembers the selected node and its row view. onClick uses
 * those remembered fields to clear the previous pick, marks the tapped room, and reports its id
 * and name to selectRoomInterface.
 */
package com.un.property.ui.dialog.selectRoom

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.un.property.R

/**
 * 树形结构第二层的房间
 */
class RoomNodeProvider(val selectRoomInterface: SelectRoomInterface) : BaseNodeProvider() {
    /**
     * Shared by convert and onClick; holds the one room currently marked selected, so a new tap
     * can unmark it.
     */
    private var selectedNode: RoomNode? = null
    private var selectedView: View? = null

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.select_room_room

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as RoomNode
        helper.setText(R.id.roomTitle, node.roomName)
        val bgStatusRes: Int
        // Each branch assigns bgStatusRes and yields the label; for example, status 3 gives 在线 on
        // the online background, and null falls to else.
        val status = when (node.status) {
            0 -> {
                bgStatusRes = R.drawable.bg_status_not_install
                "等待安装"
            }
            1 -> {
                bgStatusRes = R.drawable.bg_status_out_line
                "离线"
            }
            2 -> {
                bgStatusRes = R.drawable.bg_status_error
                "异常"
            }
            3 -> {
                bgStatusRes = R.drawable.bg_status_online
                "在线"
            }
            4 -> {
                bgStatusRes = R.drawable.bg_status_checking
                "审核中"
            }
            5 -> {
                bgStatusRes = R.drawable.bg_status_check_failed
                "审核失败"
            }
            else -> {
                bgStatusRes = R.drawable.bg_status_online
                "等待安装"
            }
        }
        helper.setText(R.id.roomStatus, status)
        helper.setBackgroundResource(R.id.roomStatus, bgStatusRes)
        helper.getView<TextView>(R.id.roomTitle).isSelected = node.isSelect
        helper.getView<ConstraintLayout>(R.id.roomConstraint).isSelected = node.isSelect
        helper.setVisible(R.id.roomSelect, node.isSelect)
        // Only selected rows overwrite the remembered pair, so binding other rows leaves it alone.
        if (node.isSelect) {
            selectedNode = node
            selectedView = helper.getView(R.id.roomConstraint)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        (data as RoomNode).apply {
            //清除上一条的选择状态
            selectedNode?.let {
                it.isSelect = false
            }
            selectedView?.let {
                it.isSelected = false
                it.findViewById<View>(R.id.roomSelect)?.visibility = View.INVISIBLE
            }
            isSelect = true
            selectedNode = data
            selectedView = view
            view.isSelected = true
            helper.setVisible(R.id.roomSelect, true)
            // The !! operators throw if roomId or roomName is null, so every RoomNode must carry
            // both.
            selectRoomInterface.onSelect(selectedNode!!.roomId!!, selectedNode!!.roomName!!)
        }

    }
}
