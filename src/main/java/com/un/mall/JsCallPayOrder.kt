/*
 * Registers a web-view function named jsCall_payOrder that turns a JSON order request from a page
 * into a payment dialog. funHandle parses the request inside one TaskFragment task, then runs a
 * second task that shows PayTypeSelectDialog with a PayClient.PayEvent listener. Each outcome goes
 * back through callBack as a JSON string. Its payCode is 1 for success, 2 for cancel, 3 for error
 * (with errorCode) and 4 for unknown.
 */
package com.un.mall

import androidx.fragment.app.FragmentManager
import com.google.auto.service.AutoService
import com.brirolor.meiguanggong.PayClient
import com.un.base.ui.widget.view.WebViewFunRegister
import com.un.mall.ui.widget.PayTypeSelectDialog
import com.un.mvvm.ui.TaskFragment
import com.un.utils_.XLogUtils
import org.json.JSONObject

@AutoService(WebViewFunRegister::class)
class JsCallPayOrder : WebViewFunRegister {

    override fun funName(): String {
        return "jsCall_payOrder"
    }

    override fun funHandle(
        fm: FragmentManager,
        data: String?,
        callBack: (String) -> Unit
    ) {
        val fragment = TaskFragment.factory(fm)
        fragment.exec {
            try {
                XLogUtils.d("jsCall_payOrder=====" + data)
                // orderId, merchantType and orderOwnerType are required. A missing or mistyped
                // key, like malformed data, throws and is logged below, and callBack is then never
                // called.
                val json = JSONObject(data)
                val orderId = json.getString("orderId")
                // isNull is true both for an absent key and for a JSON null, so either gives a
                // null deliveryAddressId.
                val deliveryAddressId = if (json.isNull("deliveryAddressId")) {
                    null
                } else {
                    json.getString("deliveryAddressId")
                }
                val merchantType = json.getInt("merchantType")
                val orderOwnerType = json.getInt("orderOwnerType")

                TaskFragment.factory(fm)
                    .exec {
                        PayTypeSelectDialog(orderOwnerType,
                            orderId,
                            deliveryAddressId,
                            merchantType,
                            object : PayClient.PayEvent {
                                override fun success() {
                                    // put returns the same JSONObject, so the second run sends the
                                    // filled object as text; the other three callbacks follow the
                                    // same pattern.
                                    JSONObject().run {
                                        put("payCode", 1)
                                    }.run {
                                        callBack(toString())
                                    }
                                }

                                override fun error(errorCode: Int) {
                                    JSONObject().run {
                                        put("payCode", 3)
                                        put("errorCode", errorCode)
                                    }.run {
                                        callBack(toString())
                                    }
                                }

                                override fun cancel() {
                                    JSONObject().run {
                                        put("payCode", 2)
                                    }.run {
                                        callBack(toString())
                                    }
                                }

                                override fun unknown() {
                                    JSONObject().run {
                                        put("payCode", 4)
                                    }.run {
                                        callBack(toString())
                                    }
                                }
                            }).show(fm, "PayTypeSelectDialog")
                    }
            } catch (e: Exception) {
                XLogUtils.d(e)
            }
        }
    }
}
