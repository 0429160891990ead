/*
 * Sets up each app process at startup: attachBaseContext installs multidex, loads AppProtocol
 * implementations through ServiceLoader and, in the main process only, initialises the base
 * modules and shared preferences. onCreate then runs initAppLaunch in the main process and
 * forwards the callback to every loaded protocol. Consent-dependent SDKs (WebRTC, UmengUitl, push,
 * ads and the ServiceSettings privacy flags) start only when the privacy LiveData reports true.
 * wsMsgEnter registers a global WebSocket callback that parses each message with Gson, handles
 * kick-out on the main thread, and turns call messages into EventBus events or a call screen. The
 * companion's context is set in attachBaseContext and must exist before any companion method runs.
 */
package com.brirolor.meiguanggong

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.amap.api.services.core.ServiceSettings
import com.google.gson.Gson
import com.kc.openset.OSETSDK
import com.kc.openset.listener.OSETInitListener
import com.brirolor.meiguanggong.base.HouseDetail.UserHouseDetailCache
import com.brirolor.meiguanggong.base.HouseDetail.getEquipmentItem
import com.brirolor.meiguanggong.base.HouseDetail.getRoomItem
import com.brirolor.meiguanggong.base.MvvmInit
import com.brirolor.meiguanggong.base.http.AdReport
import com.brirolor.meiguanggong.base.loginManager.LoginManager
import com.brirolor.meiguanggong.communicationTask.Message
import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.datarefresh.UNOpenScreenHandel
import com.brirolor.meiguanggong.event.MessageEvent
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.brirolor.meiguanggong.pages.updateApp.NativeAppVersionUtil
import com.brirolor.meiguanggong.pages.videoCall.UNRTCCallActivity
import com.brirolor.meiguanggong.projectone.UnProjectOneReceiver
import com.brirolor.meiguanggong.push.ProjectOnePermissionManager
import com.brirolor.meiguanggong.push.WsServiceUtil
import com.brirolor.meiguanggong.util.extensive.destroyWebRtcSocket
import com.brirolor.meiguanggong.util.extensive.initWebRtc
import com.brirolor.meiguanggong.util.extensive.isInMainProcess
import com.brirolor.meiguanggong.util.extensive.savedImgMessage
import com.brirolor.meiguanggong.util.recordAppUsageInfo
import com.brirolor.meiguanggong.util.recordAppUsageInfo4UM
import com.brirolor.meiguanggong.util.notify.NotificationUtil
import com.un.advertisement.AdvertisementManager
import com.un.advertisement.adx.Adx
import com.un.advertisement.csj.CsjAd
import com.un.advertisement.mirinor.MirinorAd
import com.un.app.log.UploadLog
import com.un.base.BaseModelsInit
import com.un.base.config.SharedPreferencesUtil
import com.un.base.config.appConfig
import com.un.base.config.loginConfig
import com.un.base.config.tempAppConfig
import com.un.base.config.userConfig
import com.un.base.network.http.BaseRequest
import com.un.base.umeng.UmengUitl
import com.un.base.utils.resString
import com.un.libunwebrtc.WebRTCManagerSDK
import com.un.protocol.AppProtocol
import com.un.utils_.AndroidDeviceInfoUtil
import com.un.utils_.ContextUtils
import com.un.utils_.ThreadManager
import com.un.utils_.XLogUtils
import com.un.utils_.toast
import com.melledex.communication.network.WSMsgInterface
import com.melledex.communication.websocket.CommunicationBootStrap
import com.melledex.communication.websocket.WsNetStatusReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.ServiceLoader
import java.util.UUID

class UnApplication : Application() {

    /**
     * Filled in attachBaseContext from ServiceLoader and empty until then, so protocols receive
     * their attachBaseContext and onCreate calls only once they are loaded.
     */
    var protocolList: List<AppProtocol> = arrayListOf()

    companion object {
        // Set to the Application itself in attachBaseContext; because it is lateinit, reading it
        // any earlier throws UninitializedPropertyAccessException.
        lateinit var context: Context

        const val TAG = "UnApplication"

        /** 最后一次监听到call消息的时间 */
        var lastCallTime = 0L

        // Runs for each value the privacy LiveData delivers to its observeForever observer, so a
        // true value can start this setup more than once. WebRTC is created only when
        // WebRTCManagerSDK has no instance yet. A false value only logs and starts nothing.
        private fun onPrivacyAgreementResult(app: UnApplication,shown: Boolean) {
            if (shown) {
                XLogUtils.i("init: 同意隐私协议", TAG)
                if (WebRTCManagerSDK.getInstance()==null){
                    initWebRtc(context)
                }

                //友盟初始化
                UmengUitl.umengInit(app, false) {
                    // Usage info is recorded inside the callback given to umengInit, so it runs
                    // only when that call invokes the callback.
                    recordAppUsageInfo4UM()
                }
                //初始化推送
                PushRegisterUtil.init(context)
                //广告初始化
                val report = AdReport()
                // Ad SDKs are registered on a ThreadManager IO thread, so this method does not
                // wait for them; the permission logging and ServiceSettings calls below run right
                // away.
                ThreadManager.getIo().execute { initAdSdks(report, app) }
                ProjectOnePermissionManager.instance.logPermissionStart(app)
                //高德隐私合规
                ServiceSettings.updatePrivacyAgree(ContextUtils.context, true)
                ServiceSettings.updatePrivacyShow(ContextUtils.context, true, true)
            } else {
                XLogUtils.i("init: 不同意隐私协议", TAG)
            }
        }

        // Hands AdvertisementManager the shared report and three ad implementations keyed by
        // string; MirinorAd and Adx receive the user-id LiveData rather than a fixed id.
        private fun initAdSdks(report: AdReport,app: UnApplication) {
            AdvertisementManager.init(
                report,
                "QB" to MirinorAd(app,userConfig.userIdLiveData()),
                "XY" to Adx(userConfig.userIdLiveData()),
                "CSJ" to CsjAd(app)
            )
        }

        /**
         * 收到呼叫消息后跳转视频通话页面
         */
        fun jumpNewVideoActivity(message: Message) {
            XLogUtils.i("TabMain ===> jumpNewVideoActivity threadName=${Thread.currentThread().name}")
            val room: UNAccessRoom?
            val equipment: UNAccessEquipment?
            if (message.body!!.isCallProperty == 1) {
                room = null
                equipment = null
            } else {
                room = UserHouseDetailCache.instance.getRoomItem(message.body!!.rId!!)
                equipment = UserHouseDetailCache.instance.getEquipmentItem(message.body!!.senderId!!)
                // A missing room or missing equipment only shows the unit_no_equip toast. The call
                // screen below is still started, with the null values.
                if (room == null || equipment == null) {
                    resString(R.string.unit_no_equip).toast(context)
                }
            }
            UNRTCCallActivity.startActivity(context, true, message, room, equipment)
        }

        /**
         * 1. 回调全局监听
         * 2. 登录状态下回调
         * 3. 处理应用层级逻辑
         */
        fun wsMsgEnter() {
            // The callback is registered from an IO coroutine in a new MainScope, so wsMsgEnter
            // returns before registration has happened.
            MainScope().launch(Dispatchers.IO) {
                XLogUtils.i("全局ws监听 wsMsgEnter 开启", TAG)
                CommunicationBootStrap.getInstance().registerMsgCallback(object : WSMsgInterface {
                    override fun onReceivedMsg(msgJson: String) {
                        XLogUtils.i("全局ws接收到消息 wsMsgEnter onReceivedMsg =$msgJson thread=${Thread.currentThread().name}", TAG)
                        // The kick-out check below comes before the login check, so a kick-out is
                        // handled even when no user is logged in.
                        val msg = Gson().fromJson(msgJson, Message::class.java)
                        //被踢,这个对象之后再处理,优先处理被踢的情况
                        if (msg.msgType == "channel_kicket_out") {
                            // postAtFrontOfQueue puts the kick-out handling ahead of other pending
                            // main-thread work. The callback does not wait for it, so the login
                            // check below still sees the state from before any logout.
                            Handler(Looper.getMainLooper()).postAtFrontOfQueue {
                                ActivityStackManager.getInstance()?.let {
                                    val currentActivity = it.currentActivity
                                    // With no activity on the stack there is nothing to run the
                                    // logout flow on, so only the WebSocket and the WebRTC socket
                                    // are closed.
                                    if (currentActivity == null) {
                                        XLogUtils.i("onReceivedMsg: 当前没有activity存在,断开ws连接即可", TAG)
                                        WSConnectUtil.wsConnectInstance.endWSConnect()
                                        destroyWebRtcSocket()
                                    } else {
                                        // LoginManager.logOut needs supportFragmentManager, which
                                        // is only available on an AppCompatActivity. Any other
                                        // activity, or a logged-out session, only closes the
                                        // connections.
                                        if (currentActivity !is AppCompatActivity) {
                                            XLogUtils.i("onReceivedMsg: 由于未知原因,当前的activity不是进程中期望的,所以不进行弹框提示被挤出登录app;收到了踢出消息,单纯的断开ws连接", TAG)
                                            WSConnectUtil.wsConnectInstance.endWSConnect()
                                            destroyWebRtcSocket()
                                            return@let
                                        } else if (!loginConfig.login) {
                                            XLogUtils.i("onReceivedMsg: 没有登录但是收到了踢出消息,单纯的断开ws连接", TAG)
                                            WSConnectUtil.wsConnectInstance.endWSConnect()
                                            destroyWebRtcSocket()
                                            return@let
                                        }
                                        XLogUtils.i("onReceivedMsg: 收到了踢出消息,走退出流程", TAG)
                                        LoginManager.logOut(
                                            currentActivity.supportFragmentManager, false, 1
                                        )
                                    }
                                }
                            }
                        }
                        // Every message type handled below needs a logged-in user. A kick-out
                        // message also reaches this point and, having no branch in the when, is
                        // ignored there.
                        if (!loginConfig.login) {//如果未登录不进行
                            XLogUtils.i("全局ws接收到消息 wsMsgEnter onReceivedMsg 用户未登录", TAG)
                            return
                        }
                        //根据不同的状态处理EventBus
                        when (msg.msgType) {
                            "call" -> {
                                // Recorded before the jump so that a call_cancel arriving shortly
                                // afterwards can be measured against it.
                                lastCallTime = System.currentTimeMillis()
                                jumpNewVideoActivity(msg)
                            }

                            "msg_im_thumb" -> {
                                //UI过程中需要用到的临时存储变量
                                savedImgMessage = msgJson
                                //当消息到达的瞬间如果存在聊天页面活着,则直接刷新
                                val messageEvent = MessageEvent()
                                // savedImgMessage is overwritten by each thumb message, so it
                                // holds only the latest raw JSON while the event carries the
                                // parsed Message.
                                messageEvent.type = MessageEvent.MsgType.TYPE_CALL_IMG
                                messageEvent.any = msg
                                EventBus.getDefault().post(messageEvent)
                            }

                            "call_cancel" -> {
                                val currentTimeMillis = System.currentTimeMillis()
                                XLogUtils.i("diff = ${currentTimeMillis - lastCallTime}", TAG)
                                // A cancel that comes within 500 ms of the last call is posted
                                // 1000 ms later, after the call screen started for that call. For
                                // example, a call at t=0 and a cancel at t=300 give the
                                // TYPE_CALL_CANCEL event at about t=1300.
                                if (currentTimeMillis - lastCallTime<500){
                                    // The delayed event is posted from the main thread, while the
                                    // immediate branch below posts from the WebSocket callback
                                    // thread.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        XLogUtils.e("delay 1 second to send EventBus", "zbv_ws")
                                        val messageEvent = MessageEvent()
                                        messageEvent.type = MessageEvent.MsgType.TYPE_CALL_CANCEL
                                        messageEvent.any = msg
                                        EventBus.getDefault().post(messageEvent)
                                    }, 1000)
                                }else{
                                    val messageEvent = MessageEvent()
                                    messageEvent.type = MessageEvent.MsgType.TYPE_CALL_CANCEL
                                    messageEvent.any = msg
                                    EventBus.getDefault().post(messageEvent)
                                }

                            }

                            "call_timeout" -> {
                                // call_timeout, call_end and call_accepted each map one-to-one
                                // onto a MessageEvent type and are posted at once, with no timing
                                // check like the one for call_cancel.
                                val messageEvent = MessageEvent()
                                messageEvent.type = MessageEvent.MsgType.TYPE_CALL_TIMEOUT
                                messageEvent.any = msg
                                EventBus.getDefault().post(messageEvent)
                            }

                            "call_end" -> {
                                val messageEvent = MessageEvent()
                                messageEvent.type = MessageEvent.MsgType.TYPE_CALL_END
                                messageEvent.any = msg
                                EventBus.getDefault().post(messageEvent)
                            }

                            "call_accepted" -> {
                                val messageEvent = MessageEvent()
                                messageEvent.type = MessageEvent.MsgType.TYPE_CALL_ACCEPTED
                                messageEvent.any = msg
                                EventBus.getDefault().post(messageEvent)
                            }

                            else -> {}
                        }
                    }
                })
            }
        }
    }

    /**
     * Called only from initAppLaunch, so only the main process registers for the screen off,
     * screen on and unlock broadcasts.
     */
    private fun registerScreenReceiver() {
        val broadcastReceiver = UnProjectOneReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF) // 屏幕“灭屏”广播
        filter.addAction(Intent.ACTION_SCREEN_ON) // 屏幕“亮屏”广播
        filter.addAction(Intent.ACTION_USER_PRESENT) // 屏幕“解锁”广播
        applicationContext.registerReceiver(broadcastReceiver, filter)
    }

    /**
     * Main-process startup, called from onCreate. Order matters here: LoginManager and MvvmInit
     * are set up before the privacy observer can start SDKs, the activity callbacks are in place
     * before any activity is created, and guid exists before uploadCrashLog may use it as a
     * fallback.
     */
    private fun initAppLaunch() {
        XLogUtils.i("init: 应用启动,打印app使用信息: ${recordAppUsageInfo()}", TAG)
        // 初始化默认网络请求地址
        BaseRequest.defUrl = "https://app.smarthome.example"
        // 用户前、后台变化监听
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationObserver())
        // The high-importance call channel is created only on MIUI devices running Android 8.0 or
        // later, the first level that has notification channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && AndroidDeviceInfoUtil.isMIUI()) {
            NotificationUtil.instance.createNotificationChannel(
                this, "mgg_notice", resString(R.string.mgg_call), //通道名称
                NotificationManager.IMPORTANCE_HIGH, true
            )
        }
        //初始化登录相关信息
        LoginManager.init()
        MvvmInit.init(this)
        //注册隐私协议状态改变监听
        appConfig.shownPrivacyLiveData().observeForever { b ->
            onPrivacyAgreementResult(this, b)
        }
        // 初始化Activity栈管理
        initActivityStack()

        // 生成guid
        if (appConfig.guid.isEmpty()) {
            // Created only when empty and kept in appConfig, so later launches reuse the same
            // guid.
            appConfig.guid = UUID.randomUUID().toString()
        }
        // For a saved login, the WebSocket reconnects only if tempAppConfig holds a URL, but the
        // foreground service starts either way. userId is asserted non-null for a logged-in user.
        if (loginConfig.login) {
            tempAppConfig.wsUrl?.let {
                WSConnectUtil.wsConnectInstance.startWSConnect(it, userConfig.userId!!)
            }
            WsServiceUtil.startForgroundService(this)
        }
        //完成app启动次数+1
        appConfig.appLaunchCount += 1
        //注册手机屏幕状态广播
        registerScreenReceiver()
        // 初始化网络广播
        registerNetworkReceiver()
        // 上传文件
        uploadCrashLog()
    }

    private fun initActivityStack() {
        // Each activity is added to ActivityStackManager when created and passed to finishActivity
        // when destroyed. This stack supplies currentActivity to the kick-out handler.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityStackManager.getInstance()!!.addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                ActivityStackManager.getInstance()!!.finishActivity(activity)
            }
        })
    }

    /**
     * Both SharedPreferencesUtil classes are initialised with the package name. This runs only in
     * the main process, from attachBaseContext, so it happens before onCreate.
     */
    private fun initSharedPreferences() {
        val appName = packageName // 当前App的包名
        SharedPreferencesUtil.init(this, appName)
        // the middle version's pages and services keep their values in the app's own util
        com.brirolor.meiguanggong.util.SharedPreferencesUtil.init(this, appName)
    }

    /**
     * Listens for CONNECTIVITY_ACTION with a WsNetStatusReceiver registered on the Application
     * itself.
     */
    private fun registerNetworkReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        val wsNetStatusReceiver = WsNetStatusReceiver()
        registerReceiver(wsNetStatusReceiver, intentFilter)
    }

    /**
     * 上传 crash 文件
     */
    private fun uploadCrashLog() {
        // The upload name is the app version code joined to the user id, or to the guid when no
        // user id is stored; for example, version code 120 with no user gives 120-<guid>.
        UploadLog.uploadCrashFile("${NativeAppVersionUtil.getAppVersionCode()}-${userConfig.userId ?: appConfig.guid}")
    }

    /**
     * 其他初始化操作
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex is installed right after the base context is attached, before ServiceLoader
        // loads AppProtocol classes that may live in secondary dex files.
        MultiDex.install(this)
        protocolList = ServiceLoader.load(AppProtocol::class.java).toMutableList()
        // context is set before BaseModelsInit and before any protocol callback, so both can use
        // the Application.
        context = this
        // 初始化日志框架
        XLogUtils.initXlogs(this)
        // 是否是主进程
        if (this.isInMainProcess()) {
            // Base modules and preferences are initialised only in the main process, while logging
            // and the protocol callbacks run in every process.
            BaseModelsInit.init(context, "https://guide.smarthome.example/", LoginManager)
            initSharedPreferences()
        }
        protocolList.forEach { it.attachBaseContext(this) }
    }

    override fun onCreate() {
        super.onCreate()
        XLogUtils.i("onCreate: 应用开始启动 进程名称 = ${applicationInfo.processName}", TAG)
        // On OPPO devices the foreground service is started before the main-process check, so it
        // starts in every process that creates the Application.
        if (AndroidDeviceInfoUtil.isOPPO()) {
            WsServiceUtil.startForgroundService(this)
        }
        // 是否是主进程
        if (this.isInMainProcess()) {
            Log.d("bunny", "onCreate: UnApplication")
            // 初始化App启动相关
            initAppLaunch()
            // The open-screen ad SDK is initialised only when UNOpenScreenHandel reports that
            // open-screen ads are enabled; requestData runs either way.
            if (UNOpenScreenHandel.instance.isOpenScreenAD()) {
                OSETSDK.getInstance()
                    .init(
                        this, "YOUR_OSET_APP_KEY", object : OSETInitListener {
                            override fun onSuccess() {
                                Log.i(
                                    "UnApplication", "onSuccess: 开屏广告初始化成功"
                                )
                            }

                            override fun onError(s: String) {
                                Log.e(
                                    "UnApplication", "onError: " + String.format(
                                        "开屏广告初始化失败，%s", s
                                    )
                                )
                            }
                        })
            }
            UNOpenScreenHandel.instance.requestData()

        }

        // Protocols receive onCreate after the main-process setup has finished, in every process.
        protocolList.forEach { it.onCreate(this) }
    }


    /**
     * Only logs the trim level together with the process name; no memory is released here.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // 内存回收触发回调
        XLogUtils.i("onTrimMemory ${applicationInfo.processName} 内存警告: level = $level", TAG)
    }

}
