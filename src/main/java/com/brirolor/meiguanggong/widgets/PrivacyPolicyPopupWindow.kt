/*
 * A popup that turns two ranges of the tv_privacy text into clickable URL spans and then wires the
 * agree and disagree buttons. Agree stores true under "privacyPolicyTip" in shared preferences,
 * dismisses the popup and notifies popWinInterface. Disagree dismisses and finishes the activity
 * when no interface is set; otherwise it calls the interface's cancel.
 */
package com.brirolor.meiguanggong.widgets

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.pages.family.PopWinInterface
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import com.brirolor.meiguanggong.widgets.span.CustomURLSpan
import com.un.base.utils.resString

/**
 * The activity must be non-null, because the !! throws before the base popup is built.
 */
class PrivacyPolicyPopupWindow(context: Activity?) : BasePopupWindow(context!!) {

    var popWinInterface :PopWinInterface?= null
    override fun initView() {
        //设置在指定区间内添加超链接点击事件
        val textView = rootView?.findViewById<TextView>(R.id.tv_privacy)!!
        //1、获取未加超链接前的字符串
        val string = textView.text
        // The second span is placed relative to the end: for a 50-character text it covers 36 to
        // 49, leaving out the last character.
        val length = textView.text.length
        //2、将String转成SpanableString
        val spanableString = SpannableString(string)
        //3、设置超链接
        spanableString.setSpan(CustomURLSpan("http://www.agreements.example/app/registration_agreement.html",resString(R.string.privacyAgreement),context),29,36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanableString.setSpan(CustomURLSpan("","",context,true),length-14,length-1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spanableString
        // Without LinkMovementMethod the spans would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()

        rootView?.findViewById<TextView>(R.id.tvDisagree)?.setOnClickListener {
              // When no listener is set, the following safe call does nothing.
              if (null==popWinInterface){dismiss();context.finish()}
              popWinInterface?.cancel()
        }

        rootView?.findViewById<TextView>(R.id.tvAgree)?.setOnClickListener {
            SharedPreferencesUtil.saveBoolean("privacyPolicyTip", true)
            dismiss()
            popWinInterface?.agree()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun bindLayout(): Int {
        return  R.layout.privacy_policy_popwindow
    }

    override fun initData() {
    }

}
