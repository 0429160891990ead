/*
 * Backs the wallet screens. refreshData loads one WalletAmount, and several LiveData views map
 * fields out of it. Two lazily built Paging lists, one for records and one for about-to-expire
 * items, fetch 20 rows per page on the IO launcher. The one-shot requests (withdrawal, amount by
 * month, balance types) each return a new LiveData that their own coroutine fills. The mutable
 * type and datetime are read when a request runs, so set them before refreshing.
 */
package com.un.wallet.ui

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.un.base.vm.Paging
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.utils_.MyLiveData
import com.un.wallet.http.apiService
import com.un.wallet.http.bean.AboutExpired
import com.un.wallet.http.bean.AmountByMonth
import com.un.wallet.http.bean.BalanceType
import com.un.wallet.http.bean.Record
import com.un.wallet.http.bean.WalletAmount
import com.un.wallet.http.bean.WithdrawalRequest

class WalletViewModel(app: Application) : BaseViewModel(app) {
    /**
     * 记录类型，作为 "type" 参数提交
     */
    var type = 0

    private val walletAmountLiveData = MyLiveData<WalletAmount>()

    val aboutExpiredAmountLiveData = MyLiveData<String>()

    /**
     * 数据年月
     */
    var datetime = "2021-06"

    fun totalAmount(): LiveData<String> = walletAmountLiveData.map { it.totalAmount }

    fun withdrawAmount(): LiveData<String> = walletAmountLiveData.map { it.withdrawAmount }

    fun expiredAmount(): LiveData<String> = walletAmountLiveData.map { it.expiredAmount }

    fun expiredBalanceDesc(): LiveData<String> = walletAmountLiveData.map { it.expiredBalanceDesc }

    /**
     * The server sends flags as strings: only "1" maps to true, and any other value maps to false.
     */
    fun isWithDraw(): LiveData<Boolean> = walletAmountLiveData.map { it.isWithdrawal == "1" }

    fun paySwitch(): LiveData<Boolean> = walletAmountLiveData.map { it.paySwitch == "1" }

    /**
     * Built on first access, so the loader and its page size of 20 are fixed for the lifetime of
     * this view model.
     */
    private val recordPaging by lazy {
        Paging<Record>(20, object : Paging.Load<Record> {
            override fun next(number: Int, page: Int, startIndex: Int, endIndex: Int): List<Record>? {
                val params = hashMapOf<String, String>()
                // The Paging page index goes out plus one, so page 0 is sent as pageNum "1".
                params["pageNum"] = (page + 1).toString()
                params["pageSize"] = number.toString()
                // Read on every load, so changes to type or datetime only apply to pages fetched
                // afterwards, such as after recordDataRefresh.
                params["type"] = type.toString()
                datetime?.apply {
                    params["datetime"] = datetime!!
                }
                return apiService.walletRecord(params).call()
            }
        })
    }

    val recordLiveData: Paging.DataListLiveView<Record> by lazy { recordPaging.data }

    fun recordDataRefresh() {
        launchIo(showLoading = true) {
            recordPaging.refresh()
        }
    }

    fun recordDataLoadNext() {
        launchIo(showLoading = true) {
            recordPaging.next()
        }
    }



    private val aboutExpiredPaging: Paging<AboutExpired.Item> by lazy {
        Paging(20, object : Paging.Load<AboutExpired.Item> {
            override fun next(number: Int, page: Int, startIndex: Int, endIndex: Int): List<AboutExpired.Item>? {
                val expiredAbout = apiService.aboutExpiredList(page + 1, number).call()
                // Each page load overwrites the expired total with the value from the latest
                // response.
                aboutExpiredAmountLiveData.value = expiredAbout.expiredAmount
                return expiredAbout.expiredList
            }
        })
    }

    val aboutExpiredLiveData: Paging.DataListLiveView<AboutExpired.Item> by lazy { aboutExpiredPaging.data }

    fun aboutExpiredLoadNext() {
        launchIo(showLoading = true) {
            aboutExpiredPaging.next()
        }
    }

    fun refreshData() {
        launchIo {
            // Every mapped getter above emits only after this assignment, and emits again on each
            // later refresh.
            walletAmountLiveData.value = apiService.getTotalAmount().call()
        }
    }

    /**
     * The returned LiveData is only ever set to true, once the request call has returned; no false
     * value is emitted here.
     */
    fun withdrawal(money: Long, userName: String, phone: String): LiveData<Boolean> {
        val liveData = MyLiveData<Boolean>()
        launchIo(showLoading = true) {
            apiService.withdrawal(WithdrawalRequest(money, userName, phone)).call()
            liveData.value=true
        }
        return liveData
    }


    fun getAmountByMonth(): LiveData<AmountByMonth> {
        val liveData = MyLiveData<AmountByMonth>()
        launchIo {
            // Uses the datetime and type held at the moment the coroutine runs.
            liveData.value = apiService.getAmountByMonth(datetime, type).call()
        }
        return liveData
    }
    fun getBalanceTypeList(): LiveData<List<BalanceType>> {
        val liveData = MyLiveData<List<BalanceType>>()
        launchIo {
            liveData.value = apiService.balanceTypeList().call()
        }
        return liveData
    }

}
