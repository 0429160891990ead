/*
 * A clickable text span that, when tapped, either opens its url in an in-app web page titled with
 * title, or, if isCall is set, asks for call permissions and then dials the url as a phone number.
 * Call spans need an Activity as their context, since the permission request casts it to Activity.
 */
package com.brirolor.meiguanggong.widgets.span

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.brirolor.meiguanggong.R
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.utils.resString
import com.un.utils_.ToastUtil
import unnamed.callPhonePermissions

class CustomURLSpan(val url:String
                    , val title:String
                    , val context: Context
                    , val isCall:Boolean = false): URLSpan(url){

    fun requestCallPermission(){
        PermissionsUtil.requestPermission(context as Activity, object :
            PermissionListener {
            override fun permissionDenied(permission: Array<String>) {
                // The toast uses the Activity's application context and a string resource telling
                // the user call permission is missing.
                ToastUtil.show((context as Activity).applicationContext,resString(R.string.no_call_perms))
            }

            override fun permissionGranted(permission: Array<String>) {
                val intent = Intent(Intent.ACTION_CALL)
                // A span given no number dials the hotline its text names.
                val data: Uri = Uri.parse("tel:" + url.ifEmpty { "0123-45678900" })
                intent.data = data
                // The call is started only after permission is granted; a denial shows the toast
                // instead.
                context.startActivity(intent)
            }
        }, *callPhonePermissions)
    }

    override fun onClick(widget: View) {
        if (isCall)
            requestCallPermission()
        else
            ChiTuMaWebViewActivity.start(url,title,true,context)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Keeps the link colour but drops the underline that URLSpan draws by default.
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
