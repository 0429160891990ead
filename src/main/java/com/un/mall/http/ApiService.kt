/*
 * Declares the mall's Retrofit endpoints for product and package listing, membership and card
 * payment, order payment and ad-browse task reporting. Each method returns an unexecuted Call
 * wrapping BaseResult, so the caller decides when and how to run it. Every path begins with a
 * slash, so Retrofit resolves it from the host root of the base URL rather than appending it to a
 * base path.
 */
package com.un.mall.http

import com.un.base.bean.OrderRequestBean
import com.un.base.network.http.BaseResult
import com.un.mall.bean.CardPayData
import com.un.mall.bean.CardPayInfo
import com.un.mall.bean.CardType
import com.un.mall.bean.ChiTuMaDataBean
import com.un.mall.bean.EndBrowseBean
import com.un.mall.bean.ExcitationVideoAdConfig
import com.un.mall.bean.IsMember
import com.un.mall.bean.MaShangBoPayBean
import com.un.mall.bean.OrderBean
import com.un.mall.bean.StartBrowsBean
import com.un.mall.bean.UNAPIDiscoverData
import com.un.mall.bean.UNAPIMealRecommend
import com.un.mall.bean.UNAPIMealRecommendList
import com.un.mall.bean.UNAPIMemberInfo
import com.un.mall.bean.UNAPIPreSaleMember
import com.un.mall.bean.UNAPIRecommend

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    /**
     * Both paging values are required query parameters here, unlike recommendGoods below.
     */
    @GET("/encrypt/mall/product/list")
    fun goodsList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseResult<UNAPIRecommend>>

    /**
     * Kotlin defaults apply when callers omit the arguments, so recommendGoods() requests
     * pageNum=1&pageSize=20.
     */
    @GET("/encrypt/mall/product/recommend")
    fun recommendGoods(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<BaseResult<UNAPIRecommend>>

    /**
     * This endpoint takes its page number as "page", not "pageNum" like the product lists.
     */
    @GET("/encrypt/mall/package/list")
    fun mealList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseResult<UNAPIMealRecommendList>>

    /**
     * 套餐推荐
     */
    @GET("/encryptBack/mall/package/recommend")
    fun recommendMeal(): Call<BaseResult<UNAPIMealRecommend>>

    /**
     * 获取成员信息
     */
    @GET("/encryptBack/mall/member/info")
    fun fetchMemberInfoWithBuyRecord(): Call<BaseResult<UNAPIMemberInfo>>

    /**
     * 检查是否是会员，校验有效性
     */
    @GET("/encryptBack/mall/member/valid")
    fun valid(): Call<BaseResult<IsMember>>

    /**
     * 发现配置列表
     */
    @GET("/encryptBack/ws/discovery/getConfig")
    fun fetchDiscoverData(): Call<BaseResult<List<UNAPIDiscoverData>>>

    /**
     * 购物车数量，展示需要有个红点
     */
    @GET("/encryptBack/mall/product/cart/count")
    fun fetchMallRedDotCount(): Call<BaseResult<Int>>

    /**
     * 会员商品出售
     */
    @GET("/encryptBack/mall/member/saldout")
    fun memberPreSale(): Call<BaseResult<UNAPIPreSaleMember>>

    /**
     * Returns the list of member card types.
     */
    @GET("/encryptBack/mall/member/card/type/list")
    fun getCardType(): Call<BaseResult<List<CardType>>>

    /**
     * The CardPayData object is sent as the request body, serialized by whatever converter the
     * Retrofit instance was built with.
     */
    @POST("/encrypt/mall/member/pay")
    fun openCardForPay(
        @Body cardPayData: CardPayData,
    ): Call<BaseResult<CardPayInfo>>

    /**
     * 尺码表推荐
     */
    @GET("/encryptBack/mall/product/recommend/ctm")
    fun getChiTuMa(): Call<BaseResult<List<ChiTuMaDataBean>>>

    /**
     * Pays an order from an OrderRequestBean and answers with the same OrderBean type as
     * maShangBoPay.
     */
    @POST("/encrypt/mall/order/pay")
    fun orderpay(@Body bean: OrderRequestBean): Call<BaseResult<OrderBean>>

    /**
     * Shares OrderBean as its result type with orderpay, but posts to a different path prefix.
     */
    @POST("/active/encrypt/user/share/pay")
    fun maShangBoPay(@Body maShangBoPayBean: MaShangBoPayBean): Call<BaseResult<OrderBean>>

    /**
     * 获取广告概率开关
     */
    @GET("/operation/encryptBack/adBrowseTask/probability")
    fun probability(): Call<BaseResult<ExcitationVideoAdConfig>>

    /**
     * 广告上报
     */
    @POST("/operation/encrypt/adBrowseTask/startBrowse")
    fun startBrowse(@Body startBrowsBean: StartBrowsBean): Call<BaseResult<String>>

    /**
     * Closes a browse task; AdViewModel passes the record id returned earlier by startBrowse
     * inside the EndBrowseBean.
     */
    @POST("/operation/encrypt/adBrowseTask/endBrowse")
    fun endBrowse(@Body endBrowseBean: EndBrowseBean): Call<BaseResult<String>>

    /**
     * 广告来源开关配置
     */
    @GET("/operation/encryptBack/adBrowseTask/getConfig")
    fun getFeedConfig(): Call<BaseResult<List<String>>>
}
