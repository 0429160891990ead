/*
 * Holds one room's equipment state and turns each device into an AnimPicEntity carrying a status
 * code and, for devices that are not online, a temporary password. It also sends open-door and
 * health-code requests. getEquipmentStatus folds room expiry, the online flag and the repair flag
 * into one code, and getAllAnimPicEntityList applies it to every device in list order. room,
 * equipmentList and animPicEntityList are shared mutable fields: callers fill them before the
 * lookup and the health-code report read them.
 */
package com.brirolor.meiguanggong.pages.main2

import android.app.Application
import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.bean.UNServiceAPIEquipment
import com.brirolor.meiguanggong.bean.UNServiceAPIEquipmentType
import com.brirolor.meiguanggong.bean.UNServiceAPIRoom
import com.brirolor.meiguanggong.pages.main2.animation.AnimPicEntity
import com.brirolor.meiguanggong.util.extensive.generateTempPassword
import com.un.base.config.userConfig
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.utils_.MyLiveData
import com.un.utils_.XLogUtils
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class MainTwoViewModel(val app: Application) : BaseViewModel(app) {

    /**
     * Read by reportHeathCodeCheck for the csId and coId keys. When the room or one of those ids
     * is null, the key is left out of the JSON, because org.json removes a key whose value is
     * null.
     */
    var room: UNServiceAPIRoom? = null
    var equipmentTypeList: MutableList<UNServiceAPIEquipmentType>? = null
    /**
     * Searched by findEquipmentByEquipmentId; when this list is null, every lookup returns null.
     */
    var equipmentList: MutableList<UNServiceAPIEquipment>? = null
    var pwdLength: Int = 6//临时密码的位数
    /**
     * Cleared and refilled in place by getAllAnimPicEntityList, so anyone holding this same list
     * object sees the new entries.
     */
    var animPicEntityList = arrayListOf<AnimPicEntity>()

    /**
     * Expiry outranks the device flags, so an expired room gives 4 even for an online device.
     * Otherwise equipOnLine 0 with repairStatus 0 gives 2, equipOnLine 0 with any other
     * repairStatus gives 3, and any nonzero equipOnLine gives 1. For example, (0, 1, null) returns
     * 3.
     */
    fun getEquipmentStatus(equipOnLine: Int, repairStatus: Int, roomExpiredTime: String?): Int {
        if (isExpired(roomExpiredTime)) {
            // 已过期
            return 4
        }
        if (equipOnLine == 0) {
            return if (repairStatus == 0) {
                // 离线
                2
            } else {
                // 维修中
                3
            }
        } else {
            // 在线
            return 1
        }
    }

    /**
     * Parses endTime in the default locale and time zone and treats a time equal to now as
     * expired. A null time or the 1970 value counts as not expired. Text that SimpleDateFormat
     * cannot parse makes parse throw a ParseException to the caller.
     */
    fun isExpired(endTime: String?): Boolean {
        if (null == endTime) {
            return false
        }
        val currentTime = System.currentTimeMillis()
        if ("1970-01-01 00:00:00" == endTime) {
//        永久房间
            return false
        }
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(endTime)?.time?.let { endDate ->
            XLogUtils.i("isExpire: 开门之前先判断是否开门过期 endDate : $endDate , currentTime : $currentTime")
            return endDate <= currentTime
        }
        return false
    }

    /**
     * Linear scan that returns the first device whose eqAutoid equals the id.
     */
    fun findEquipmentByEquipmentId(equipmentId: String): UNServiceAPIEquipment? {
        equipmentList?.forEach {
            if (it.eqAutoid == equipmentId) {
                return it
            }
        }
        return null
    }

    /**
     * The pwdLength parameter shadows the field of the same name, so the field is not read here.
     */
    fun getAllAnimPicEntityList(
        equipments: List<UNServiceAPIEquipment>,
        pwdLength: Int,
        roomExpiredTime: String? = null
    ) {
        animPicEntityList.clear()
        equipments.forEach { equipmentItem ->
            val equipmentId = equipmentItem.eqAutoid!!
            val status = getEquipmentStatus(
                equipmentItem.eqIsonline,
                equipmentItem.repairStatus,
                roomExpiredTime
            )
            val equipNum = equipmentItem.eqDisplayName ?: ""
            // Online devices (status 1) get an empty password; every other status gets one from
            // generateTempPassword with eqNum and the given length.
            val pwd = if (status != 1) {
                //获取临时密码
                generateTempPassword(equipmentItem.eqNum, pwdLength)
            } else ""
            AnimPicEntity(
                status,
                pwd,
                equipNum,
                equipmentId,
                equipmentItem.bluetoothMac
            )
                .let {
                    animPicEntityList.add(it)
                }
        }
    }

    /**
     * Returns the LiveData at once. It later gets true when the request returns, or false when
     * launchIo's error handler runs. The request body is {"equipmentIds":[eqid]}.
     */
    fun iotOpenDoor(eqid: String): MyLiveData<Boolean> {
        val liveData = MyLiveData<Boolean>()
        launchIo(error = {
            liveData.value = false
            false
        }) {
            val jobj = JSONObject()
            val ja = JSONArray()
            ja.put(eqid)
            jobj.put("equipmentIds", ja)
            val body = jobj.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            serviceApi.iotOpenDoor(body).call()
            liveData.value = true
        }
        return liveData
    }

    /**
     * Fire-and-forget: nothing is returned to the caller, and no error handler is passed to
     * launchIo.
     */
    fun reportHeathCodeCheck(eqId: String) {
        launchIo {
            val jobj = JSONObject()
            jobj.put("hId", userConfig.userId)
            jobj.put("csId", room?.rCsId)
            jobj.put("coId", room?.rCoId)
            jobj.put("healthCode", userConfig.healthCode.toString())
            jobj.put("eqId", eqId)
            val body = jobj.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            serviceApi.healthCodeReport(body).call()
        }
    }

}
