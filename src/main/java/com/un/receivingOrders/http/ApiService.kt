/*
 * Retrofit endpoints for the order-taking feature cover listing orders, getting an order's
 * details, claiming and submitting an order, loading a community structure and reading an amount.
 * Each method returns an unexecuted Call of BaseResult, so the caller decides whether it runs
 * synchronously or asynchronously.
 */
package com.un.receivingOrders.http

import com.un.base.network.http.BaseResult
import com.un.receivingOrders.http.bean.GrabbingOrdersRequestBean
import com.un.receivingOrders.http.bean.OrdersDetails
import com.un.receivingOrders.http.bean.OrdersList
import com.un.receivingOrders.http.bean.SubmitOrderBean
import com.un.receivingOrders.http.bean.SubmitOrderResult
import com.un.receivingOrders.http.bean.UNServiceCommunityStructure
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    /**
     * Returns a paged, sorted list. The user's latitude and longitude are passed as strings.
     */
    @GET("/operation/encryptBack/supervision/getOrderList")
    fun getOrderList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sort") sort: String,
        @Query("userLat") userLat: String,
        @Query("userLng") userLng: String
    ): Call<BaseResult<OrdersList>>

    @GET("/operation/encryptBack/supervision/getMyOrderInfo")
    fun getOrderDetails(@Query("taskListId") taskListId: String): Call<BaseResult<OrdersDetails>>

    /**
     * The body holds only the task id, and the result payload is a plain string.
     */
    @POST("/operation/encrypt/supervision/getOrderToMe")
    fun grabbingOrders(@Body grabbingOrdersRequestBean: GrabbingOrdersRequestBean): Call<BaseResult<String>>

    @POST("/operation/encrypt/supervision/submitOrder")
    fun submitOrder(@Body submitOrderBean: SubmitOrderBean): Call<BaseResult<SubmitOrderResult>>

    /**
     * The coId argument fills the {coId} placeholder in the path.
     */
    @POST("/encryptBack/saas/cs/queryCs/{coId}")
    fun fetchCommunityStruct(@Path(value = "coId") coId: String): Call<BaseResult<List<UNServiceCommunityStructure>>>

    /**
     * The flag=2 value is fixed in the URL, so the method takes no arguments.
     */
    @GET("/operation/encryptBack/adHouseWallet/getAlreadyAmount?flag=2")
    fun getAlreadyAmount(): Call<BaseResult<String>>
}
