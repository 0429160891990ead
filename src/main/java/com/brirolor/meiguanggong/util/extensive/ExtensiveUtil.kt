/*
 * Holds the app's shared constants and a few top-level helpers: temporary door passwords built
 * from a device number and today's date and zero-padded to a display length, setup, teardown and
 * reconnection of the WebRTC websocket for the logged-in user, a one-second click guard for
 * banners, and a main-process check. The click guard keeps its state in the top-level vars
 * clickTime and clickHashCode, so all guarded banners share one last-click record.
 * destroyWebRtcSocket and reconnectWebRtcSocket reach the SDK only through
 * WebRTCManagerSDK.getInstance(), which initWebRtc sets up with newInstance.
 */
package com.brirolor.meiguanggong.util.extensive

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.request.ApiService
import com.umeng.commonsdk.framework.UMFrUtils
import com.un.base.config.userConfig
import com.un.libunutil.SharedPreferencesUtil
import com.un.libunwebrtc.WebRTCManagerSDK
import com.un.utils_.XLogUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import java.util.Calendar

const val ColDoorType = "coDoor"

const val UnitDoorType = "csDoor"//单元门

const val UnderDoorType = "underDoor"//地下室门

//小区属性;0:自建房; 1:物业管理;2:芳邻租房
const val IS_HOUSE = 0//自建房

const val IS_PROPERTY = 1//物业管理

const val IS_RENT = 2//芳邻租房

const val PWD_LOGIN = 3//密码登录

const val CODE_LOGIN = 4//验证码登录

const val NOT_HOST = 0//用户不是主人

const val IS_HOST = 1//用户是主人

const val MSG_UNREAD = 0//消息未读

const val MSG_READ = 1//消息已读

const val MSG_EXPIRED = 2//消息过期

const val MSG_DISCARD = 3//消息丢弃

const val ONE_KEY_LOGIN = 2//一键登录

const val QQ_LOGIN = 1//QQ登录

const val QQ_APP_ID = "YOUR_QQ_APP_ID"
const val REQUEST_CODE_NORMAL = 7
const val REQUEST_CODE_CHOOSE = 0x1b

const val WX_LOGIN = 0//微信登录

const val OPEN_DOOR_NOTIFICATION = 0  //开门通知

const val COMMUNITY_NOTIFICATION = 1  //社区通知

const val SYSTEM_NOTIFICATION = 2     //系统通知

const val ACCOUNT_LOGIN_AGAIN = 1     //账户异地登陆

const val ThreeGeneration = "msm8953forarm64"

const val TwoGeneration = "TC-U9D-LK-A33"

const val TwoPointFiveGeneration = "TC-U9D-HPT"

const val UnderGroundGeneration = "MGG-S"

const val justTestAgeAboveSixty = false                // 测试老人模式使用

/**
 * 默认机器密码长度
 */
const val Default_Machine_Pwd_Length = 6

const val Max_Pwd_Count = 18

var isLogout = false

/**
 * 1秒内多次点击,用hashCode区分不同控件的点击
 */
var clickTime = 0L
/**
 * Together with clickTime, records which banner (by hashCode) was clicked last and when; starts at
 * -1.
 */
var clickHashCode = -1

/**
 * 客服电话
 */
const val CustomerPhone = "000-00000000"

const val OpenNoFeelingOpen = 1

const val OpenNoFeelingClose = 0

/**
 * 记录 评价弹窗次数
 */
var ratingAppCount = 0

var savedImgMessage: String? = null

const val Visitor_Show = 1

/**
 * 控制文本布局展示最少/最多评价文字
 */
const val Multi_Text_Min_Count = 5

const val Multi_Text_Max_Count = 200

/**
 * 评分最大数量
 */
const val Rating_Max_Count = 5

/**
 * 已登陆 tokenExpired  登录 Token-401
 */
const val TOKEN_INVALID_NEED_LOGIN = 0

const val TOKEN_INVALID_OLD= 401

const val LimitMinHeightPixel = 2100

const val HTTP_REQUEST_SUCCESS = 200

const val LOAD_COUNT = 10

/**
 * 密码位数处理 [pwd]密码 [length]需要显示的位数
 */
fun padPassword(pwd: String, length: Int): String {
  val sb = StringBuilder()
  // Zeros are prepended only when the wanted length exceeds the six-digit default, and pwd is
  // never shortened; e.g. pwd "122136" with length 8 gets two zeros and becomes "00122136", while
  // a length of 6 or less returns pwd unchanged.
  if (length > Default_Machine_Pwd_Length) {
    val padZeroCount = length - Default_Machine_Pwd_Length
    if (padZeroCount > 0) {
      for (i in 0 until padZeroCount) {
        sb.append("0")
      }
    }
  }
  sb.append(pwd)
  XLogUtils.d("FailPwdDialog Pwd=$sb")
  return sb.toString()
}

/**
 * 根据设备编号和日期生成密码
 * @param eqNum  机器编号
 * @param length 密码长度
 */
fun generateTempPassword(eqNum: String?, length: Int): String {
  // Null or fewer than three characters yields an empty password; otherwise only the last two
  // characters are used below.
  if (eqNum == null || eqNum.length < 3) return ""
  val subEqNum = eqNum.substring(eqNum.length - 2, eqNum.length)
  val calendar = Calendar.getInstance()
  val month = calendar.get(Calendar.MONTH) + 1
  // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so it acts as a multiplier of 1
  // to 7.
  val week = calendar.get(Calendar.DAY_OF_WEEK)
  val day = calendar.get(Calendar.DAY_OF_MONTH)
  // Concatenates the month (unpadded), the day (padded to two digits) and the two device
  // characters, then multiplies by the weekday; e.g. March 5 on a Wednesday with eqNum ending "34"
  // gives 30534 * 4 = 122136. toInt throws NumberFormatException if those two characters are not
  // digits.
  val actualValue = (month.toString() + (if (day <= 9) "0$day" else day.toString()) + subEqNum).toInt() * week
  XLogUtils.i(
    "随机密码: month=$month;week=$week;day=$day;subEqNum=$subEqNum;actualValue=$actualValue", "ExtensiveUtil"
  )

  //六位密码不够的情况下补位
  if (actualValue < 100000) {
    // Products below six digits get the weekday number prepended; e.g. January 2 on a Sunday with
    // "34" gives 10234 * 1, returned as "110234" before padding.
    return padPassword("$week$actualValue", length)
  }
  return padPassword("$actualValue", length)
}

/**
 * 初始化WebRtc通知方式
 * */
fun initWebRtc(applicationContext: Context) {
  // Runs only when the current process name equals the package name, which is the app's default
  // process, so other processes never set up the SDK or open a websocket.
  if (applicationContext.packageName == UMFrUtils.getCurrentProcessName(UnApplication.context)) {
    XLogUtils.i("initWebRtc: 开始初始化webrtc", "ExtensiveUtil")
    //初始化SharedPreferences
    SharedPreferencesUtil.init(applicationContext, "unutils")

    WebRTCManagerSDK.newInstance(applicationContext)
    val webRTCManagerSDK = WebRTCManagerSDK.getInstance()
    //基础域名
    webRTCManagerSDK.setBaseHost(ApiService.API_SERVER_URL + "/")
    //是否打开摄像
    webRTCManagerSDK.setCameraParams(true)
    webRTCManagerSDK.init(false)
    //设置用户名
    val userId = userConfig.userId
    // Without a stored userId the SDK stays configured but unconnected; reconnectWebRtcSocket can
    // set the login and connect later.
    if (userId.isNullOrEmpty()) {
      XLogUtils.i("initWebRtc: 没有登录过", "ExtensiveUtil")
      return
    }
    webRTCManagerSDK.setLoginParams(userId) //用户名
    webRTCManagerSDK.setMachineCode(userId) //设置用户名
    //连接服务器
    webRTCManagerSDK.startWebsocketConnect()
  }
}

fun destroyWebRtcSocket() {
  // Disconnects only a live connection and does nothing otherwise.
  if (WebRTCManagerSDK.getInstance() != null && WebRTCManagerSDK.getInstance().isConnected()) {
    WebRTCManagerSDK.getInstance().disconnectWebsocket()
  }
}

fun reconnectWebRtcSocket() {
  val userId = userConfig.userId
  // Login parameters are refreshed first so that a user who logged in after initWebRtc is the one
  // used for the new connection.
  if (!userId.isNullOrEmpty()) {
    WebRTCManagerSDK.getInstance().setLoginParams(userId) //用户名
    WebRTCManagerSDK.getInstance().setMachineCode(userId) //设置用户名
  }

  // Connecting is skipped when already connected, so repeated calls do not start a second
  // connection.
  if (WebRTCManagerSDK.getInstance() != null && !WebRTCManagerSDK.getInstance().isConnected()) {
    WebRTCManagerSDK.getInstance().startWebsocketConnect()
  }
}

/**
 * banner点击方法扩展,1秒内同一banner的重复点击只响应一次
 * */
fun <T> Banner<T, BannerAdapter<T, RecyclerView.ViewHolder>>.onBannerClick(onBannerClick: (T, Int) -> Unit) {
  // Wraps the caller's lambda so every click passes through the throttle in handleBannerClick.
  setOnBannerListener { o, i ->
    handleBannerClick(this, onBannerClick, o, i)
  }
}

private fun <T> handleBannerClick(
  banner: Banner<T, BannerAdapter<T, RecyclerView.ViewHolder>>,
  onBannerClick: (T, Int) -> Unit,
  o: T,
  i: Int
) {
  XLogUtils.d("clickTime=$clickTime;clickHashCode=$clickHashCode", "TestOnClick")
  // A second click on the same banner within 1000 ms is dropped without updating the record; a
  // click on a different banner always goes through and takes over the record. E.g. clicks at 0 ms
  // and 600 ms on one banner fire once, and a third at 1700 ms fires again.
  if (System.currentTimeMillis() - clickTime < 1000L && banner.hashCode() == clickHashCode) return
  clickHashCode = banner.hashCode()
  clickTime = System.currentTimeMillis()
  onBannerClick(o, i)
}

/**
 * 判断是否为主进程
 */
fun Application.isInMainProcess(): Boolean {
  val app = this
  val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
  val processList: List<ActivityManager.RunningAppProcessInfo> = am.runningAppProcesses
  val mainProcessName: String = app.applicationInfo.processName
  val myPid = android.os.Process.myPid()
  // Matches this process's pid in the running-process list and also requires its name to equal
  // applicationInfo.processName; returns false if the pid is not listed.
  for (info in processList) {
    if (info.pid == myPid && mainProcessName.equals(info.processName)) {
      Log.i("Application", "unApplication isInMainProcess $myPid:$mainProcessName")
      return true
    }
  }
  return false
}
