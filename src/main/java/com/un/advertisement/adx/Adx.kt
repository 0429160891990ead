/*
 * Requests a banner ad from an ad exchange and shows the returned image creative inside a
 * container, with close and click handling. showBanner drives the flow: once the container is laid
 * out, bidRequest builds a request from slot, app, device and location data on the IO dispatcher,
 * and the response is parsed. The image is then loaded with Glide on the main thread, and
 * impression and click tracking URLs are sent through reportReady. buildTrackUrl fills those URLs
 * by replacing placeholder tokens with device identifiers, timestamps and touch coordinates. ip,
 * agent and equipmentId are shared by request building and tracking, and agent stays empty until
 * init's main-thread task has run.
 */
package com.un.advertisement.adx

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.collection.arrayMapOf
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.dfqin.grantor.PermissionsUtil
import com.un.advertisement.AdChannel
import com.un.advertisement.AdInterface
import com.un.advertisement.AdInterface.IBannerListener
import com.un.advertisement.AdInterface.IFeedListener
import com.un.advertisement.AdInterface.IRewardListener
import com.un.advertisement.AdInterface.OnDestroy
import com.un.advertisement.R
import com.un.advertisement.util.LocationUtils
import com.un.base.utils.resString
import com.un.utils_.ContextUtils
import com.un.utils_.DisplayUtil
import com.un.utils_.ThreadManager
import com.un.utils_.logE
import com.un.utils_.logI
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * userId is only read for its current value when __MUID__ is filled in; nothing here observes it,
 * so a null value becomes an empty string.
 */
class Adx(val userId: LiveData<String>) : AdInterface {

    /**
     * Set to true right after the user-agent task is posted, so it can turn true before agent
     * holds a value.
     */
    override val initStateFlow = MutableStateFlow(false)
    /**
     * An empty or null oaid makes equipmentId fall back to androidId or wifiMac.
     */
    private var oaid: String? = ""
    /**
     * Computed on first read and cached; if the lookup returns null, the field stays null and the
     * lookup runs again on the next read.
     */
    var ip: String? = null
        get() {
            if (field == null) {
                field = DeviceInfo.getIpAddress(ContextUtils.getContext())
            }
            return field
        }
    /**
     * Any bid request or tracking URL built before init's main-thread task runs carries this empty
     * string as its user agent.
     */
    var agent: String = ""

    override fun init() {
        // The WebView has to be created on the main thread to read the user agent
        ThreadManager.getMainThread().execute {
            // Each init call creates a WebView only to read its default user agent string.
            agent = WebView(ContextUtils.getContext()).settings.userAgentString
        }
        initStateFlow.value = true
    }

    /**
     * Evaluated once, on the first read of equipmentId, and never recomputed. It tries imei, then
     * oaid, then androidId, then wifiMac, using the first non-empty one; for example, an empty
     * imei, empty oaid and androidId "abc" give "abc".
     */
    private val equipmentIdLazy = lazy {
        when {
            DeviceInfo.imei.isNotEmpty() -> DeviceInfo.imei
            oaid.isNullOrEmpty() -> when {
                DeviceInfo.androidId.isNotEmpty() -> DeviceInfo.androidId
                else -> DeviceInfo.wifiMac
            }
            else -> oaid
        }
    }

    val equipmentId: String? get() = equipmentIdLazy.value
    /**
     * Called on the IO dispatcher from showBanner with the container's pixel height and width. It
     * builds one impression for the slot plus app, device, user and geo parts.
     */
    fun bidRequest(adSlotId: String, h: Int, w: Int): AppRTB.BidRequest {
        Log.d("homeBanner", "adx ip = $ip")
        // Request and impression IDs are new random UUIDs on every call.
        val builder = AppRTB.BidRequest.newBuilder().setReqId(UUID.randomUUID().toString())
            .addImps(
                AppRTB.Imp.newBuilder()
                    .setImpId(UUID.randomUUID().toString())
                    .setAdslotId(adSlotId)
                    .setBidFloor(3.1415).setH(h).setW(w)
                    .setMaxDuration(15).setMinDuration(15).build()
            ).setApp(
                AppRTB.App.newBuilder().setAppId("unmggapp").setName(
                    resString(ContextUtils.getContext().applicationInfo.labelRes)
                )

                    .setPackage(ContextUtils.getContext().packageName)
                    .setVer(
                        ContextUtils.getContext().packageManager.getPackageInfo(
                            ContextUtils.getContext().packageName, 0
                        ).versionName
                    ).build()
            ).setDevice(
                AppRTB.Device.newBuilder().setEquipmentId(equipmentId).setMac(DeviceInfo.wifiMac)
                    .setOsType(AppRTB.OsType.OS_ANDROID).setOsv(Build.VERSION.RELEASE)
                    .setImei(DeviceInfo.imei)
                    .setOaid(oaid).setAndroidId(DeviceInfo.androidId).setMake(Build.BRAND)
                    .setModel(Build.MODEL)
                    .setCarrier(AppRTB.Carrier.valueOf(DeviceInfo.carrier))
                    .setConnectionType(
                        when (DeviceInfo.connectType) {
                            // Only codes 1 and 2 are mapped; any other connectType, for example 3,
                            // is sent as CT_UNKNOWN.
                            1 -> AppRTB.ConnType.CT_WIFI
                            2 -> AppRTB.ConnType.CT_4G
                            else -> AppRTB.ConnType.CT_UNKNOWN
                        }
                    )
                    .setH(DisplayUtil.getScreenHeightPixels(ContextUtils.getContext()))
                    .setW(DisplayUtil.getScreenWidthPixels(ContextUtils.getContext()))
                    .setPpi(ContextUtils.getContext().resources.displayMetrics.densityDpi)
                    .setUa(agent)
                    .setIp(ip ?: "").setIpv6("").build()
            ).setUser(AppRTB.User.newBuilder().build())
        // Geo is always attached. Without permission or a known location, it goes out with lon and
        // lat unset.
        val geo = AppRTB.Geo.newBuilder()
        // Location is read only when PermissionsUtil reports the listed location permissions as
        // granted.
        if (PermissionsUtil.hasPermission(
                ContextUtils.getContext(),
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            )
        ) {
            // A null location leaves geo empty rather than failing the request.
            LocationUtils.getLocation(ContextUtils.getContext())?.let {
                geo.lon = it.longitude
                geo.lat = it.latitude
            }
        }
        return builder.setGeo(geo).build()
    }

    /**
     * Inflates the banner layout into frameLayout and starts the bid request only after the
     * container has been laid out. The returned handle cancels the collector, or stops it from
     * being launched if the container has not been laid out yet.
     */
    override suspend fun showBanner(
        activity: Activity,
        adChannel: AdChannel,
        frameLayout: FrameLayout,
        event: IBannerListener
    ): OnDestroy {
        // With attachToRoot set to true, inflate returns frameLayout itself, so inflate and
        // frameLayout are the same view here.
        val inflate: View =
            LayoutInflater.from(activity).inflate(R.layout.advertisement_adx, frameLayout, true)
        // The layout must contain both ids, otherwise the !! throws before any request is made.
        val ivImage: AdImageView = inflate.findViewById<AdImageView>(R.id.ivImage)!!
        val ivX: ImageView = inflate.findViewById<ImageView>(R.id.ivX)!!
        // Mutable boxes shared by the post callback and the returned onDestroy handle, which can
        // run at different times.
        val job = Ref.ObjectRef<Job?>()
        val destroyed = Ref.BooleanRef()
        // Because inflate is frameLayout, this empties the whole container. It can run from the
        // catch block, from a Glide load failure or from an ivX click.
        val close = {
            event.onClose()
            (inflate as ViewGroup).removeAllViews()
        }
        // The flow is cold: nothing runs until collect is called inside the post callback.
        flow<AdChannel> {
            emit(adChannel)
        }.map {
            // HOME and DISCOVERY get their own slot ids, while MACHINE and SIGN send an empty slot
            // id. Height and width are read here, inside the collector started by post, so they
            // reflect the laid-out container rather than 0.
            bidRequest(when (it) {
                AdChannel.HOME -> "mgg_androidfirstpagebanner"
                AdChannel.DISCOVERY -> "mgg_androidfindpagebanner"
                AdChannel.MACHINE, AdChannel.SIGN -> ""
            }, frameLayout.height, frameLayout.width)
        }.map {
            "adx 开始请求广告 $it".logI("advertisement")
            // A blocking execute is used because flowOn(Dispatchers.IO) moves both map steps off
            // the main thread. A non-successful HTTP status emits null, which the collector logs
            // as an error.
            adxServiceApi.getADXAd(
                it.toByteArray().toRequestBody("application/octet-stream".toMediaType())
            ).execute().let { reps ->
                if (reps.isSuccessful) {
                    // A null body makes the !! throw, and catch then closes the banner.
                    AppRTB.BidResponse.parseFrom(reps.body()!!.bytes())
                } else null
            }
        }.flowOn(Dispatchers.IO).catch {
            "adx 广告请求错误".logE("advertisement")
            // catch sits downstream of flowOn, so it runs in the collector's Main context and
            // close touches views on the main thread. Failures in bidRequest, the HTTP call or
            // parsing all end up here, but exceptions thrown inside the collect block do not.
            close()
            it.printStackTrace()
        }.run {
            //当视图创建后开始请求展示广告
            frameLayout.post {
                // Set when onDestroy runs before this callback, which keeps the collector from
                // starting.
                if (destroyed.element) return@post
                // Kept in job so onDestroy can cancel it. GlobalScope is not tied to the activity,
                // so only that cancel stops it.
                job.element = GlobalScope.launch(Dispatchers.Main) {
                    collect {
                        // These local timestamps are captured by both the Glide listener and the
                        // click handler. clickTime is still 0 when the impression URLs are built.
                        val responseTime = System.currentTimeMillis()
                        var readyTime = 0L
                        var showTime = 0L
                        var clickTime = 0L
                        "adx 请求结果 \n $it".logI("advertisement")
                        // Continues only when errorCode is "1000" and at least one impression
                        // exists; a null response fails this check.
                        if (it?.errorCode == "1000" && it.adImpsList.size > 0) {
                            // Uses the last impression whose creativeType is 2. If there is none,
                            // the elvis branch logs an error and nothing is shown.
                            it.adImpsList.lastOrNull { img -> img.creativeType == 2 }
                                ?.let { imp ->
                                    //加载广告
                                    Glide.with(activity).load(imp.image).listener(object :
                                        RequestListener<Drawable> {
                                        // Closes the banner. Returning false lets Glide carry on
                                        // with its normal failure handling for the target.
                                        override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable>?,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            close()
                                            return false
                                        }

                                        // readyTime and showTime get the same instant. Returning
                                        // false lets Glide put the drawable into ivImage as usual.
                                        override fun onResourceReady(
                                            resource: Drawable?,
                                            model: Any?,
                                            target: Target<Drawable>?,
                                            dataSource: DataSource?,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            readyTime = System.currentTimeMillis()
                                            showTime = System.currentTimeMillis()
                                            event.onShow()
                                            // Every impression URL is filled with the same
                                            // timestamps and sent together in one reportReady
                                            // call.
                                            imp.iurlsList.map { url ->
                                                url.buildTrackUrl(
                                                    it.reqId,
                                                    responseTime,
                                                    readyTime,
                                                    showTime,
                                                    clickTime
                                                )
                                            }.let { url ->
                                                reportReady(
                                                    *url.toTypedArray()
                                                )
                                            }
                                            return false
                                        }
                                    }).into(ivImage)
                                    //点击关闭
                                    ivX.setOnClickListener {
                                        // Closing only clears the container and notifies the
                                        // listener; it does not cancel the collector job.
                                        close()
                                    }
                                    //点击广告
                                    ivImage.onClick = { downX, downY, upX, upY ->
                                        clickTime = System.currentTimeMillis()
                                        event.onClick()
                                        imp.curlsList.map { url ->
                                            url.buildTrackUrl(
                                                it.reqId, responseTime, readyTime, showTime, clickTime,
                                                downX, downY, upX, upY
                                            )
                                        }.let { url ->
                                            reportReady(
                                                *url.toTypedArray()
                                            )
                                        }
                                        if (!imp.landingPage.isNullOrEmpty()) {
                                            // Reached only for a non-empty landingPage, after the
                                            // click URLs have already been sent. Each of the three
                                            // listed actions opens landingPage with ACTION_VIEW,
                                            // and any other action does nothing. clickTime is
                                            // refreshed on every click, so a second click reports
                                            // its own time and coordinates.
                                            when (AppRTB.Action.valueOf(imp.action)) {
                                                AppRTB.Action.ACTION_OPENWEB,
                                                AppRTB.Action.ACTION_DOWNLOAD,
                                                AppRTB.Action.ACTION_DEEPLINK -> {
                                                    try {
                                                        // Download and deeplink actions go through the same
                                                        // ACTION_VIEW intent as web pages; the URI decides
                                                        // which app handles it.
                                                        activity.startActivity(
                                                            Intent(
                                                                Intent.ACTION_VIEW,
                                                                Uri.parse(
                                                                    imp.landingPage
                                                                )
                                                            )
                                                        )
                                                    } catch (e: ActivityNotFoundException) {
                                                        // Thrown when no installed app handles the URI; the
                                                        // click has already been reported.
                                                        e.printStackTrace()
                                                    }
                                                }

                                                else -> Unit
                                            }
                                        }
                                    }
                                } ?: "adx 不支持视频广告 $it".logE("advertisement")
                        } else {
                            "adx 广告获取错误 $it".logE("advertisement")
                        }
                    }
                }
            }
        }
        // onDestroy neither removes views nor calls onClose; it only stops pending or running
        // collection.
        return object : OnDestroy {
            override fun onDestroy() {
                // If the post callback has not run yet, the flag keeps it from launching the
                // collector.
                destroyed.element = true
                // Cancelling stops the collector, but listeners already set on ivImage and ivX
                // stay attached.
                job.element?.cancel()
            }
        }
    }

    /**
     * All URLs are sent one after another in a single GlobalScope coroutine. An exception from one
     * request ends the flow, so later URLs from the same call are not requested.
     */
    fun reportReady(vararg url: String) {
        //异步执行所有打点动作
        GlobalScope.launch {
            // asFlow keeps the given order, and each blocking execute runs on the default
            // dispatcher.
            url.asFlow().map {
                "adx 打点开始 $it".logI("advertisement")
                it.logI("advertisement")
                adxServiceApi.ready(
                    it
                ).execute()
            }.catch {
                "adx 打点异常 ${it.message}".logI("advertisement")
            }.collect {
                "adx 打点结束 ${it.body()?.string()}".logI("advertisement")
            }
        }
    }

    /**
     * Replaces each placeholder token in the receiver with its value. Coordinates are empty unless
     * a click supplies them. For example, "a=__SID__&b=__SHOW_TIME__" with reqId "r1" and showTime
     * 1700 becomes "a=r1&b=1700".
     */
    fun String.buildTrackUrl(
        reQid: String,
        responseTime: Long,
        readyTime: Long,
        showTime: Long,
        clickTime: Long,
        downX: Int? = null, downY: Int? = null, upX: Int? = null, upY: Int? = null
    ): String {
        // Folding starts from the receiver, so every entry is applied to the result of the
        // previous replacement.
        return arrayMapOf(
            "__SID__" to reQid,
            "__EQUIP_ID__" to (equipmentId ?: ""),
            "__OS__" to "2",
            "__IP__" to (ip ?: ""),
            "__MAC__" to DeviceInfo.wifiMac,
            "__IMEI__" to DeviceInfo.imei,
            "__ANDROIDID__" to DeviceInfo.androidId,
            "__OAID__" to (oaid ?: ""),
            "__UA__" to agent,
            "__RESPONSE_TIME__" to responseTime.toString(),
            "__READY_TIME__" to readyTime.toString(),
            "__SHOW_TIME__" to showTime.toString(),
            "__CLICK_TIME__" to clickTime.toString(),
            "__MUID__" to (userId.value ?: ""),
            "__DOWN_X__" to (downX?.toString() ?: ""),
            "__DOWN_Y__" to (downY?.toString() ?: ""),
            "__UP_X__" to (upX?.toString() ?: ""),
            "__UP_Y__" to (upY?.toString() ?: ""),
        ).entries.fold(this) { acc, entry ->
            var value = entry.value
            // The user agent goes into the URL, so it has to be encoded
            if (entry.key == "__UA__") {
                // Only the user agent is percent-encoded; every other value is inserted as it is.
                value = Uri.encode(value)
            }
            // replace swaps every occurrence of the token, and a token missing from the URL leaves
            // it unchanged.
            acc.replace(entry.key, value)
        }
    }

    /**
     * Inflates nothing and never calls the listener; the returned handle does nothing.
     */
    override suspend fun showFeed(
        activity: Activity,
        frameLayout: FrameLayout,
        iFeedListener: IFeedListener
    ): OnDestroy {
        return object : OnDestroy {
            override fun onDestroy() {

            }
        }
    }

    /**
     * Returns at once without calling iRewardListener.
     */
    override suspend fun showReward(activity: Activity, iRewardListener: IRewardListener) {
    }
}
