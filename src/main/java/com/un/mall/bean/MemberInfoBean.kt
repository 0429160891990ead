/*
 * Mutable holder for a user's membership details, with defaults that hold until fields are
 * assigned.
 */
package com.un.mall.bean

class MemberInfoBean {

       var memberId: String? = null
       /**
        * Stays at 9.9 until it is overwritten.
        */
       var minOpenCardPrice: Float = 9.9f        // 最小开卡价格
       var cardType: Int = 1                       // 会员卡类型
       var userName: String? = null                // 用户名
       var isMember: Boolean = false                   // 是否是会员
       var userPhoneNumber: String? = null         // 用户电话号码
       /**
        * Both card dates are kept as strings and are never parsed here.
        */
       var openCardDate: String? = null            // 开卡时间
       var endCardDate: String? = null              // 到期时间
}
