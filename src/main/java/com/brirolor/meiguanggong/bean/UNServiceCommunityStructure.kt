/*
 * Gson model of a three-level community tree, where buildings hold units in unitTreeDtoList and
 * units hold rooms in roomTreeDtoList. Every field is nullable and defaults to null, so code
 * walking the tree must null-check at each level.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

class UNServiceCommunityStructure {
    @SerializedName("buildId")
    var buildId: String? = null

    @SerializedName("buildName")
    var buildName: String? = null

    @SerializedName("unitTreeDtoList")
    var unitTreeDtoList: MutableList<UnUnitStructure>? = null

    class UnUnitStructure {
        @SerializedName("unitId")
        var unitId: String? = null

        @SerializedName("unitName")
        var unitName: String? = null

        @SerializedName("roomTreeDtoList")
        var roomTreeDtoList: MutableList<UnRoomStructure>? = null

        class UnRoomStructure {
            @SerializedName("roomId")
            var roomId: String? = null

            @SerializedName("roomName")
            var roomName: String? = null
        }
    }
}
