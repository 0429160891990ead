/*
 * Shows a privacy notice whose text gets two links and a clickable tail at fixed character
 * offsets, then records the user's choice. Agreeing and declining both set appConfig.shownPrivacy
 * and return RESULT_OK with an "agree_privacy" boolean extra, so the caller has to read the extra
 * rather than the result code. Declining, by button or back key, also calls
 * JVerificationInterface.dismissLoginAuthActivity after finish.
 */
package com.brirolor.meiguanggong.pages.login

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ActivityWarmTipsBinding
import com.brirolor.meiguanggong.widgets.span.CustomURLSpan
import com.un.base.config.appConfig
import com.un.base.ui.widget.view.WebviewUrls
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.utils_.XLogUtils

/**
 * 隐私政策温馨提示
 */
class WarmTipsActivity : BaseActivity<ActivityWarmTipsBinding>() {
    override fun setLayoutId(): Int? = R.layout.activity_warm_tips

    override fun initView() {
        XLogUtils.d("WarmTipsActivity initData")
        // setPrivacySpans reads the text already present in tipsPrivacy, so it has to run after
        // the layout is bound.
        setPrivacySpans()
    }

    override fun initData() {
        XLogUtils.d("WarmTipsActivity initData")

        ui.tipsAgree.onClick {
            appConfig.shownPrivacy = true
            setResult(Activity.RESULT_OK, Intent().putExtra("agree_privacy", true))
            finish()
        }
        ui.tipsDisAgree.onClick {
            appConfig.shownPrivacy = false
            setResult(Activity.RESULT_OK, Intent().putExtra("agree_privacy", false))
            finish()
            JVerificationInterface.dismissLoginAuthActivity()
        }
    }

    /**
     * Back is treated the same as the decline button, and super is not called, so this method
     * alone decides the result and when the activity finishes.
     */
    override fun onBackPressed() {
        appConfig.shownPrivacy = false
        setResult(Activity.RESULT_OK, Intent().putExtra("agree_privacy", false))
        finish()
        JVerificationInterface.dismissLoginAuthActivity()
    }

    /**
     * 配置变化时记录日志
     * @param newConfig Configuration
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        XLogUtils.d("WarmTipsActivity onConfigurationChanged")
    }

    /**
     * 设置隐私政策的多重点击事件
     */
    fun setPrivacySpans() {
        // The offsets below are fixed, so the text must be at least 45 characters long or setSpan
        // throws IndexOutOfBoundsException. Character 36, which lies between the two link ranges,
        // gets no span.
        val sBuilder = ui.tipsPrivacy.text.toString()
        // The tail span runs from lastIndex - 14 up to lastIndex - 1 exclusive, so the final
        // character stays unspanned; for a 60-character text it covers characters 46 to 58. The
        // text therefore also needs at least 14 characters.
        val lastIndex = sBuilder.length
        val privacyIndex = 29
        val privacyTitle = resString(R.string.privacyPolicy)
        val firstStopIndex = 36
        val agreementIndex = 37
        val serviceTitle = resString(R.string.privacyAgreement)
        val secondStopIndex = 45
        val ss = SpannableString(sBuilder)
        //隐私政策链接
        ss.setSpan(
            CustomURLSpan(
                WebviewUrls.PRIVACY_POLICY_URL,
                privacyTitle,
                this
            ),
            privacyIndex, firstStopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //隐私协议链接
        ss.setSpan(
            CustomURLSpan(
                WebviewUrls.PRIVACY_AGREEMENT_URL,
                serviceTitle,
                this
            ),
            agreementIndex, secondStopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //末尾一段文字的点击事件
        ss.setSpan(
            CustomURLSpan(
                "",
                "",
                this,
                true
            ),
            lastIndex - 14, lastIndex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ui.tipsPrivacy.text = ss
        // LinkMovementMethod is needed so that taps on the three spans in tipsPrivacy reach them.
        ui.tipsPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }
}
