/*
 * Runs an Alipay SDK payment on the IO thread pool and reports its outcome to a PayEvent. pay
 * creates a MyLiveData and starts the background payV2 call. That call writes the resultStatus
 * string into the MyLiveData, which pay observes with the activity as lifecycle owner.
 */
package com.brirolor.meiguanggong.alipay

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.alipay.sdk.app.PayTask
import com.brirolor.meiguanggong.PayClient
import com.un.utils_.MyLiveData
import com.un.utils_.ThreadManager

class AliPayClient(
    val activity: FragmentActivity,
    private val orderInfo: String
) :
    PayClient {
    private val payTask = PayTask(activity)
    fun payInBackground(resultLiveData: MyLiveData<String?>) {
        ThreadManager.getIo().execute { queryPayResult(this, resultLiveData) }
    }

    override fun pay(payEvent: PayClient.PayEvent) {
        val resultLiveData = MyLiveData<String?>()
        payInBackground(resultLiveData)
        resultLiveData.observe(activity, Observer { s->
            try {
                // A null or non-numeric status becomes -1 and goes to error(-1). For example,
                // "9000" becomes 9000 and calls success.
                val code = s?.toIntOrNull()?:-1
                when (code) {
                    6001 -> payEvent.cancel()
                    9000 -> payEvent.success()
                    8000, 6004 -> payEvent.unknown()
                    6002 -> payEvent.error(-2)
                    else -> payEvent.error(-1)
                }
            } catch (e: Exception) {
                // An exception thrown inside any payEvent callback is also reported as error(-1).
                payEvent.error(-1)
            }
        })
    }

    companion object {
        /**
         * 功能描述  向支付宝服务器请求支付结果(最好放在子线程)
         */
        private fun queryPayResult(
            aliPayClient: AliPayClient,
            resultLiveData: MyLiveData<String?>
        ) {
            val result = aliPayClient.payTask.payV2(aliPayClient.orderInfo, true)
            resultLiveData.value = result.getValue("resultStatus")
        }
    }
}
