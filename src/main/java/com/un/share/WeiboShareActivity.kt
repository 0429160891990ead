/*
 * Acts as a bridge between the caller and the Weibo client. On creation it registers with the
 * Weibo SDK, and if Weibo is not installed it shows a toast and finishes. Otherwise it shares the
 * WeiboMultiMessage passed in the "weiboMsg" extra. When Weibo returns, onActivityResult feeds the
 * returned intent to the SDK, whose callback becomes a state code: 1 for success, 2 for cancel, 3
 * for error. setResultData sends that code back to the starting activity and closes this one.
 */
package com.un.share

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.sina.weibo.sdk.share.WbShareCallback
import com.un.utils_.XLogUtils

class WeiboShareActivity : AppCompatActivity() {

    private lateinit var iwbApi: IWBAPI
    private val redirectUrl = "http://sns.whalecloud.com/sina2/callback"
    private val scope = ("email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write")

    companion object {
        const val TAG = "WeiboShareActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iwbApi = WBAPIFactory.createWBAPI(this)

        // Registration comes before the install check and the share call, which both go through
        // this same iwbApi instance.
        iwbApi.registerApp(this, AuthInfo(this, "YOUR_WEIBO_APP_KEY", redirectUrl, scope))
        if (!iwbApi.isWBAppInstalled) {
            Toast.makeText(this, getString(R.string.no_weibo), Toast.LENGTH_LONG).show()
            finish()
        } else {
            // The starting intent must carry a WeiboMultiMessage under "weiboMsg". If the extra is
            // missing, the non-null cast throws.
            val msg = intent.getSerializableExtra("weiboMsg") as WeiboMultiMessage
            iwbApi.shareMessage(this, msg, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 从当前应用唤起微博并进行分享后，返回到当前应用时，需要在此处调用该函数
        // 来接收微博客户端返回的数据
        val callback = object : WbShareCallback {
            override fun onComplete() {
                //分享成功
                setResultData(1, "")
            }

            override fun onCancel() {
                //分享取消
                setResultData(2, "")
            }

            override fun onError(error: UiError?) {
                //分享异常
                setResultData(3, error?.errorMessage)
                XLogUtils.e(error?.errorMessage, TAG)
            }
        }
        // The SDK reads the returned intent and calls exactly one of the callback methods below,
        // and each of them ends the activity through setResultData.
        iwbApi.doResultIntent(data, callback)
    }

    /**
     * The result code is RESULT_OK even for cancel or error, so the caller must read "state" to
     * learn the outcome. A null or empty message becomes "": an error with no message returns
     * state 3 with errorMsg "".
     */
    fun setResultData(state: Int, errorMsg: String?) {
        val data = Intent()
        data.putExtra("state", state)
        if (errorMsg == null || errorMsg.isEmpty()) {
            data.putExtra("errorMsg", "")
        } else {
            data.putExtra("errorMsg", errorMsg)
        }
        setResult(AppCompatActivity.RESULT_OK, data)
        finish()
    }
}
