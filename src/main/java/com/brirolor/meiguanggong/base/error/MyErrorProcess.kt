/*
 * Logs each ErrorInfoBean reported for a BaseActivity, with the exception attached for HTTP
 * errors, then acts on its error code. Codes "1" and "401" log the user out through LoginManager,
 * differing only in the last argument. Any other code shows a toast, using the text from a
 * code-to-message map when the code has an entry and the bean's own message otherwise.
 */
package com.brirolor.meiguanggong.base.error

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.loginManager.LoginManager
import com.un.base.utils.resString
import com.un.mvvm.http.HttpException
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.ErrorInfoBean
import com.un.mvvm.ui.ErrorProcess
import com.un.utils_.XLogUtils
import com.un.utils_.toJsonObject
import com.un.utils_.toast

class MyErrorProcess : ErrorProcess {

    companion object

    /**
     * The map is parsed from a JSON string resource once, on first access, so the resource is read
     * only when a code other than "1" or "401" arrives.
     */
    val errorCodeMap: Map<String, String> by lazy {
        resString(R.string.error_code).toJsonObject(Map::class.java) as Map<String, String>
    }

    override fun process(errorInfoBean: ErrorInfoBean, activity: BaseActivity<*>) {
        if (errorInfoBean is HttpException.HttpInfoBean) {
            XLogUtils.e("网络错误: $errorInfoBean", errorInfoBean.exception, "MyErrorProcess")
        } else {
            XLogUtils.e(errorInfoBean.toString(), "MyErrorProcess")
        }
        //统一错误码转换
        when (errorInfoBean.errorCode) {
            // 强制退出登录
            "1" -> {
                LoginManager.logOut(activity.supportFragmentManager, false, 1)
            }
            // 未登录错误
            "401" -> {
                LoginManager.logOut(activity.supportFragmentManager, false, 2)
            }
            else -> {
                if (errorCodeMap.containsKey(errorInfoBean.errorCode)) {
                    errorCodeMap[errorInfoBean.errorCode]?.let { it.toast() }
                } else {
                    errorInfoBean.message.toast()
                }
            }
        }

    }
}
