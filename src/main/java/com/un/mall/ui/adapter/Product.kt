/*
 * Serializable product record whose name, price, picture and id the adapters display and link to.
 */
package com.un.mall.ui.adapter

import java.io.Serializable

class Product : Serializable {
    var needMemberCanBuy: Int = 1
    var picture: String? = null

    var price: String? = null

    var productId: String? = null

    var showType: Int = 1

    var name: String? = null
}
