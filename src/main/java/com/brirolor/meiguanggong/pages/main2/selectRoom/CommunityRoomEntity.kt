/*
 * Holds one row of a two-level list, where itemType picks COMMUNITY (1) or ROOM (2), and isOpen
 * and isSelect carry display state that the adapter reads.
 */
package com.brirolor.meiguanggong.pages.main2.selectRoom

import com.chad.library.adapter.base.entity.MultiItemEntity

class CommunityRoomEntity : MultiItemEntity {

    companion object {
        const val COMMUNITY = 1 //项目
        const val ROOM = 2 //房间
    }

    /**
     * Starts at 0, which matches neither constant, so it must be set before the row is shown.
     */
    override var itemType: Int = 0
    var id: String? = null
    var parentId: String? = null
    var name: String? = null
    var supportPayProperty: Boolean = false //是否支持物业缴费
    var singleCoName: String? = null
    var status: Int? = null
    var isOpen: Boolean = false //是否展开
    var isSelect: Boolean = false //是否被选中
    var childList: MutableList<CommunityRoomEntity>? = null
}
