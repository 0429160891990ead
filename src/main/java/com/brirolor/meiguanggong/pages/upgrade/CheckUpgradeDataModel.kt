/*
 * Asks the server whether a newer build exists and reduces the Rx result to a single callback. The
 * request is subscribed on a new thread and its result is observed on the main thread. Success,
 * code error and failure each call upgradeCallBack with either a message or a bean, never both.
 */
package com.brirolor.meiguanggong.pages.upgrade

import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.datarefresh.UNUpgradeDataCallBack
import com.brirolor.meiguanggong.request.BaseObserver
import com.brirolor.meiguanggong.request.BaseRequest
import com.un.base.network.http.BaseResult
import com.brirolor.meiguanggong.bean.CheckUpgradeBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckUpgradeDataModel {

    /**
     * 版本检测
     * @param type String
     * @param version String
     * @param callback UNUpgradeDataCallBack
     */
    fun checkUpgrade(type: String, version: String, callback: UNUpgradeDataCallBack) {
        BaseRequest.getInstance("https://app.example")
            .service
            .checkUpgrade(type, version)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CheckUpgradeBean>(UnApplication.context!!) {
                override fun onSuccees(t: BaseResult<CheckUpgradeBean>) {
                    callback.upgradeCallBack(null, t.data)
                }

                override fun onCodeError(t: BaseResult<CheckUpgradeBean>) {
                    callback.upgradeCallBack(t.msg, null)
                }

                // Network and other failures report the same fixed message; isNetWorkError is not
                // looked at.
                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    callback.upgradeCallBack("网络错误", null)
                }
            })
    }
}
