/*
 * Serializable benefit entry; BenefitAdapter writes time, remainTian and remainTimeStr while
 * counting down to offlineTime.
 */
package com.un.mall.ui.adapter

import java.io.Serializable

class BenefitBean : Serializable {
    var id: String? = null
    var name: String? = null
    var time: Long = 0L

    var products: List<Product>? = null
    var offlineTime = 0L
    var titleTemp: String? = null
    var remainTian: String? = null
    var remainTimeStr: String? = null

}
