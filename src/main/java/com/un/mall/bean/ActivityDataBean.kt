/*
 * Mutable holder keyed by a fixed id; banner fields default to a bundled drawable, type 1, or
 * null.
 */
package com.un.mall.bean

import com.un.mall.R

class ActivityDataBean(val id:String,var type:Int=0) {
    var bannerPictureUrl:String?=null
    var bannerDefaultResId:Int=R.drawable.activity_banner
    var bannerType=1
    var adType:String?=null
    var relAppid:String?=null
    var relText:String?=null

}
