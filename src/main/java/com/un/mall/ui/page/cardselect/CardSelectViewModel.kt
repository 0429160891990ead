/*
 * Loads the card type list and opens a card payment order through serviceMall, each on an IO
 * coroutine with loading shown, and publishes the results as LiveData.
 */
package com.un.mall.ui.page.cardselect

import android.app.Application
import com.un.mall.bean.CardPayData
import com.un.mall.bean.CardPayInfo
import com.un.mall.bean.CardType
import com.un.mall.http.serviceMall
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.utils_.MyLiveData

class CardSelectViewModel(val app: Application):BaseViewModel(app) {

    /**
     * Observed by CardSelectActivity, where each value adds the card rows.
     */
    val cardTypeList = MyMutableLiveData<List<CardType>>()
    fun getCardInfo(){
        launchIo(showLoading = true) {
            val type = serviceMall.getCardType()
            cardTypeList.value = call(type)
        }
    }

    /**
     * Returns a new LiveData on every call, filled once the server replies; carId and payType are
     * sent together as a CardPayData request.
     */
    fun openCardForPay(carId:String,payType:Int):MyLiveData<CardPayInfo>{
        val result = MyLiveData<CardPayInfo>()

        launchIo(showLoading = true) {
            val payInfo = serviceMall.openCardForPay(CardPayData(carId,payType))
            result.value = call(payInfo)
        }

        return result
    }
}
