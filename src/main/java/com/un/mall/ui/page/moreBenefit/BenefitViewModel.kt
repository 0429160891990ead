/*
 * Keeps the state for a benefits page: a paged goods list, a meal list, a red-dot count and a
 * one-second tick. Each goods page is appended to productsList, and insertPosition, insertCount
 * and loadMoreOver are set before needRefresh is posted, so an observer should read those fields
 * when the signal arrives. The meal list is rebuilt into benefitBeanList, and the LiveData it
 * returns fires once that is done. The service calls run inside launchIo blocks, and the shared
 * timer is cancelled in onCleared.
 */
package com.un.mall.ui.page.moreBenefit

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.un.base.utils.resString
import com.un.mall.R
import com.un.mall.http.serviceMall
import com.un.mall.ui.adapter.BenefitBean
import com.un.mall.ui.adapter.Product
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.utils_.NumberUtils
import com.un.utils_.XLogUtils
import java.util.Timer
import java.util.TimerTask

class BenefitViewModel(app: Application): BaseViewModel(app) {

    var benefitBeanList = arrayListOf<BenefitBean>()
    var productsList = arrayListOf<Product>()
    /**
     * Goes up by one after each page that adds items; fetchGoodsList takes its page number as an
     * argument and does not read this field.
     */
    var goodsCurPage = 1
    val goods_Page_Size = 20

    var needRefresh = MutableLiveData<Boolean>()

    /**
     * Together with insertCount, marks the range added by the last load; with 20 products held and
     * 20 new ones, the position is 20 and the count is 20.
     */
    var insertPosition = 0
    var insertCount = 0
    var loadMoreOver = false

    fun fetchGoodsList(pageNum: Int, pageSize: Int = goods_Page_Size){
        launchIo {
            serviceMall.goodsList(pageNum, pageSize).call().let {
                // A missing list leaves the paging state untouched
                it.list?.let { list ->
                    if(!list.isEmpty() && it.total > productsList.size){
                        insertPosition = productsList.size
                        list.forEach { goods ->
                            val product = Product()
                            product.productId = goods.id
                            product.name = goods.name
                            product.picture = goods.mainImg
                            // salePrice is divided by 100, so 1999 becomes 19.99, kept to at most
                            // two decimals.
                            product.price = NumberUtils.getNoMoreThanTwoDigits(goods.salePrice.toDouble() / 100)
                            productsList.add(product)
                        }
                        insertCount = list.size
                        goodsCurPage++
                    }else{
                        loadMoreOver = true
                    }
                    // Posted also when loading is over, so the observer must check loadMoreOver.
                    needRefresh.postValue(true)
                }
            }
        }
    }


    fun fetchMealList(): LiveData<Boolean> {
        val data = MyMutableLiveData<Boolean>()
        launchIo(showLoading = true) {
            loading.setMessage(resString(R.string.loading_data))

            serviceMall.mealList(1, 10).call().let { bean ->
                benefitBeanList.clear()
                bean.list?.forEach {
                    val temp = BenefitBean()
                    temp.id = it.id
                    temp.name = it.name
                    temp.offlineTime = it.offlineTime
                    temp.time = it.remainTime
                    temp.titleTemp = it.titleTemplate

                    val tempProducts = arrayListOf<Product>()

                    it.products?.let { products ->
                        products.forEach { pro ->
                            val product = Product()
                            product.productId = pro.id
                            product.name = pro.name
                            product.price = NumberUtils.getNoMoreThanTwoDigits(pro.salePrice.toDouble() / 100)
                            product.picture = pro.mainImg

                            tempProducts.add(product)
                        }

                        // An item whose products are null keeps BenefitBean's own products value.
                        temp.products = tempProducts
                    }

                    benefitBeanList.add(temp)
                }
            }

            data.setValue(true)
        }
        return data
    }

    fun fetchRedDotCount(): LiveData<Int> {
        val data = MyMutableLiveData<Int>()
        launchIo {
            val count = serviceMall.fetchMallRedDotCount().call().toInt()
            data.setValue(count)
        }
        return data
    }

    //模拟商品数据
    fun mockGoodsDataTwo(count: Int = 80){
       launchIo {
           Thread.sleep(2000)
           // Adds ten items per call; with count 80, eight calls fill the list and the ninth sets
           // loadMoreOver.
           if(productsList.size < count){
               insertPosition = productsList.size
               for (i in 0..9) {
                   val product = Product()
                   product.name = "童装上衣$i"
                   product.picture = ""
                   product.price = "100"
                   productsList.add(product)
               }
               insertCount = 10
               goodsCurPage++
           }else{
               loadMoreOver = true
           }

           needRefresh.postValue(true)
       }
    }


    var timer: Timer? = null
    /**
     * cancel drops every task scheduled by timerRefresh.
     */
    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    /**
     * Each call schedules one more task on the shared timer and returns a new LiveData, so
     * repeated calls add extra ticks.
     */
    fun timerRefresh() : LiveData<Boolean> {
       val data = MyMutableLiveData<Boolean>()
       if(timer == null){
           timer = Timer()
       }

            timer?.schedule(object : TimerTask() {
                override fun run() {
                    XLogUtils.d("TIMER ...")
                    // Runs on the timer's thread, first at once and then every 1000 ms.
                    data.setValue(true)
                }
            }, 0, 1000)

        return data
    }
}
