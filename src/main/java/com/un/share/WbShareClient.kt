/*
 * Shares to Weibo. share stores the request, then, inside a TaskFragment bound to the
 * FragmentManager, it creates the Weibo API for the host activity. It runs check and picks a
 * message builder by type. The built message is sent to WeiboShareActivity, and the state extra
 * that comes back is mapped onto the ShareEvent callbacks.
 */
package com.un.share

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.un.mvvm.ui.TaskFragment
import com.un.mvvm.ui.util.startActivityIntent
import com.un.share.msgBuilder.wb.WbBuildMsgSuccess
import com.un.share.msgBuilder.wb.WbImgMsgBuilder
import com.un.share.msgBuilder.wb.WbMsgBuilder
import com.un.share.msgBuilder.wb.WbTextMsgBuilder
import com.un.share.msgBuilder.wb.WbUrlMsgBuilder
import com.un.utils_.ContextUtils
import com.un.utils_.ToastUtil

class WbShareClient(val fm: FragmentManager) : BaseShareClient() {

    /**
     * Maps each ShareType value to its message builder; it is filled in init.
     */
    private val msgBuilders = SparseArray<WbMsgBuilder>()

    init {
        msgBuilders.put(ShareType.SHARE_TEXT, WbTextMsgBuilder())
        msgBuilders.put(ShareType.SHARE_IMG, WbImgMsgBuilder())
        msgBuilders.put(ShareType.SHARE_URL, WbUrlMsgBuilder())
    }

    /**
     * Assigned inside share just before check runs; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iwbApi: IWBAPI

    /**
     * The installed test runs first, so when the app is missing only that toast appears.
     */
    override fun check(): Boolean {
        if (!iwbApi.isWBAppInstalled) {
            ToastUtil.show(ContextUtils.getContext(),ContextUtils.getContext().getString(R.string.no_weibo))
            return false
        }
        return super.check()
    }

    override fun share(shareBean: ShareClient.ShareBean, shareEvent: ShareClient.ShareEvent?) {
        super.share(shareBean, shareEvent)
        fm ?: return
        TaskFragment.factory(fm).exec {
            iwbApi = WBAPIFactory.createWBAPI(requireActivity())
            if (check()) {
                // The activity is launched only from onBuildSuccess.
                msgBuilders.get(shareBean.type!!).build(shareBean, object : WbBuildMsgSuccess{
                    override fun onBuildSuccess(msg: WeiboMultiMessage) {
                        val intent=Intent(this@exec.context,WeiboShareActivity::class.java).putExtra("weiboMsg", msg)
                        this@exec.startActivityIntent(intent){ code, data ->
                            // 处理分享结果回调
                            if (code==Activity.RESULT_OK&&data!=null) {
                                val state = data.getIntExtra("state", 0)
                                val errorMsg = data.getStringExtra("errorMsg")
                                Log.e("shareCallback", "sendUrlShare: $state")
                                // A missing state reads as 0, matches no case and fires no
                                // callback. A failure passes an empty string when errorMsg is
                                // absent.
                                when (state) {
                                    ShareResult.SHARE_RESULT_SUCCESS -> {
                                        shareEvent?.onSuccess()
                                    }

                                    ShareResult.SHARE_RESULT_CANCEL -> {
                                        shareEvent?.onCancel()
                                    }

                                    ShareResult.SHARE_RESULT_FAILURE -> {
                                        shareEvent?.onError(errorMsg ?: "")
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }
    }
}
