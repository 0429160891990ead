/*
 * Plain holder for nullable room, community and unit IDs and names; it is passed to
 * WsTask.initNeededParams when an open-door command is built.
 */
package com.un.base.deviceHandel

class NeedRoom {

    /**
     * 房号ID
     */
    var roomID: String? = null

    /**
     * 房号名称
     */
    var roomName: String? = null

    /**
     * 小区ID
     */
    var communityID: String? = null

    /**
     * 小区名称
     */
    var communityName: String? = null

    /**
     * 单元全称
     */
    var unitFullname: String? = null

    /**
     * 单元id
     */
    var unitID: String? = null
}
