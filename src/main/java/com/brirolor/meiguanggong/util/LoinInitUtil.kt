/*
 * Fetches login and account data from the servers and writes it into the local database. login
 * calls the platform service and, on success, hands the returned user to insertAccessDatabase.
 * That method walks communities, units, equipment, rooms and residents, converts each item with
 * the conversion methods, and writes the gathered lists through insertAccessItemToDatabase.
 * insert2Database stores an InitDataBean in a similar way, deriving users from rooms and cards
 * from users. tcLogin and the two query methods use the other API's enqueue callbacks, and a
 * successful tcLogin is recorded in SessionCache.
 */
package com.brirolor.meiguanggong.util

import android.content.Context
import android.util.Log

import com.brirolor.http.Callback
import com.brirolor.http.RequestCall
import com.brirolor.http.Response
import com.brirolor.http.ResultList
import com.brirolor.http.ResultObj
import com.brirolor.meiguanggong.bean.InitDataBean
import com.brirolor.meiguanggong.database.database.DatabaseUtil
import com.brirolor.meiguanggong.database.entity.Card
import com.brirolor.meiguanggong.database.entity.Equipment
import com.brirolor.meiguanggong.database.entity.Room
import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessFamily
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.database.entity.Unit
import com.brirolor.meiguanggong.database.entity.User
import com.brirolor.meiguanggong.request.BaseObserver
import com.brirolor.meiguanggong.request.BaseRequest
import com.un.base.network.http.BaseResult
import com.brirolor.meiguanggong.request.bean.UNServiceAPICommunity
import com.brirolor.meiguanggong.request.bean.UNServiceAPIEquipment
import com.brirolor.meiguanggong.request.bean.UNServiceAPIFamily
import com.brirolor.meiguanggong.request.bean.UNServiceAPIRoom
import com.brirolor.meiguanggong.request.bean.UNServiceAPIUnit
import com.brirolor.meiguanggong.request.bean.UNServiceAPIUser
import com.brirolor.mobileapi.base.PrivateApi
import com.brirolor.mobileapi.pri.HouseAndRoom
import com.brirolor.mobileapi.pri.PriRoomView
import com.brirolor.mobileapi.utils.SessionCache
import com.brirolor.smartentry.api.SmartEntryApi
import com.brirolor.smartentry.entity.Equipment_Mobile

import io.reactivex.schedulers.Schedulers

/**
 * 服务器登录相关
 */
@Deprecated("暂时用不到")
object LoinInitUtil {


    /**
     * Sends the credentials asynchronously. Only an HTTP success whose body reports isState true
     * counts as a login; the house and room data, the same server URL and the credentials then go
     * to SessionCache. Every other outcome only logs.
     */
    fun tcLogin(account: String, password: String) {
        var observe = PrivateApi.toLogin(account, password, 3, "http://login.example/")
        observe.enqueue(object : Callback<ResultObj<HouseAndRoom>> {


            override fun onResponse(call: RequestCall<ResultObj<HouseAndRoom>>, response: Response<ResultObj<HouseAndRoom>>) {

                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null && body.isState) {
                        Log.e("ResultObj", "走到成功1")
                        SessionCache.get().loginPriSuccessful(body.data as HouseAndRoom, "http://login.example/", account, password)
                    }
                } else {
                    Log.e("走到成功3", "")
                }

            }

            override fun onFailure(call: RequestCall<ResultObj<HouseAndRoom>>, t: Throwable) {
                Log.e("走到失败", "")
            }
        })

    }


    /**
     * 查询住户房间列表
     */
    fun queryTCRoomList(token: String) {
        // enqueue runs the request asynchronously, so this method returns before any response
        // arrives.
        var observe = PrivateApi.getRoomList(token)
        observe.enqueue(object : Callback<ResultList<PriRoomView>> {


            override fun onResponse(call: RequestCall<ResultList<PriRoomView>>, response: Response<ResultList<PriRoomView>>) {

                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null && body.isState) {

                    }
                }

            }

            override fun onFailure(call: RequestCall<ResultList<PriRoomView>>, t: Throwable) {
                Log.e("走到失败", "")
            }
        })

    }


    /**
     * 查询住户设备列表
     */
    fun queryTCEquipmentList(token: String) {
        // Follows the same callback pattern as the room query, but asks SmartEntryApi for the
        // equipment list tied to the token.
        var observe = SmartEntryApi.getEquipmentList(token)
        observe.enqueue(object : Callback<ResultList<Equipment_Mobile>> {


            override fun onResponse(call: RequestCall<ResultList<Equipment_Mobile>>, response: Response<ResultList<Equipment_Mobile>>) {

                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null && body.isState) {

                    }
                }

            }

            override fun onFailure(call: RequestCall<ResultList<Equipment_Mobile>>, t: Throwable) {
                Log.e("走到失败", "")
            }
        })

    }


    /**
     * 插入到数据库
     */
    fun insert2Database(data: InitDataBean) {
        // Writes in the order unit, equipment, rooms, users, cards. Users and cards are gathered
        // from each room's houses and each user's card, so a bean with 2 rooms of 3 houses each
        // yields 6 user rows and 6 card rows.
        val cs: Unit = data.cs
        DatabaseUtil.getDatabase().unitDao.insert(cs)

        val equipment: Equipment = data.equipment
        DatabaseUtil.getDatabase().equipmentDao.insert(equipment)

        val rooms: List<Room>? = data.rooms
        // rooms may be null here and reaches the DAO as is; the user and card steps below are
        // skipped when it is null or empty.
        DatabaseUtil.getDatabase().roomDao.insert(rooms)

        val userList = mutableListOf<User>()
        if (rooms != null && rooms.isNotEmpty()) {
            for (room in rooms) {
                userList.addAll(room.houses)
            }

            DatabaseUtil.getDatabase().userDao.insert(userList)
        }

        val cards = mutableListOf<Card>()
        // An empty userList, from no rooms or rooms without houses, means no card insert at all.
        if (userList.isNotEmpty()) {
            for (user in userList) {
                cards.add(user.card)
            }

            DatabaseUtil.getDatabase().cardDao.insert(cards)
        }
    }

    /**
     * 平台登录接口
     */
    fun login(context: Context, account: String, password: String) {
        // subscribeOn moves the request onto a new thread and no observeOn follows, so this chain
        // does not switch the success callback or its database writes back to the main thread.
        BaseRequest.getInstance("http://app.example")
                .service.login(account, password)
                .subscribeOn(Schedulers.newThread())
                .subscribe(object : BaseObserver<UNServiceAPIUser>(context) {
                    override fun onSuccees(t: BaseResult<UNServiceAPIUser>) {
                        // A success with null data writes nothing, and the failure and code-error
                        // callbacks leave the database unchanged.
                        t.data?.let {
                            Log.e("init result==", "" + it.toString())
                            insertAccessDatabase(it)
                        }
                    }

                    override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    }

                    override fun onCodeError(t: BaseResult<UNServiceAPIUser>) {

                    }
                })
    }

    /**
     * 平台服务返回转换为数据库实体，插入数据库
     */
    fun insertAccessDatabase(data: UNServiceAPIUser) {
        // Builds rows top-down: equipment and room rows carry their community and unit, and each
        // resident row is built from the converted room so its ids match that room row.
        val communitys = data.community
        if (communitys != null && communitys.isNotEmpty()) {
            val accessRooms = mutableListOf<UNAccessRoom>()
            val accessEquipments = mutableListOf<UNAccessEquipment>()
            val accessFamilys = mutableListOf<UNAccessFamily>()

            for (community in communitys) {
                val units = community.cs
                // A community without units hits continue before the insert at the end of the loop
                // body, so no write happens for it.
                if (units == null || units.isEmpty()) continue
                for (unit in units) {
                    val equipments = unit.equipment
                    if (equipments != null && equipments.isNotEmpty()) {
                        for (equipment in equipments) {
                            accessEquipments.add(conversionEquipmentItem(community, unit, equipment))
                        }
                    }

                    val rooms = unit.rooms
                    // This continue skips only this unit's rooms; the unit's equipment was already
                    // added above.
                    if (rooms == null || rooms.isEmpty()) continue
                    for (room in rooms) {
                        val accessRoom = conversionRoomItem(community, unit, room)
                        accessRooms.add(accessRoom)

                        val familys = room.houses
                        if (familys != null && familys.isNotEmpty()) {
                            for (family in familys) {
                                accessFamilys.add(conversionFamilyItem(accessRoom, family))
                            }
                        }
                    }
                }

                // 每处理完一个小区即写入已累积的数据
                insertAccessItemToDatabase(accessRooms, accessEquipments, accessFamilys)
            }
        }
    }

    /**
     * 平台服务返回转换为数据库实体，插入数据库
     */
    fun insertAccessItemToDatabase(rooms: List<UNAccessRoom>, equipments: List<UNAccessEquipment>, familys: List<UNAccessFamily>) {
        // Makes one DAO call per list in the order rooms, equipment, residents, even when a list
        // is empty.
        DatabaseUtil.getDatabase().accessRoomDao.insert(rooms)

        DatabaseUtil.getDatabase().accessEquipmentDao.insert(equipments)

        DatabaseUtil.getDatabase().accessFamilyDao.insert(familys)
    }

    /**
     * 门口机、围墙机数据转换
     */
    fun conversionEquipmentItem(community: UNServiceAPICommunity, unit: UNServiceAPIUnit, equipment: UNServiceAPIEquipment): UNAccessEquipment {
        // Copies the device's number, names, passwords and volume, adds the id and name of its
        // community and unit, and flags the row as current rather than historical.
        val accessEquipment = UNAccessEquipment()

        accessEquipment.equipmentNum = equipment.eqNum // 机器编号
        accessEquipment.userName = equipment.eqName // 上传日志用户名
        accessEquipment.userPwd = equipment.eqUserpwd // 上传日志密码
        accessEquipment.volume = equipment.eqVolume // 音量
        accessEquipment.sharePwd = equipment.eqSharepwd // 开门密码
        accessEquipment.talkName = equipment.eqTalkname // 对讲名
        accessEquipment.talkPwd = equipment.eqUserpwd // 对讲密码
        accessEquipment.ststemPwd = equipment.ststemPwd // 系统密码
        accessEquipment.isoldaccessdata = "0" // 是否为历史数据，0: 否  1：历史数据

        accessEquipment.communityID = community.coId // 小区ID
        accessEquipment.communityName = community.coName // 小区名称

        accessEquipment.unitID = unit.csId // 楼栋/单元ID
        accessEquipment.unitName = unit.csName // 楼栋/单元名称

        return accessEquipment
    }

    /**
     * 房间数据转换
     */
    fun conversionRoomItem(community: UNServiceAPICommunity, unit: UNServiceAPIUnit, room: UNServiceAPIRoom): UNAccessRoom {
        // Each room row carries the whole address chain: the community details, the unit's
        // hierarchy fields and the room's own id and name.
        val accessRoom = UNAccessRoom()
        accessRoom.communityID = community.coId // 小区ID
        accessRoom.communityName = community.coName // 小区名称
        accessRoom.communityAddress = community.coAddress // 小区地址
        accessRoom.communityStdaddress = community.coStdaddress // 小区标准地址（唯一标识）
        accessRoom.communityPhone = community.coTel // 小区联系方式[客服联系电话，供应商联系电话等]
        accessRoom.communityLatitude = community.coLat // 小区经纬度维度
        accessRoom.communityLongitude = community.coLng // 小区经纬度经度

        accessRoom.unitID = unit.csId // 楼栋/单元ID
        accessRoom.unitParentid = unit.csParentid // 上级ID
        accessRoom.unitName = unit.csName // 楼栋/单元名称
        accessRoom.unitFullname = unit.csFullname // 全称
        accessRoom.unitIslast = unit.csIslast // 是否最后一级[0:否,1:是]

        accessRoom.roomID = room.rId // 房间Id
        accessRoom.roomName = room.rName // 房间名
        accessRoom.isoldaccessdata = "0" // 是否为历史数据，0: 否  1：历史数据

        return accessRoom
    }

    /**
     * 住户数据转换
     */
    fun conversionFamilyItem(accrssRoom: UNAccessRoom, family: UNServiceAPIFamily): UNAccessFamily {
        // Community, room and unit ids come from the converted room, not the API objects, so the
        // room passed in must be the row built for this resident's room.
        val accessFamily = UNAccessFamily()

        accessFamily.familyID = family.hId // 住户Id
        accessFamily.familyAutoID=(accrssRoom.roomID+family.hId) // 住户Id=房间id+住户id
        accessFamily.name = family.hName // 住户名字
        accessFamily.headImage = family.hHeadImage // 头像
        accessFamily.mobile = family.hMobile // 住户手机
        accessFamily.talkaccount = family.hTalkaccount // 住户对讲名
        accessFamily.talkpassword = family.hTalkpassword // 住户对讲密码
        accessFamily.isoldaccessdata = "0" // 是否为历史数据，0: 否  1：历史数据
        accessFamily.regmethod = family.hRegmethod // 用户无需关心该属性,主要用于for_ios 0 手机登录 1公众号登录

        accessFamily.communityID = accrssRoom.communityID // 小区ID
        accessFamily.roomID = accrssRoom.roomID // 房间Id
        accessFamily.unitID = accrssRoom.unitID // 楼栋/单元ID
        return accessFamily
    }



    /**
     * 登录
     */
    fun tcLogin(context: Context) {

    }
}
