/*
 * Gson model of a family face list, with a flag for whether more faces may be added. Each entry's
 * face image arrives encrypted in faceData, and faceUrl decrypts it on each read. canContinueAdd
 * defaults to 1, the can't-add value per its comment, when the key is absent.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName
import com.un.encrypt.EncryptionAndDecryption

class UNServiceFaceFamily {

    /**
     * 是否可以继续添加 0：可以；1：不可以
     */
    @SerializedName("canContinueAdd")
    var canContinueAdd = 1

    /**
     * 人脸列表
     */
    @SerializedName("faceVoList")
    var faceVoList: MutableList<UNServiceFamilyData>? = null

    class UNServiceFamilyData {

        /**
         * 人员ID,字符串形式
         */
        @SerializedName("id")
        var id: String? = null

        /**
         * 姓名
         */
        @SerializedName("name")
        var name: String? = null


        /**
         * 所属房间id
         */
        @SerializedName("houseId")
        var houseId: String? = null

        /**
         * 该人员的头像base64
         */
        @SerializedName("faceData")
        var faceData: String? = null

        /**
         * 是否免感应模式,0不免 1免
         */
        @SerializedName("nonInductive")
        var nonInductive = 1

        val faceUrl : String?
            get() {
                // The inner return leaves the getter directly with the decrypted string; a null
                // faceData skips run and yields null.
                return faceData?.run {
                    return EncryptionAndDecryption.imageDecrypt(this)
                }
            }
    }
}
