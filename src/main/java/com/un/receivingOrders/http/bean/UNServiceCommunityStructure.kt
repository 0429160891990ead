/*
 * Models a three-level tree that Gson parses from JSON: a build holds a list of units, and each
 * unit holds a list of rooms, all as nullable mutable properties.
 */
package com.un.receivingOrders.http.bean

import com.google.gson.annotations.SerializedName

class UNServiceCommunityStructure {
    @SerializedName("buildId")
    var buildId: String? = null

    @SerializedName("buildName")
    var buildName: String? = null

    /**
     * This stays null when the JSON lacks the key, so readers must handle null apart from an empty
     * list.
     */
    @SerializedName("unitTreeDtoList")
    var unitTreeDtoList: List<UnUnitStructure>? = null

    class UnUnitStructure {
        @SerializedName("unitId")
        var unitId: String? = null

        @SerializedName("unitName")
        var unitName: String? = null

        @SerializedName("roomTreeDtoList")
        var roomTreeDtoList: List<UnRoomStructure>? = null

        class UnRoomStructure {
            @SerializedName("roomId")
            var roomId: String? = null

            @SerializedName("roomName")
            var roomName: String? = null
        }
    }
}
