package com.un.wallet.http

import com.un.base.network.http.BaseResult
import com.un.wallet.http.bean.AboutExpired
import com.un.wallet.http.bean.AmountByMonth
import com.un.wallet.http.bean.BalanceType
import com.un.wallet.http.bean.Record
import com.un.wallet.http.bean.WalletAmount
import com.un.wallet.http.bean.WithdrawalRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths start with "/", so Retrofit resolves them against the host root and drops any path on the
 * base URL. Withdrawal posts under /encrypt/, the rest under /encryptBack/. aboutExpiredList sends
 * pageNumBer as the "pageNum" query key. Each method returns a Call, so nothing is sent until the
 * caller executes or enqueues it.
 */
interface ApiService {

    /**
     * 余额各项
     * @return List<BalanceType>
     */
    @GET("/operation/v2/encryptBack/adHouseWallet/walletType")
    fun balanceTypeList(): Call<BaseResult<List<BalanceType>>>

    /**
     * 余额明细
     * @param params Map<String, String>
     * @return List<Record>
     */
    @GET("/operation/v2/encryptBack/adHouseWallet/getFlowList")
    fun walletRecord(@QueryMap params: Map<String, String>): Call<BaseResult<List<Record>>>

    /**
     * 获取总金额
     * @return WalletAmount
     */
    @GET("/operation/v2/encryptBack/adHouseWallet/getTotalAmount")
    fun getTotalAmount(): Call<BaseResult<WalletAmount>>

    /**
     * 提现
     * @param withdrawalRequest WithdrawalRequest
     * @return String
     */
    @POST("/operation/v2/encrypt/adHouseWallet/getWithdraw")
    fun withdrawal(@Body withdrawalRequest: WithdrawalRequest): Call<BaseResult<String>>


    /**
     * 将到期广告
     * @param pageNumBer Int
     * @param pageSize Int
     * @return AboutExpired
     */
    @GET("/operation/v2/encryptBack/adHouseWallet/getExpiredList")
    fun aboutExpiredList(
        @Query("pageNum") pageNumBer: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseResult<AboutExpired>>

    /**
     * 获取
     * @param datetime String
     * @param type Int
     * @return AmountByMonth
     */
    @GET("/operation/v2/encryptBack/adHouseWallet/getAmountByMonth")
    fun getAmountByMonth(@Query("datetime") datetime: String, @Query("type") type: Int): Call<BaseResult<AmountByMonth>>


}
