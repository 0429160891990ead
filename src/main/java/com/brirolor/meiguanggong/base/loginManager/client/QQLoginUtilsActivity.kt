/*
 * Hosts the QQ SDK login and turns its callback into an activity result. onCreate starts
 * tencent.login with loginListener. The SDK's reply arrives through onActivityResult, which passes
 * results with request code 11101 to Tencent.onActivityResultData, and that call invokes the
 * listener. On success the activity returns RESULT_OK with the access token under TOKEN. Cancel
 * and error show a toast, return RESULT_ERROR and finish.
 */
package com.brirolor.meiguanggong.base.loginManager.client

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.UnApplication
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.un.base.utils.resString
import com.un.utils_.XLogUtils
import com.un.utils_.toast
import org.json.JSONObject

/**
 * **description**: qq登录辅助类activity
 */
class QQLoginUtilsActivity : AppCompatActivity() {
    /**
     * Created lazily on first use in onCreate, then reused for the activity's lifetime.
     */
    val tencent: Tencent by lazy {
        Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            UnApplication.context
        )
    }

    val loginListener: IUiListener = object : IUiListener {
        override fun onComplete(p0: Any?) {
            XLogUtils.d("调用成功：${p0}", "qq登录")
            try {
                // A result that is not a JSONObject, or that lacks "access_token", throws here.
                // The catch routes it to onError, so the caller gets RESULT_ERROR instead of a
                // crash.
                val token = (p0 as JSONObject).getString("access_token")
                if (token.isNotEmpty()) {
                    XLogUtils.d("开始登录系统", "qq登录")
                    setResult(RESULT_OK, Intent().putExtra(TOKEN, token))
                    finish()
                } else {
                    XLogUtils.e("没有token 数据 走失败流程", "qq登录")
                    onError(null)
                }
            } catch (e: Exception) {
                XLogUtils.e("数据解析异常 走失败流程 \n 异常信息：$e", "qq登录")
                onError(null)
            }

        }

        override fun onCancel() {
            toast(resString(R.string.login_cancel))
            setResult(RESULT_ERROR)
            finish()
        }

        override fun onError(p0: UiError?) {
            toast(resString(R.string.login_fail))
            setResult(RESULT_ERROR)
            finish()
        }
    }

    companion object {
        /**
         * 发生错误时候返回的code
         */
        const val RESULT_ERROR = -2

        /**
         * 唯一的登录凭证
         * 传出数据格式String
         */
        const val TOKEN = "token"
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are ignored, so the listener never fires for them.
        if (requestCode == 11101) {//Constants.REQUEST_API 请求码
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //兼容状态栏 防止起飞
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        tencent.login(this,"get_user_info",loginListener)
    }
}
