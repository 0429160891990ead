/*
 * Binds CommunityRoomEntity rows to two layouts: type 1 draws a header with an expand arrow and a
 * title, and type 2 draws a room with a status label, a colored badge and selection styling. The
 * bgColMarkView mark can appear only when the adapter is built with isFromPropertyPay true.
 * Otherwise setMarkVisible hides it on every row. Headers and most rooms show the mark when
 * supportPayProperty is false. Rooms with status 4 or 5 show it whatever that flag says.
 */
package com.brirolor.meiguanggong.pages.main2.selectRoom

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirolor.meiguanggong.R

class SelectRoomAdapter(data: MutableList<CommunityRoomEntity>, private val isFromPropertyPay: Boolean = false) :
    BaseMultiItemQuickAdapter<CommunityRoomEntity, BaseViewHolder>(data) {

    init {
        // These view types equal CommunityRoomEntity.COMMUNITY and ROOM, so each entity's itemType
        // decides which layout it gets.
        addItemType(1, R.layout.item_select_room_parent)
        addItemType(2, R.layout.item_select_room_child)
    }

    /**
     * Every branch of convert sets the mark through this helper, so isFromPropertyPay false always
     * overrides canShowMark.
     */
    fun BaseViewHolder.setMarkVisible(canShowMark: Boolean) {
        if (isFromPropertyPay) {
            this.getView<View>(R.id.bgColMarkView).visibility = if(canShowMark) View.VISIBLE else View.GONE
        } else {
            this.getView<View>(R.id.bgColMarkView).visibility = View.GONE
        }
    }

    override fun convert(help: BaseViewHolder, data: CommunityRoomEntity) {
        when (help.getItemViewType()) {
            1 -> {
                // The arrow points up while isOpen is true; convert only reads the flag and never
                // changes it.
                if (data.isOpen) { //展开状态
                    help.setImageResource(R.id.ivIcon, R.drawable.ic_drop_up)
                } else {
                    help.setImageResource(R.id.ivIcon, R.drawable.ic_drop_down)
                }
                help.setText(R.id.tvTitle, data.name)
                // Example: isFromPropertyPay true and supportPayProperty false shows the mark,
                // while either flag the other way hides it.
                if(!data.supportPayProperty && isFromPropertyPay) {
                    help.setMarkVisible(true)
                } else {
                    help.setMarkVisible(false)
                }
            }
            2-> {   //房间
                // These defaults cover a null or unknown status: the "等待安装" label on the online
                // background.
                var status = "等待安装"
                var statusColor = R.drawable.bg_status_online
                when (data.status) {
                    0 -> {
                        statusColor = R.drawable.bg_status_not_install
                        status = "等待安装"
                        help.setMarkVisible(!data.supportPayProperty)
                    }
                    1 -> {
                        // Example: status 1 gives the out_line badge and "离线", with the mark shown
                        // only when payment isn't supported.
                        statusColor = R.drawable.bg_status_out_line
                        status = "离线"
                        help.setMarkVisible(!data.supportPayProperty)
                    }
                    2 -> {
                        statusColor = R.drawable.bg_status_error
                        status = "异常"
                        help.setMarkVisible(!data.supportPayProperty)
                    }
                    3 -> {
                        statusColor = R.drawable.bg_status_online
                        status = "在线"
                        help.setMarkVisible(!data.supportPayProperty)
                    }
                    4 -> {
                        statusColor = R.drawable.bg_status_checking
                        status = "审核中"
                        // Review states show the mark even when supportPayProperty is true.
                        help.setMarkVisible(true)
                    }
                    5 -> {
                        statusColor = R.drawable.bg_status_check_failed
                        status = "审核失败"
                        help.setMarkVisible(true)
                    }
                    else -> {
                        help.setMarkVisible(!data.supportPayProperty)
                    }
                }

                help.setText(R.id.tvTitle, data.name)
                help.setText(R.id.tvStatus, status)
                help.setBackgroundResource(R.id.tvStatus, statusColor)

                // In the room layout ivIcon marks the selected row, while in the header layout the
                // same id holds the expand arrow.
                if (data.isSelect) { //被选中
                    help.setTextColorRes(R.id.tvTitle, R.color.color_046B77)
                    help.setBackgroundResource(R.id.layChild, R.drawable.shape_blue_white_5)
                    help.setVisible(R.id.ivIcon, true)
                } else {
                    help.setTextColorRes(R.id.tvTitle, R.color.color_152333)
                    help.setBackgroundResource(R.id.layChild, R.drawable.shape_gray_white_5)
                    help.setVisible(R.id.ivIcon, false)
                }
            }
        }
    }
}
