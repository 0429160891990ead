/*
 * Starts payment for an order and returns a LiveData that later receives the pay URL from the
 * server. orderPay chooses one of three service flows by orderOwnerType and runs it in launchIo
 * with a loading indicator. It posts null when the request fails. Callers must observe the
 * returned LiveData because the value arrives asynchronously.
 */
package com.un.mall.m

import android.app.Application
import com.un.base.bean.OrderRequestBean
import com.un.mall.bean.CardPayData
import com.un.mall.bean.MaShangBoPayBean
import com.un.mall.http.serviceMall
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.utils_.MyLiveData

class PayOrderViewModel(val app: Application) : BaseViewModel(app) {


    fun orderPay(
        orderOwnerType: Int,
        orderId: String,
        payType: Int,
        locationId: String?,
        merchantType: Int
    ): MyLiveData<String> {
        var payUrl = MyLiveData<String>()
        val orderReq =
            OrderRequestBean(
                orderId = orderId,
                payType = payType,
                locationId = locationId,
                merchantType = merchantType
            )
        // On failure the observer gets null instead of a URL. An orderOwnerType other than 1, 2 or
        // 3 posts nothing at all.
        launchIo(showLoading = true, error = {
            payUrl.value = null
            false
        }) {
            when (orderOwnerType) {
                //普通商品
                1 -> {
                    val result = call(serviceMall.orderpay(orderReq))
                    payUrl.value = result.payUrl
                }
                //马上泊商品
                2 -> {
                    val result = call(
                        serviceMall.maShangBoPay(
                            MaShangBoPayBean(
                                id = orderId,
                                payType = payType
                            )
                        )
                    )
                    payUrl.value = result.payUrl
                }
                //车卡商品
                3 -> {
                    // Card purchases need two calls in order: memberPreSale supplies the card id,
                    // then openCardForPay uses it. A null id is sent as an empty string.
                    val memberCard = call(
                        serviceMall.memberPreSale()
                    )
                    val cardID = memberCard.memberCardId
                    val result = call(
                        serviceMall.openCardForPay(
                            CardPayData(cardID.orEmpty(), payType)
                        )
                    )
                    payUrl.value = result.payUrl
                }
            }
        }
        return payUrl
    }
}
