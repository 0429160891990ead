/*
 * Registers this module's routes with the router by mapping path strings to activity or dialog
 * classes, optionally with declared parameters and an interceptor. @AutoService generates the
 * ServiceLoader entry for RouteInfoRegister, so the class is found through that service file
 * rather than by direct reference. The module reports itself as "main", and "/saasLogin" appears
 * in both lists, once as an activity and once as a dialog.
 */
package com.brirolor.meiguanggong

import android.app.Activity
import com.google.auto.service.AutoService
import com.syrevio.myapplication.ui.activity.effect.frostedGlass.dialog.ScanSuccessDialog
import com.brirolor.meiguanggong.pages.login.PwdCodeLoginActivity
import com.brirolor.meiguanggong.pages.login.WarmTipsActivity
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.brirolor.meiguanggong.pages.main2.scanResult.ScanLoginSuccessActivity
import com.brirolor.meiguanggong.pages.payProperty.PropertyManagementFeeActivity
import com.brirolor.meiguanggong.pages.self.face.FaceDetectorActivity
import com.brirolor.meiguanggong.pages.self.sideSlip.SideSlipActivity
import com.brirolor.meiguanggong.wxapi.AppletActivity
import com.un.mvvm.route.DialogInterface
import com.un.mvvm.route.RouteInfoRegister

@AutoService(RouteInfoRegister::class)
class AppRoute : RouteInfoRegister {
    override fun getActivityRoute(): List<RouteInfoRegister.RouteInfo<Activity>> {
        // Each RouteInfo pairs a path with an activity class. addBoolean entries pass false along
        // with the key, and addString entries pass only the key. Only "/loginPage" sets
        // routeInterceptor, using LoginGuard, which returns true exactly when loginConfig.login is
        // false.
        return listOf(
            //人脸activity
            RouteInfoRegister.RouteInfo(
                "/detectPhoto",
                FaceDetectorActivity::class.java,
                parameters = RouteInfoRegister.Parameters().addBoolean("isResult", false)
            ),
            // android主页
            RouteInfoRegister.RouteInfo(
                "/tabMain",
                TabMainActivity::class.java
            ),
            //隐私政策
            RouteInfoRegister.RouteInfo(
                    "/privacy",
                    WarmTipsActivity::class.java
            ), //过程守卫
            // 登录页面
            RouteInfoRegister.RouteInfo(
                "/loginPage",
                PwdCodeLoginActivity::class.java,
                parameters = RouteInfoRegister.Parameters().addBoolean("isStartMainUi", false),
                routeInterceptor = LoginGuard
            ),
            RouteInfoRegister.RouteInfo(
                    "/propertyPay",
                    PropertyManagementFeeActivity::class.java
            ),
            RouteInfoRegister.RouteInfo(
                    "/SideSlip",
                    SideSlipActivity::class.java
            ),
            RouteInfoRegister.RouteInfo(
                    "/saasLogin",  //扫码登录成功
                    ScanLoginSuccessActivity::class.java,
                    parameters = RouteInfoRegister.Parameters().addString("id")
            ),
            RouteInfoRegister.RouteInfo(
                    "/wxMiniApp",  //微信小程序
                    AppletActivity::class.java,
                    parameters = RouteInfoRegister.Parameters().addString("appId").addString("path")
            )
        )
    }

    override fun getDialogRoute(): List<RouteInfoRegister.RouteInfo<DialogInterface>> {
        // There is one dialog route, keyed by the same "/saasLogin" path as the scan-login
        // activity, and it declares a "qrCodeUrl" string parameter. ScanSuccessDialog receives its
        // Bundle through setParameters.
        return listOf(
            RouteInfoRegister.RouteInfo(
                "/saasLogin",
                ScanSuccessDialog::class.java,
                parameters = RouteInfoRegister.Parameters().addString("qrCodeUrl")
            )

        )
    }

    override fun modularName(): String {
        // This is the module name reported to the router for this register.
        return "main"
    }
}
