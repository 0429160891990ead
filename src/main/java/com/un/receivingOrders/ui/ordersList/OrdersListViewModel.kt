/*
 * Keeps paged order lists for four sort modes ("all", "my", "near", "price"). Each mode has its
 * own lazily built Paging that loads pages of 20 through apiService.getOrderList. Screens observe
 * a data view from ordersList or myOrdersList, then call the matching refresh or next method,
 * which loads inside launchIo with the loading indicator shown. The "near" loader reads the stored
 * coordinates, so a coordinate-taking near method must run first.
 */
package com.un.receivingOrders.ui.ordersList

import android.app.Application
import androidx.lifecycle.LiveData
import com.un.base.vm.Paging
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.receivingOrders.http.apiService
import com.un.receivingOrders.http.bean.Orders
import com.un.receivingOrders.http.bean.OrdersList
import com.un.utils_.MyLiveData

class OrdersListViewModel(app: Application) : BaseViewModel(app) {

    /**
     * The loader passes page and number to the API with empty coordinate strings and ignores
     * startIndex and endIndex; being lazy, this Paging is built only on first use.
     */
    private val allPaging by lazy {
        Paging(
            20,
            object : Paging.Load<Orders> {
                override fun next(
                    number: Int,
                    page: Int,
                    startIndex: Int,
                    endIndex: Int
                ): List<Orders> = call(apiService.getOrderList(page, number, "all", "", "")).list
            })
    }
    private val myPaging by lazy {
        Paging(
            20,
            object : Paging.Load<Orders> {
                override fun next(
                    number: Int,
                    page: Int,
                    startIndex: Int,
                    endIndex: Int
                ): List<Orders> =
                    call(apiService.getOrderList(page, number, "my", "", "")).list
            })
    }
    private val nearPaging by lazy {
        Paging(
            20,
            object : Paging.Load<Orders> {
                // Dereferences nearLat and nearLng with !!, so a load before both are set throws
                // instead of fetching.
                override fun next(
                    number: Int,
                    page: Int,
                    startIndex: Int,
                    endIndex: Int
                ): List<Orders> =
                    call(apiService.getOrderList(page, number, "near", nearLat!!, nearLng!!)).list
            })
    }
    private val pricePaging by lazy {
        Paging(
            20,
            object : Paging.Load<Orders> {
                override fun next(
                    number: Int,
                    page: Int,
                    startIndex: Int,
                    endIndex: Int
                ): List<Orders> =
                    call(apiService.getOrderList(page, number, "price", "", "")).list
            })
    }

    val myOrdersList: Paging.DataListLiveView<Orders> by lazy {
        myPaging.data
    }

    /**
     * Each call returns a new MyLiveData and starts its own background request without the loading
     * indicator; the value is filled in once the request returns.
     */
    fun getAlreadyAmount(): LiveData<String>{
        return MyLiveData<String>().let {
            launchIo(showLoading = false) { it.value=call(apiService.getAlreadyAmount()) }
            it
        }
    }

    /**
     * Only "all", "price" and "near" are matched; any other key, including "my", falls back to the
     * all list, so the my list is reached through myOrdersList.
     */
    fun ordersList(sort: String): Paging.DataListLiveView<Orders> = when (sort) {
        "all" -> allPaging.data
        "price" -> pricePaging.data
        "near" -> nearPaging.data
        else -> allPaging.data
    }

    fun allRefresh() {
        launchIo(showLoading = true) { allPaging.refresh() }
    }

    fun allNext() {
        launchIo(showLoading = true) { allPaging.next() }
    }

    fun priceRefresh() {
        launchIo(showLoading = true) { pricePaging.refresh() }
    }

    fun priceNext() {
        launchIo(showLoading = true) { pricePaging.next() }
    }

    // Last user position, required by the "near" paging loader
    private var nearLat: String? = null
    private var nearLng: String? = null
    /**
     * Reloads with the stored coordinates, and does nothing until both have been set by one of the
     * two-argument near methods.
     */
    fun nearRefresh() {
        if (nearLat != null && nearLng != null) {
            launchIo(showLoading = true) { nearPaging.refresh() }
        }
    }


    fun nearRefresh(userLat: String, userLng: String) {
        nearLat = userLat
        nearLng = userLng
        launchIo(showLoading = true) { nearPaging.refresh() }
    }

    /**
     * Stores the new coordinates before paging, so this page and later loads use them.
     */
    fun nearNext(userLat: String, userLng: String) {
        nearLat = userLat
        nearLng = userLng
        launchIo(showLoading = true) { nearPaging.next() }
    }

    fun myRefresh() {
        launchIo(showLoading = true) { myPaging.refresh() }
    }

    fun myNext() {
        launchIo(showLoading = true) { myPaging.next() }
    }
}
