/*
 * Wraps the room-adding server calls and one local cache read. Each method starts an RxJava
 * request and reports back through a listener instead of returning a value. Most requests go
 * through getOldApiService(). The community-name search builds its own Retrofit service on each
 * call, against a base URL chosen inside that method. Every network request subscribes on a
 * background scheduler and delivers on the Android main thread. Each one turns the BaseResult into
 * either a null error with data, the server's msg, or a network-error string. queryCommunityConfig
 * also writes flags into the shared tempAppConfig.
 */
package com.brirolor.meiguanggong.pages.addRoom

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.AddRoomLimitCount
import com.brirolor.meiguanggong.bean.HouseVerifyData
import com.brirolor.meiguanggong.bean.UNServiceAPICommunityConfig
import com.brirolor.meiguanggong.bean.UNServiceAddFamilyLimitBean
import com.brirolor.meiguanggong.bean.UNServiceCommunityData
import com.brirolor.meiguanggong.bean.UNServiceCommunityLocationData
import com.brirolor.meiguanggong.bean.UNServiceCommunityStructure
import com.brirolor.meiguanggong.datarefresh.UNNetworkCallBack
import com.brirolor.meiguanggong.request.ApiService
import com.brirolor.meiguanggong.request.BaseObserver
import com.brirolor.meiguanggong.request.getOldApiService
import com.brirolor.meiguanggong.util.ObjectToOrFromFileUtil
import com.un.base.config.tempAppConfig
import com.un.base.network.http.BaseResult
import com.un.base.network.http.DeviceInfoInterceptor
import com.un.base.network.http.EncryptionInterceptor
import com.un.base.network.http.TokenInterceptor
import com.un.base.utils.resString
import com.un.mvvm.http.HttpUtil
import com.un.utils_.ContextUtils
import com.un.utils_.XLogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Holds no fields; each method's outcome lives only in its listener call and, for the config
 * query, in tempAppConfig.
 */
class AddRoomModel {

    /**
     * Loads the community's review settings and stores them as booleans; the callback carries only
     * an error string, with null meaning success.
     */
    fun queryCommunityConfig(coId: String, callback: UNNetworkCallBack) {
        // subscribeOn moves the request onto a new thread wherever it sits in the chain, while
        // observeOn makes the observer methods run on the main thread, so their order here does
        // not matter.
        getOldApiService().queryCommunityConfig(coId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : BaseObserver<UNServiceAPICommunityConfig>() {
                override fun onSuccees(t: BaseResult<UNServiceAPICommunityConfig>) {
                    // Flags change only when data is present; a success with null data keeps the
                    // earlier tempAppConfig values and still reports success.
                    t.data?.let {
                        // Each review field counts as enabled only when it is exactly 1, so 0 or 2
                        // both give false; isScpCommunity is compared with the string "1" instead.
                        tempAppConfig.needIdentification = it.appReviewIdentityCard == 1
                        tempAppConfig.needVerification = it.appReviewHouseProperty == 1
                        tempAppConfig.needUserName = it.appReviewName == 1
                        tempAppConfig.isWiseCol = it.isScpCommunity == "1"
                    }
                    // Runs after the flags are written, so a listener that reads tempAppConfig
                    // here sees the new values.
                    callback.networkCallBack(null)
                }

                override fun onCodeError(t: BaseResult<UNServiceAPICommunityConfig>) {
                    // A server error code forwards the response's msg as the error text.
                    callback.networkCallBack(t.msg)
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    // Network errors, and failures without a message, map to the localized
                    // net_exception text; any other throwable reports its own message. Every
                    // request method below repeats this mapping.
                    callback.networkCallBack(if (isNetWorkError || e.message == null) resString(R.string.net_exception) else e.message)
                }
            })
    }

    /**
     * Searches communities by name on a host picked in the next statement, so it builds a separate
     * client on each call instead of using getOldApiService(). The app.server.url system property,
     * when set, takes priority over the chosen host.
     */
    fun searchCommunityInfoByCoName(coName: String, callback: CommunityInfoInterface) {
        // Pick the maintenance server matching the app's environment; the app.server.url setting
        // points the search at a stand-in server instead.
        val baseUrl = System.getProperty("app.server.url") ?: if ("https://app.vendor.example".contains("dev")) {
            "http://dev001.vendor.example:9068"
        } else if ("https://app.vendor.example".contains("test")) {
            "http://test001.vendor.example:9058"
        } else {
            "https://maintain.vendor.example"
        }

        // lazy only defers building the logger until the builder lambda below reads value, which
        // happens while the client is built. At BODY level, full request and response bodies go to
        // XLogUtils under the httpLog tag.
        val logInterceptor = lazy {
            HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    XLogUtils.w("log: $message", "httpLog", "NotUseStackTrace")
                }
            }).setLevel(HttpLoggingInterceptor.Level.BODY)
        }
        // OkHttp runs application interceptors in the order they are added. The logger therefore
        // sees each request before EncryptionInterceptor handles it, and each response after it
        // has passed back through it. Reordering these lines changes what gets logged.
        val apiService = HttpUtil.create(ContextUtils.getContext(), ApiService::class.java, baseUrl, { builder ->
            builder.addInterceptor(DeviceInfoInterceptor())
                .addInterceptor(TokenInterceptor())
                .addInterceptor(logInterceptor.value)
                .addInterceptor(EncryptionInterceptor())
        }, {
            // The RxJava2 adapter lets fetchCoInfoByCoName return a stream that can be subscribed
            // below.
            it.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        })
        // JSONObject escapes the name, so coName A"B is sent as {"coName":"A\"B"}, marked as UTF-8
        // JSON.
        apiService.fetchCoInfoByCoName(JSONObject().put("coName", coName).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<MutableList<UNServiceCommunityData>>() {
                override fun onSuccees(t: BaseResult<MutableList<UNServiceCommunityData>>) {
                    // A missing or empty list is reported as the no_community_struct message
                    // rather than as an empty success, so the listener only receives a list that
                    // has at least one entry.
                    if (t.data.isNullOrEmpty()) {
                        callback.communityInfoCallback(resString(R.string.no_community_struct))
                    } else {
                        callback.communityInfoCallback(null, t.data)
                    }
                }

                override fun onCodeError(t: BaseResult<MutableList<UNServiceCommunityData>>) {
                    callback.communityInfoCallback(t.msg)
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    callback.communityInfoCallback(if (isNetWorkError || e.message == null) resString(R.string.net_exception) else e.message)
                }
            })
    }

    /**
     * Asks the server to delete a host verification by id; any payload is ignored, and only
     * success or error text comes back.
     */
    fun cancelSelfVerification(verifyId: String, callback: UNNetworkCallBack) {
        getOldApiService().deleteHostVerify(verifyId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccees(t: BaseResult<String>) {
                    callback.networkCallBack(null)
                }

                override fun onCodeError(t: BaseResult<String>) {
                    callback.networkCallBack(t.msg)
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    callback.networkCallBack(if (isNetWorkError || e.message == null) resString(R.string.net_exception) else e.message)
                }
            })
    }

    /**
     * Same flow as cancelSelfVerification, but the request goes through deleteInvitedVerify.
     */
    fun cancelInvitedVerification(verifyId: String, callback: UNNetworkCallBack) {
        getOldApiService().deleteInvitedVerify(verifyId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccees(t: BaseResult<String>) {
                    callback.networkCallBack(null)
                }

                override fun onCodeError(t: BaseResult<String>) {
                    callback.networkCallBack(t.msg)
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    callback.networkCallBack(if (isNetWorkError || e.message == null) resString(R.string.net_exception) else e.message)
                }
            })
    }

    /**
     * Sends the whole HouseVerifyData as the request; the String payload of the reply is ignored.
     */
    fun updateHostVerification(houseVerifyData: HouseVerifyData, callback: UNNetworkCallBack) {
        getOldApiService().updateHostVerify(houseVerifyData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccees(t: BaseResult<String>) {
                    callback.networkCallBack(null)
                }

                override fun onCodeError(t: BaseResult<String>) {
                    callback.networkCallBack(t.msg)
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    callback.networkCallBack(if (isNetWorkError || e.message == null) resString(R.string.net_exception) else e.message)
                }
            })
    }

    /**
     * Asks the server how many family members may still be added for this room and house type.
     * Only this request subscribes on Schedulers.io(), which reuses pooled threads instead of
     * starting one per call.
     */
    fun judgeCanAddFamily(coId: String, roomId: String, houseType: Int, callback: AddFamilyLimitInterface) {
        val roomLimitCount = AddRoomLimitCount(coId, roomId, houseType)
        getOldApiService().judgeLimitCount(roomLimitCount)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<UNServiceAddFamilyLimitBean>() {
                override fun onSuccees(t: BaseResult<UNServiceAddFamilyLimitBean>) {
                    // A success without data reports a count of 0, while both error paths leave
                    // count at its default null.
                    callback.addFamilyLimitCallback(null, t.data?.addFamilyCount ?: 0)
                }

                override fun onCodeError(t: BaseResult<UNServiceAddFamilyLimitBean>) {
                    callback.addFamilyLimitCallback(t.msg)
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    callback.addFamilyLimitCallback(if (isNetWorkError || e.message == null) resString(R.string.net_exception) else e.message)
                }
            })
    }

    /**
     * Loads the community's structure list by coId.
     */
    fun fetchCommunityStructure(coId: String, callback: CommunityStructureInterface) {
        getOldApiService().fetchCommunityStruct(coId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : BaseObserver<MutableList<UNServiceCommunityStructure>>() {
                override fun onSuccees(t: BaseResult<MutableList<UNServiceCommunityStructure>>) {
                    // An empty or missing structure list becomes the no_community_struct message,
                    // the same text the name search uses.
                    if (t.data.isNullOrEmpty()) {
                        callback.communityStructureCallback(resString(R.string.no_community_struct))
                    } else {
                        callback.communityStructureCallback(null, t.data)
                    }
                }

                override fun onCodeError(t: BaseResult<MutableList<UNServiceCommunityStructure>>) {
                    callback.communityStructureCallback(t.msg)
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    callback.communityStructureCallback(if (isNetWorkError || e.message == null) resString(R.string.net_exception) else e.message)
                }
            })
    }

    /**
     * Creates a new host verification; it uses the same callback flow as updateHostVerification.
     */
    fun addHostVerification(houseVerifyData: HouseVerifyData, callback: UNNetworkCallBack) {
        getOldApiService().addHostVerify(houseVerifyData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccees(t: BaseResult<String>) {
                    callback.networkCallBack(null)
                }

                override fun onCodeError(t: BaseResult<String>) {
                    callback.networkCallBack(t.msg)
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    callback.networkCallBack(if (isNetWorkError || e.message == null) resString(R.string.net_exception) else e.message)
                }
            })
    }

    /**
     * Longitude comes first in the parameters, but latitude comes first in the body. For example,
     * longitude 113.2 and latitude 23.1 give {"coLat": 23.1,"coLng": 113.2}, with each value
     * written as Double's text form.
     */
    fun getCommunityLocationByLatAndLon(longitude: Double, latitude: Double, callback: CommunityLocationInterface) {
        getOldApiService().fetchCommunityVerifyLocation("{\"coLat\": $latitude,\"coLng\": $longitude}".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : BaseObserver<MutableList<UNServiceCommunityLocationData>>() {
                override fun onSuccees(t: BaseResult<MutableList<UNServiceCommunityLocationData>>) {
                    // No nearby community is reported as no_community_near, which is a different
                    // message from the empty-structure case.
                    if (t.data.isNullOrEmpty()) {
                        callback.communityLocationCallback(resString(R.string.no_community_near))
                    } else {
                        callback.communityLocationCallback(null, t.data)
                    }
                }

                override fun onCodeError(t: BaseResult<MutableList<UNServiceCommunityLocationData>>) {
                    callback.communityLocationCallback(t.msg)
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    callback.communityLocationCallback(if (isNetWorkError || e.message == null) resString(R.string.net_exception) else e.message)
                }
            })
    }

    /**
     * Fetches one verification record by id for display or editing.
     */
    fun fetchHostVerificationInfo(verifyId: String, callback: HostVerifyDataInterface) {
        getOldApiService().getDetailHostVerifyById(verifyId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : BaseObserver<HouseVerifyData>() {
                override fun onSuccees(t: BaseResult<HouseVerifyData>) {
                    // Missing data yields a fixed literal message. Every path passes the data
                    // argument explicitly, because HostVerifyDataInterface gives it no default.
                    if (t.data == null) {
                        callback.hostVerifyDataCallback("无审核数据", null)
                    } else {
                        callback.hostVerifyDataCallback(null, t.data)
                    }
                }

                override fun onCodeError(t: BaseResult<HouseVerifyData>) {
                    callback.hostVerifyDataCallback(t.msg, null)
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    callback.hostVerifyDataCallback(if (isNetWorkError || e.message == null) resString(R.string.net_exception) else e.message, null)
                }
            })
    }

    /**
     * Reads a saved draft from outFolder. AddRoomCache.txt is the default file, and ReAddCache.txt
     * is used when isReAdd is true; for example, outFolder /a gives /a/ReAddCache.txt on Android.
     */
    fun fetchCacheData(outFolder: String, callback: RoomVerifyDataInterface, isReAdd: Boolean = false) {
        var file = "$outFolder${File.separator}AddRoomCache.txt"
        if (isReAdd) {
            file = "$outFolder${File.separator}ReAddCache.txt"
        }
        // The read runs on a plain new thread, and the callback fires on that same thread rather
        // than the main thread. Listeners that touch views must switch threads themselves.
        Thread {
            val houseVerifyData = ObjectToOrFromFileUtil.readObjectFromFile(file)
            callback.roomVerifyDataCallback(houseVerifyData)
        }.start()
    }

    /**
     * Listener contract: a null errorMsg means success. The list defaults to null, so error paths
     * pass only the message.
     */
    interface CommunityInfoInterface {
        open fun communityInfoCallback(
            errorMsg: String?, communityInfoList: MutableList<UNServiceCommunityData>? = null
        )
    }

    /**
     * Same contract as CommunityInfoInterface, for the structure list.
     */
    interface CommunityStructureInterface {
        open fun communityStructureCallback(
            errorMsg: String?, communityStructureList: MutableList<UNServiceCommunityStructure>? = null
        )
    }

    /**
     * Same contract, for communities found near a location.
     */
    interface CommunityLocationInterface {
        open fun communityLocationCallback(
            errorMsg: String?, communityLocationList: MutableList<UNServiceCommunityLocationData>? = null
        )
    }

    /**
     * Both arguments are required; on success errorMsg is null and the record is non-null.
     */
    interface HostVerifyDataInterface {
        open fun hostVerifyDataCallback(errorMsg: String?, houseVerifyData: HouseVerifyData?)
    }


    /**
     * Receives whatever readObjectFromFile returned; it has no error argument.
     */
    interface RoomVerifyDataInterface {
        open fun roomVerifyDataCallback(houseVerifyData: HouseVerifyData?)
    }

    /**
     * count is non-null on every success path and left at its null default on both error paths.
     */
    interface AddFamilyLimitInterface {
        open fun addFamilyLimitCallback(errorMsg: String?, count: Int? = null)
    }
}
