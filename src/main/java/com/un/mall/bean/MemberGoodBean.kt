/*
 * Mutable holder for one goods card, without Gson annotations and with every field nullable.
 */
package com.un.mall.bean

class MemberGoodBean {
  
    var goodId: String? = null
    var goodIconUrl: String? = null
    var goodDefaultResId: Int? = null
    var goodTitle: String? = null
    var goodClickText: String? = null
    var goodOriginPrice: String? = null
}
