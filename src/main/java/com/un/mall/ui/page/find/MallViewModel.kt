/*
 * Loads mall discovery tabs, banners, goods and meal recommendations by fetching each over the
 * network, storing the response in CacheData under a key, and then rebuilding the LiveData from
 * the cached copy rather than from the response. Each fetch method calls its matching get method
 * only when CacheData.saveDataCheck returns true. The discover data is also re-queried each time
 * the app state callback reports onStart, which needs registerApp to have been called; onCleared
 * removes the callback. The meal path also fills the shared recMealInfoBean with a countdown, and
 * refreshGoods and refreshMeals tell observers that a rebuild has finished.
 */
package com.un.mall.ui.page.find

import android.app.Application
import androidx.lifecycle.LiveData
import com.google.gson.reflect.TypeToken
import com.un.mall.bean.ActivityDataBean
import com.un.mall.bean.ChiTuMaDataBean
import com.un.mall.bean.DiscoveryIconList
import com.un.mall.bean.FindTitleBean
import com.un.mall.bean.RecMealInfoBean
import com.un.mall.bean.UNAPIDisRelList
import com.un.mall.bean.UNAPIDiscoverData
import com.un.mall.bean.UNAPIMealRecommend
import com.un.mall.bean.UNAPIRecommend
import com.un.mall.http.serviceMall
import com.un.mall.ui.adapter.Product
import com.un.mvvm.http.call
import com.un.mvvm.ui.util.ActivityUtil
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.utils_.CacheData
import com.un.utils_.MyLiveData
import com.un.utils_.NumberUtils
import com.un.utils_.XLogUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MallViewModel(app: Application) : BaseViewModel(app) {
    var findTitles = MyMutableLiveData<ArrayList<FindTitleBean>>()
    var activityDataList: MyMutableLiveData<ArrayList<ActivityDataBean>> =
        MyMutableLiveData<ArrayList<ActivityDataBean>>()

    /**
     * Plain list rather than LiveData, so observers get no notice of changes; getDynamicTitleList
     * clears and refills it for each type 1 discover entry.
     */
    var recommendBanners = ArrayList<ActivityDataBean>()
    var productList = MyMutableLiveData<ArrayList<Product>>()

    var mealProductList = MyMutableLiveData<ArrayList<Product>>()
    /**
     * One instance that getMealRecommend, updateRemainTime and handleBenefitTime all change in
     * place; observers learn of the changes only through refreshMeals.
     */
    var recMealInfoBean = RecMealInfoBean()
    //推荐位
    var recShowViews = MyMutableLiveData<List<UNAPIDisRelList>>()

    //发现页图标
    var discoveryIconListLiveData = MyMutableLiveData<List<DiscoveryIconList>>()

    //发现页面大图
    var machineBannerLiveData = MyMutableLiveData<List<ActivityDataBean>>()

    /**
     * Set to true at the end of every get run; for goods this happens even when the cache read
     * returns null and productList is left as it was.
     */
    var refreshMeals = MyMutableLiveData<Boolean>()
    var refreshGoods = MyMutableLiveData<Boolean>()

    /**
     * handlerTime is an absolute epoch time in milliseconds; remainTime is its distance from now,
     * so an offline time 26 hours ahead gives 93,600,000, and a time already past gives a negative
     * value.
     */
    fun updateRemainTime(handlerTime: Long) {

        // 定义日期时间的格式
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // 将毫秒转换为日期时间字符串
        val dateTimeString = dateFormat.format(handlerTime)
        XLogUtils.d("offlineTime=$dateTimeString")
        val currentTimeMillis = Date().time
        //剩余时间
        recMealInfoBean.remainTime = handlerTime - currentTimeMillis
        handleBenefitTime(recMealInfoBean.remainTime)
    }

    /**
     * Each return of the app to the foreground triggers a new network query of the discover data.
     */
    val appStateEvent: ActivityUtil.AppStateEvent = object : ActivityUtil.AppStateEvent {
        override fun onStart() {
            XLogUtils.d("appStateEvent onStart")
            queryDynamicTitleList()
        }

        override fun onStop() {
            XLogUtils.d("appStateEvent onStop")
        }
    }

    //刷新商品推荐
    fun fetchGoodsRecommend() {
        launchIo(error = { true }) {
            val data = serviceMall.goodsList(1, 20).call()
            // The cached list is rebuilt only when saveDataCheck reports true.
            if (CacheData.saveDataCheck("recommend_list", data)) {
                getGoodsRecommend()
            }
        }
    }

    fun fetchMealRecommend() {
        launchIo(error = { true }) {
            val data = serviceMall.recommendMeal().call()
            if (CacheData.saveDataCheck("meal_list", data)) {
                XLogUtils.e("fetchMealRecommend saveDataCheck...","zbvlog")
                getMealRecommend()
            }
        }
    }

    /**
     * Each call returns a new LiveData whose value is set later by the coroutine, so the caller
     * must observe the returned instance.
     */
    fun fetchRedDotCount(): LiveData<Int> {
        val liveData = MyMutableLiveData<Int>()
        launchIo(error = { true }) {
            val count = serviceMall.fetchMallRedDotCount().call()
            liveData.value = count
        }
        return liveData
    }

    /**
     * Observers may receive two values: the cached list first, then the network list if
     * saveDataCheck accepts it.
     */
    fun getChiTuMaData(): LiveData<List<ChiTuMaDataBean>> {
        val liveData = MyLiveData<List<ChiTuMaDataBean>>()
        launchIo {
            CacheData.readData<List<ChiTuMaDataBean>>(
                "ChiTuMaData",
                object : TypeToken<List<ChiTuMaDataBean>>() {}.type
            )?.apply {
                liveData.value = this
            }
            val chiTuMaList = serviceMall.getChiTuMa().call()
            if (CacheData.saveDataCheck("ChiTuMaData", chiTuMaList)) {
                liveData.value = chiTuMaList
            }
        }
        return liveData
    }

    /**
     * Works only from the cached discover_data, never the network. Type 1 entries feed the
     * recommendation slots, the icons, the large banners and recommendBanners. Type 2 entries feed
     * activityDataList and add a tab only when their banner list is non-empty. Every other entry,
     * type 1 included, always adds a tab.
     */
    fun getDynamicTitleList() {
        CacheData.readData<List<UNAPIDiscoverData>>(
            "discover_data",
            object : TypeToken<List<UNAPIDiscoverData>>() {}.type
        )?.let { discoveryList ->
            val findTitles = ArrayList<FindTitleBean>()
            for (discoveryData in discoveryList) {
                if (discoveryData.type == 1) {
                    //获取首页内的推荐位
                    discoveryData.discoveryRelList?.let {
                        recShowViews.value = it
                    }
                    discoveryData.discoveryIconList?.let { discoveryIconList ->
                        discoveryIconListLiveData.value =
                            discoveryIconList.filter { it.isBanner == 1 }
                        val list = ArrayList<ActivityDataBean>()
                        discoveryIconList.filter { it.isBanner == 2 }.forEach { machineBanner ->
                            list.add(ActivityDataBean(machineBanner.id ?: "").apply {
                                bannerPictureUrl = machineBanner.iconUrl
                                bannerType = machineBanner.type
                                relText = machineBanner.relText
                                relAppid = machineBanner.relAppid
                                adType = machineBanner.bannerType
                                // Only the exact string "IMAGE" maps to 0; any other bannerType,
                                // null included, maps to 1.
                                type = if (machineBanner.bannerType == "IMAGE") {
                                    0

                                } else {
                                    1
                                }
                            })
                        }
                        machineBannerLiveData.value = list
                    }
                    // The clear runs for each type 1 entry, so with several such entries only the
                    // banners of the last one remain.
                    recommendBanners.clear()
                    discoveryData.discoveryBannerList?.let {
                        for (recBanner in it) {
                            recommendBanners.add(ActivityDataBean(recBanner.id ?: "").apply {
                                bannerPictureUrl = recBanner.bannerPicture
                                bannerType = recBanner.type
                                relText = recBanner.relText
                                relAppid = recBanner.relAppid
                                adType = recBanner.bannerType
                                type = if (recBanner.bannerType == "IMAGE") {
                                    0

                                } else {
                                    1
                                }
                            })
                        }
                    }
                }

                // When a type 2 entry has a null banner list, it adds no tab and leaves
                // activityDataList unchanged.
                if (discoveryData.type == 2) {
                    discoveryData.discoveryBannerList?.let {
                        val activityDataBeans = ArrayList<ActivityDataBean>()
                        for (activity in it) {
                            activityDataBeans.add(ActivityDataBean(activity.id ?: "").apply {
                                bannerPictureUrl = activity.bannerPicture
                                bannerType = activity.type
                                relText = activity.relText
                            })

                        }
                        // Assigned once per type 2 entry, so the last such entry wins.
                        activityDataList.value = activityDataBeans
                        if (it.isNotEmpty()) {
                            findTitles.add(FindTitleBean().apply {
                                name = discoveryData.name
                                url = discoveryData.url
                                selectedColor = discoveryData.selectedColor
                                unSelectedColor = discoveryData.unselectedColor
                            })
                        }
                    }

                } else {
                    findTitles.add(FindTitleBean().apply {
                        name = discoveryData.name
                        url = discoveryData.url
                        selectedColor = discoveryData.selectedColor
                        unSelectedColor = discoveryData.unselectedColor
                    })
                }
            }
            // this is needed because the local list above shadows the property of the same name.
            this.findTitles.value = findTitles
        }
    }

    /**
     * Rebuilds productList from the cached recommend_list. Only the cached copy is read here, so
     * it shows the last saved response even when no fetch has run.
     */
    fun getGoodsRecommend() {
        launchIo() {
            CacheData.readData("recommend_list", UNAPIRecommend::class.java)?.apply recommend@{
                productList.value = ArrayList<Product>().apply {
                    this@recommend.list?.forEach {
                        add(Product().apply {
                            productId = it.id
                            name = it.name
                            picture = it.mainImg
                            showType = it.currencyType
                            needMemberCanBuy = it.memberExclusive
                            // For currencyType 1 the sale price is divided by 100 before
                            // formatting, so 1990 becomes 19.9; other types show the raw number.
                            price = if (it.currencyType == 1) {
                                NumberUtils.getNoMoreThanTwoDigits(it.salePrice.div(100.0))
                            } else {
                                "${it.salePrice}"
                            }
                        })
                    }
                }
            }
            refreshGoods.value = true
        }
    }

    fun getMealRecommend() {
        launchIo() {
            // The fields are copied across first, and then updateRemainTime recomputes remainTime
            // from offlineTime, overwriting the value copied from the cache.
            CacheData.readData("meal_list", UNAPIMealRecommend::class.java)?.apply meal@{
                XLogUtils.e("getMealRecommend readData ${products?.size}","zbvlog")
                this@MallViewModel.recMealInfoBean.id = this.id
                this@MallViewModel.recMealInfoBean.name = this.name
                this@MallViewModel.recMealInfoBean.remainTime = this.remainTime
                this@MallViewModel.recMealInfoBean.offlineTime = this.offlineTime
                this@MallViewModel.recMealInfoBean.recBenefitTitle = this.titleTemplate

                updateRemainTime(this@MallViewModel.recMealInfoBean.offlineTime)

                mealProductList.value = ArrayList<Product>().apply {
                    this@meal.products?.forEach {
                        add(Product().apply {
                            productId = it.id
                            name = it.name
                            // Every meal price is divided by 100, whatever its currency type.
                            price = NumberUtils.getNoMoreThanTwoDigits(it.salePrice.div(100.0))
                            picture = it.mainImg
                        })
                    }
                }
            } ?: run {
                // A missing cache posts an empty list, so observers clear any meals shown before.
                mealProductList.value = ArrayList<Product>()
            }
            XLogUtils.e("getMealRecommend ...","zbvlog")
            refreshMeals.value = true
        }
    }

    /**
     * Splits a duration in milliseconds into whole days and the remainder. For 93,600,000 the days
     * are 93,600,000 / 86,400,000 = 1, and the remainder of 7,200,000 is formatted as "02:00:00".
     */
    fun handleBenefitTime(handlerTime: Long) {
        //剩余天数
        val days = handlerTime / (24 * 60 * 60 * 1000)
        //剩余时分秒
        val timeRemaining = handlerTime % (24 * 60 * 60 * 1000)
        val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        // 时长按UTC格式化，避免时区偏移
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // 将毫秒转换为日期时间字符串
        val dateTimeString = dateFormat.format(timeRemaining)
        recMealInfoBean.remainTian = "$days" + "天"
        recMealInfoBean.remainTimeStr = dateTimeString
    }

    /**
     * Balances registerApp, so the callback no longer holds this view model after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        ActivityUtil.delOnAppStateEvent(appStateEvent)
    }

    fun queryDynamicTitleList() {
        launchIo {
            val discoverData = serviceMall.fetchDiscoverData().call()
            // The rebuild of tabs and banners runs only when saveDataCheck accepts the new
            // discover data.
            if (CacheData.saveDataCheck("discover_data", discoverData)) {
                getDynamicTitleList()
            }
        }
    }

    /**
     * Must be called for the foreground refresh to work; there is no check here against adding the
     * callback twice.
     */
    fun registerApp() {
        ActivityUtil.addOnAppStateEvent(appStateEvent)
    }
}
