/*
 * Holds the state of the property-fee payment page and wraps its two network requests. The caller
 * must set payOrderId before calling requestOrderInfo or payConfirm, because both assert it
 * non-null with !!. Each request runs in launchIo with the loading indicator shown, and returns a
 * new LiveData that receives the result once the call finishes.
 */
package com.brirolor.meiguanggong.pages.payProperty

import android.app.Application

import androidx.lifecycle.LiveData

import com.brirolor.meiguanggong.base.http.getServiceApi
import com.brirolor.meiguanggong.bean.ToPayConfirmData
import com.brirolor.meiguanggong.bean.UNServiceAPIPayOrderInfo
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData

class PropertyPayOrderViewModel(app: Application) : BaseViewModel(app) {

    // 口袋资金总额
    var pocketTotalCount = 0.toDouble();

    // 订单id
    var payOrderId: String? = null

    // 总的支付金额
    var totalPayCount = 0.toDouble();

    // 房间昵称
    var roomName: String? = null

    // 小区昵称
    var colName: String? = null

    // 口袋资金可用余额
    var pocketCanUseCount = 0.toDouble();


    // 订单保存时间
    var goTime = 15 * 60 * 1000L

    // 选择的支付方式，默认为1
    var selectPayType = 1;

    // 默认使用优惠金钱抵扣
    var usePocket = true;

    /**
     * 订单详情
     */
    fun requestOrderInfo(): LiveData<UNServiceAPIPayOrderInfo> {
        // A new LiveData for each call means an observer only ever sees this request's result.
        val callBack = MyMutableLiveData<UNServiceAPIPayOrderInfo>()
        launchIo(showLoading = true) {
            val payOrderInfo = call(getServiceApi().payOrder(payOrderId!!))
            callBack.value = payOrderInfo
        }
        return callBack;
    }

    /**
     * @param useBalance Boolean 是否使用优惠
     * @param payType Int 支付方式
     */
    fun payConfirm(useBalance: Boolean = true, payType: Int): LiveData<Int> {
        val callBack = MyMutableLiveData<Int>()
        launchIo(showLoading = true) {
            val call = call(getServiceApi().toPayProperty(ToPayConfirmData(payOrderId!!, useBalance, payType)))
            // Only the payNext field of the response reaches the observer.
            callBack.value = call.payNext;
        }
        return callBack;
    }

}
