/*
 * Binds or removes a user ID as a push alias on whichever push channel matches the device maker,
 * and reports device details plus the current push token to the server. It is registered as a
 * LoginStateMonitor. On logout it removes the alias, sends the report, then hands control to the
 * next monitor. On login success it only hands control on. Makers other than huawei, honor, xiaomi
 * and vivo use the Getui PushManager, vivo uses PushClient, xiaomi uses MiPushClient, and huawei
 * and honor get no alias call here.
 */
package com.brirolor.meiguanggong.base.loginManager.loginStateMonitorClient

import android.os.Build

import androidx.fragment.app.FragmentManager

import com.google.auto.service.AutoService
import com.igexin.sdk.PushManager
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.bean.TokenNeedData
import com.brirolor.meiguanggong.pages.updateApp.NativeAppVersionUtil
import com.brirolor.meiguanggong.request.oldApiService
import com.un.base.config.appConfig
import com.un.base.config.loginConfig
import com.un.base.config.userConfig
import com.un.base.loginManager.LoginStateMonitor
import com.un.base.loginManager.UNServiceAPIOneKeyLogin
import com.un.base.network.http.BaseResult
import com.un.utils_.AndroidDeviceInfoUtil
import com.un.utils_.PhoneModelUtil
import com.un.utils_.XLogUtils
import com.vivo.push.PushClient
import com.xiaomi.mipush.sdk.MiPushClient

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

/**
 * AutoService generates a ServiceLoader entry, so this class can be found as a LoginStateMonitor
 * implementation without being named directly.
 */
@AutoService(LoginStateMonitor::class)
class LoginPushHandle : LoginStateMonitor {

    /**
     * Receives vivo's asynchronous unbind result, where 0 means success and any other code is
     * logged with the code attached.
     */
    private fun vivoUnBindAliasCallback(stateCode: Int) {
        when (stateCode) {
            0 -> {
                XLogUtils.e("vivo unBindAlias setting success")
            }
            else -> {
                XLogUtils.e("vivo unBindAlias设置异常 $stateCode")
            }
        }
    }

    /**
     * 退出时的处理
     */
    fun unBindAliasForPush(userID: String) {
        // The maker name is lowercased before matching, so "OPPO" becomes "oppo", falls to else
        // and goes through Getui, while the four listed makers skip Getui.
        when (Build.MANUFACTURER.lowercase()) {
            "huawei",
            "honor",
            "xiaomi",
            "vivo" -> {
            }
            else -> {
                //个推解除别名
                PushManager.getInstance().unBindAlias(UnApplication.context, userID, false)
            }
        }
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
        when (manufacturer) {
            //vivo推送解除别名
            "vivo" -> {
                // The vivo unbind finishes asynchronously and reports through the lambda, so this
                // method returns before the outcome is known.
                PushClient.getInstance(UnApplication.context).unBindAlias(
                    userID
                ) { code: Int ->
                    vivoUnBindAliasCallback(
                        code
                    )
                }

            }
        }

        // Xiaomi is handled in its own check, so a xiaomi device only removes the alias through
        // MiPush.
        if (Build.MANUFACTURER.lowercase() == "xiaomi") {
            MiPushClient.unsetAlias(UnApplication.context, userID, null)
        }

    }

    /**
     * 退出登录
     */
    override fun loginOut(
            nextHandle: LoginStateMonitor.NextHandle,
            logOutType: Int, fm: FragmentManager
    ) {
        /**
         * 去除别名
         */
        XLogUtils.i("loginOut: 华为推送退出登录", TAG)
        // The alias is removed only when a user ID is cached, but the device report still runs
        // either way.
        if (userConfig.userId != null) {
            unBindAliasForPush((userConfig.userId!!))
        }
        // If loginConfig.login is already false here, the report is sent with an empty token.
        phoneInfoReport()
        // The chain continues right away and does not wait for the vivo callback or the network
        // report.
        nextHandle.next()
    }

    /**
     * 登录
     */
    override fun loginSuccess(
            data: UNServiceAPIOneKeyLogin,
            nextHandle: LoginStateMonitor.NextHandle,
            fm: FragmentManager
    ) {
        // Login success binds no alias here, because binding is done through setAliasForPush.
        nextHandle.next()
    }

    companion object {
        private const val TAG = "LoginPushHandle"

        /**
         * 登录时设置推送别名
         */
        fun setAliasForPush(userID: String) {
            // Uses the same maker split as unBindAliasForPush, so the channel that binds an alias
            // is the one that later removes it.
            when (Build.MANUFACTURER.lowercase()) {
                "huawei",
                "honor",
                "xiaomi",
                "vivo" -> {
                }
                else -> {
                    //个推绑定别名
                    XLogUtils.i("setAliasForPush: 设置个推别名", TAG)
                    PushManager.getInstance().bindAlias(UnApplication.context, userID)
                }
            }

            val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
            when (manufacturer) {
                //vivo推送绑定别名
                "vivo" -> {
                    PushClient.getInstance(UnApplication.context).bindAlias(
                        userID
                    ) { code: Int ->
                        vivoSetAliasCallback(
                            code
                        )
                    }
                }
            }

            if (Build.MANUFACTURER.lowercase() == "xiaomi") {
                XLogUtils.i("setAliasForPush: 设置小米别名", TAG)
                MiPushClient.setAlias(UnApplication.context, userID, null)
            }
        }

        /**
         * The vivo counterpart of the unbind callback, which logs the bind attempt and then its
         * result code.
         */
        private fun vivoSetAliasCallback(stateCode: Int) {
            XLogUtils.i("setAliasForPush: 设置vivo别名", TAG)
            when (stateCode) {
                0 -> {
                    XLogUtils.e("vivo alias setting success")
                }
                else -> {
                    XLogUtils.e("vivo alias设置异常 $stateCode")
                }
            }
        }

        /**
         * 设备上报接口调用
         */
        fun phoneInfoReport() {
            // Stays null when logged out, so for example a logged-out device reports token "".
            var tokenCode: String? = null
            if (!loginConfig.login) {
                // 未登录时不取推送token，仍继续上报
                XLogUtils.i("phoneInfoReport: 手机信息上报取消,登录状态为退出状态", TAG)
            } else {
                // Logged-in makers outside the four listed report the Getui cid, so a "samsung"
                // device sends appConfig.cid.
                when (Build.MANUFACTURER.lowercase()) {
                    "huawei",
                    "honor",
                    "xiaomi",
                    "vivo" -> {
                    }
                    else -> {
                        tokenCode = appConfig.cid
                    }
                }
                // The following checks overwrite tokenCode, and each maker matches at most one of
                // them, for example "honor" maps to hwToken and "vivo" to vivoRegId.
                if (Build.MANUFACTURER.lowercase() == "xiaomi") {
                    tokenCode = appConfig.xiaoMiRegId
                }
                if (Build.MANUFACTURER.lowercase(Locale.ROOT) == "vivo") {
                    tokenCode = appConfig.vivoRegId
                }
                if (Build.MANUFACTURER.lowercase() == "huawei" ||
                        Build.MANUFACTURER.lowercase() == "honor"
                ) {
                    tokenCode = appConfig.hwToken
                }
            }

            val userId = userConfig.userId
            // Without a user ID the method returns before any request, unlike the login check
            // above, which still lets the report go through.
            if (userId == null) {
                XLogUtils.i("phoneInfoReport: 缓存中hid为null,没有调用设备上报接口", TAG)
                return
            }
            val appVersion = NativeAppVersionUtil.getAppVersionName()
            val appModel = PhoneModelUtil.phoneModel
            val manufacturer = PhoneModelUtil.manufacturer.lowercase(Locale.ROOT)
            val emuiVersion = AndroidDeviceInfoUtil.getEMUIOrMagicUI()
            // A null token is sent as an empty string, never as null.
            val token = if (tokenCode != null) tokenCode else ""
            val os = Build.VERSION.SDK_INT
            XLogUtils.i(
                "上传设备信息用于消息透传 ===> hId=$userId;version=$appVersion;token=$token;model=$appModel;manufacturer=$manufacturer;emuiVersion=$emuiVersion;os=$os"
            )

            //设备上报接口
            val needData = TokenNeedData(
                userId,
                token,
                appVersion,
                appModel,
                manufacturer,
                emuiVersion,
                os
            )
            // The request runs on the IO scheduler and its callbacks run on the Android main
            // thread. The Disposable is only logged, so nothing cancels the call.
            oldApiService.saveTokenToServer(needData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseResult<Boolean>> {
                    override fun onComplete() {
                        XLogUtils.i("onComplete", TAG)
                    }

                    override fun onSubscribe(d: Disposable) {
                        XLogUtils.i("onSubscribe", TAG)
                    }

                    override fun onNext(t: BaseResult<Boolean>) {
                        val data = t.data
                        // A missing data value and a false value are both logged as failure, while
                        // onError covers exceptions thrown by the request itself.
                        if (data == null) {
                            XLogUtils.i("onFailure: 设备信息上报接口调用失败", TAG)
                            return
                        }
                        if (data) {
                            XLogUtils.i(
                                "onResponse: 设备信息上报接口调用成功 manufacturer = $manufacturer appVersion = $appVersion",
                                TAG
                            )
                        } else {
                            XLogUtils.i("onFailure: 设备信息上报接口调用失败", TAG)
                        }
                    }

                    override fun onError(e: Throwable) {
                        XLogUtils.e("onFailure: 设备信息上报接口调用失败", e, TAG)
                    }
                })
        }
    }

}
