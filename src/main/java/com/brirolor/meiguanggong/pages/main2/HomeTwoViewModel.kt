/*
 * Supplies the home page with the user's rooms, banner, weather promotion, home icons and red-dot
 * counts. Each loader first shows cached data, then requests the server, and republishes only when
 * the cache helper reports new data. Rooms come from one full-data response plus pending room
 * reviews and are kept in roomList. currentRoom, getPwdLength, changeRoom and showBanner all read
 * that list, so the banner follows the selected room. After registerApp, every app start event
 * reloads rooms and red dots until the view model is cleared.
 */
package com.brirolor.meiguanggong.pages.main2

import android.app.Application
import com.google.gson.reflect.TypeToken
import com.brirolor.meiguanggong.base.HouseDetail.UserHouseDetailCache
import com.brirolor.meiguanggong.base.HouseDetail.getReviewItems
import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.bean.HomeBannerData
import com.brirolor.meiguanggong.bean.HomeIconData
import com.brirolor.meiguanggong.bean.KEY_HONE_ICON_CACHE
import com.brirolor.meiguanggong.bean.PwdTipData
import com.brirolor.meiguanggong.bean.UNServiceAPIRoom
import com.brirolor.meiguanggong.bean.UNServiceAPIUser
import com.brirolor.meiguanggong.pages.main2.spread.ExtensionData
import com.un.base.config.tempAppConfig
import com.un.base.config.userConfig
import com.un.mall.bean.ActivityDataBean
import com.un.mvvm.http.call
import com.un.mvvm.ui.util.ActivityUtil
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.utils_.CacheData
import com.un.utils_.MyLiveData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 首页数据：房间列表(已启用的房间与审核中的房间)、banner、天气推广、首页图标、红点
 *
 * 先读缓存再请求网络，网络数据有变化时才刷新
 */
class HomeTwoViewModel(val app: Application) : BaseViewModel(app) {

    var roomList = ArrayList<MainRoomModel>()
    val mianRoomData = MyLiveData<List<MainRoomModel>>()
    val allDataLiveData = MyLiveData<UNServiceAPIUser>()
    val refreshHomeData = MyLiveData<Boolean>()
    val pwdTipLiveData = MyLiveData<PwdTipData>()
    val banner = MyLiveData<List<ActivityDataBean>>()
    var extensionDataLiveData: MyLiveData<List<ExtensionData>>? = MyLiveData()
    val notificationUpdate = MyLiveData<Boolean>()
    var homeIconData: HomeIconData? = null

    /**
     * Added by registerApp and removed in onCleared; onStart refreshes room data and red-dot
     * counts.
     */
    private val appStateEvent = object : ActivityUtil.AppStateEvent {
        override fun onStart() {
            requestData()
            fetchRedDot()
        }

        override fun onStop() {
        }
    }

    fun registerApp() {
        ActivityUtil.addOnAppStateEvent(appStateEvent)
    }

    override fun onCleared() {
        super.onCleared()
        ActivityUtil.delOnAppStateEvent(appStateEvent)
    }

    fun requestData() {
        launchIo {
            // Cached user data is shown only while nothing has been published yet, so a later
            // refresh never puts cached data over newer data.
            if (mianRoomData.value == null) {
                UserHouseDetailCache.instance.userData?.let { showUserData(it) }
            }
            // A null response ends the block before the password tip or the rooms are touched.
            val data = serviceApi.fetchAllDataNew().call() ?: return@launchIo
            pwdTipLiveData.value = PwdTipData(data.isShowUpdatePwd, data.hasPwd)
            // Republishes when saveData returns true, or when nothing has been shown yet, so the
            // first server data reaches the screen even if it matches the cache.
            if (UserHouseDetailCache.instance.saveData(data) || mianRoomData.value == null) {
                showUserData(data)
            }
        }
    }

    private fun showUserData(data: UNServiceAPIUser) {
        val rooms = ArrayList<MainRoomModel>()
        data.community?.forEach { community ->
            community.roomList?.forEach { room ->
                rooms.add(MainRoomModel().apply {
                    this.room = room
                    type = room.rType
                    name = room.rName
                    id = room.rId
                    // A room without its own community id takes the id of the community it is
                    // listed under.
                    coId = room.rCoId ?: community.coId
                    status = room.roomStatus
                    isWiseCol = community.communityConfig?.isScpCommunity == "1"
                })
            }
        }
        // 审核中(1)、审核未通过(3)的房间显示审核界面
        UserHouseDetailCache.instance.getReviewItems()?.forEach { verify ->
            if (verify.status == 1 || verify.status == 3) {
                rooms.add(MainRoomModel().apply {
                    room = UNServiceAPIRoom().apply {
                        rId = verify.id
                        rCoId = verify.coId
                        rName = verify.roomName
                        cityName = verify.cityName
                        areaName = verify.areaName
                        communityName = verify.coName
                        csFullName = "${verify.buildName ?: ""}${verify.unitName ?: ""}"
                    }
                    name = verify.roomName
                    id = verify.id
                    coId = verify.coId
                    // Review status 1 becomes room status 4 and status 3 becomes 5, giving review
                    // entries status values of their own in the same list.
                    status = if (verify.status == 1) 4 else 5
                    verifyInfo = verify
                })
            }
        }
        // roomList is assigned before the LiveData are set, so observers that react to them
        // already see the new list through currentRoom.
        roomList = rooms
        allDataLiveData.value = data
        mianRoomData.value = rooms
        refreshHomeData.value = true
    }

    fun changeRoom(id: String, isVerify: Boolean) {
        // Saved first because currentRoom and showBanner both read lastUseRoomId.
        userConfig.lastUseRoomId = id
        // Review rooms skip the community flags. For other rooms an id not found in roomList
        // clears isWiseCol, and curFindUrl changes only when a community id exists.
        if (!isVerify) {
            val room = roomList.firstOrNull { it.id == id }
            tempAppConfig.isWiseCol = room?.isWiseCol ?: false
            room?.coId?.let { coId ->
                tempAppConfig.curFindUrl =
                    UserHouseDetailCache.instance.getCommunityConfig(coId)?.findUrl
            }
        }
        showBanner()
    }

    /**
     * 上次使用的房间，没有则为第一个房间
     */
    private fun currentRoom(): MainRoomModel? =
        roomList.firstOrNull { it.id == userConfig.lastUseRoomId } ?: roomList.firstOrNull()

    /**
     * 当前房间所在小区的临时密码位数
     */
    fun getPwdLength(): Int {
        // Six is returned both when there is no room and when the community has no cached entry.
        val coId = currentRoom()?.coId ?: return 6
        return UserHouseDetailCache.instance.getCommunity(coId)?.pwdLength ?: 6
    }

    fun requestHomeIconData() {
        launchIo {
            // homeIconData is a plain field, not LiveData, so readers get the cached value until
            // the network data replaces it.
            homeIconData = CacheData.readData(KEY_HONE_ICON_CACHE, HomeIconData::class.java)
            val data = serviceApi.fetchHomeIcon().call()
            if (CacheData.saveDataCheck(KEY_HONE_ICON_CACHE, data)) {
                homeIconData = data
            }
        }
    }

    fun getBannerData() {
        launchIo {
            showBanner()
            val data = serviceApi.fetchHomeBanner().call()
            // Uses the same "homeBanner" cache key that showBanner reads back.
            if (CacheData.saveDataCheck("homeBanner", data)) {
                showBanner()
            }
        }
    }

    /**
     * 当前小区的banner，没有则用不限小区的banner
     */
    private fun showBanner() {
        val bannerList = CacheData.readData<List<HomeBannerData>>(
            "homeBanner",
            object : TypeToken<List<HomeBannerData>>() {}.type
        ) ?: return
        val coId = currentRoom()?.coId
        // A banner set for this community wins, and otherwise the set with an empty community id
        // is used. With neither, the banner keeps its previous value.
        val homeBanner = bannerList.firstOrNull { it.coId == coId }
            ?: bannerList.firstOrNull { it.coId.isEmpty() }
            ?: return
        banner.value = homeBanner.appBannerRelList?.map { item ->
            ActivityDataBean(item.id ?: "").apply {
                bannerPictureUrl = item.picture
                relText = item.url
                adType = item.bannerType
                // A null or "IMAGE" banner type maps to 0, any other type to 1; a set without
                // items publishes an empty list.
                type = if (item.bannerType == null || item.bannerType == "IMAGE") 0 else 1
            }
        } ?: ArrayList()
    }

    fun extensionWeather(longitude: String, latitude: String) {
        launchIo {
            // Cached promotions are published before the request; the network result replaces them
            // only when saveDataCheck returns true.
            CacheData.readData<List<ExtensionData>>(
                "extensionWeather",
                object : TypeToken<List<ExtensionData>>() {}.type
            )?.let { extensionDataLiveData?.value = it }
            val body = JSONObject().put("longitude", longitude).put("latitude", latitude).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val data = serviceApi.fetchHomeExtension(body).call()
            if (CacheData.saveDataCheck("extensionWeather", data)) {
                extensionDataLiveData?.value = data
            }
        }
    }

    fun fetchRedDot() {
        launchIo {
            // The !! requires a logged-in user id. The counts are stored in tempAppConfig, and
            // notificationUpdate only signals that they changed.
            val result = serviceApi.fetchAllRedDotNum(userConfig.userId!!).call()
            tempAppConfig.doorRedDotCount = result.openDoorCount
            tempAppConfig.colSysRedDotCount = result.noticeCount
            notificationUpdate.value = true
        }
    }
}
