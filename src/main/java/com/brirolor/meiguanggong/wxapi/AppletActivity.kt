/*
 * Opens a WeChat mini program page from the appId and path extras, then closes itself so no screen
 * stays behind.
 */
package com.brirolor.meiguanggong.wxapi

import com.un.base.R
import com.un.base.databinding.ActivityAppletBinding
import com.un.mvvm.ui.BaseActivity

/**
 * 路由 /wxMiniApp: 拉起 appId 对应的微信小程序的 path 页面, 随后关闭
 */
class AppletActivity : BaseActivity<ActivityAppletBinding>() {

    override fun setLayoutId(): Int = R.layout.activity_applet

    override fun initView() {
        // A missing extra is passed on as an empty string.
        WeChatUtils.instance.jumpToChiTuMaMiniProgram(
            this, intent.getStringExtra("appId") ?: "", intent.getStringExtra("path") ?: ""
        )
        finish()
    }

    override fun initData() {
    }
}
