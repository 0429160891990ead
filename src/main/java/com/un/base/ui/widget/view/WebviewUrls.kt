/*
 * Builds each H5 page address by joining the web host from BaseModelsInit.webUrl to a hash-route
 * path under em/#/pages/. Each property is a getter, so every read uses the host as it is at that
 * moment, and a changed host takes effect without a restart.
 */
package com.un.base.ui.widget.view

import com.un.base.BaseModelsInit

/**
 * The H5 pages the app opens, on the web host the app hands BaseModelsInit.
 */
object WebviewUrls {
    /**
     * The path is appended with no separator, so the host value must end with a slash for the
     * addresses to be well formed.
     */
    private val host get() = BaseModelsInit.webUrl

    val PRIVACY_POLICY_URL get() = "${host}em/#/pages/agreement/privacy-policy"
    val PRIVACY_AGREEMENT_URL get() = "${host}em/#/pages/agreement/user-agreement"
    val LOGIN_SERVICE_URL get() = "${host}em/#/pages/agreement/login-service"
    val MU_POLICY_URL get() = "${host}em/#/pages/agreement/member-service"
    val ABOUT_US_URL get() = "${host}em/#/pages/about/about-us"
    val INSTRUCTIONS_URL get() = "${host}em/#/pages/about/instructions"
    val FEED_BACK_URL get() = "${host}em/#/pages/about/feedback"
    val upgradeAppUrl get() = "${host}em/#/pages/about/upgrade-app"
    val noFeelingOpenDoor get() = "${host}em/#/pages/about/no-feeling-open-door"
    val defaultCustomerServiceUrl get() = "${host}em/#/pages/customer-service/index"
    val cityPageUrl get() = "${host}em/#/pages/city/index"
    /**
     * This one and the others ending in "=" leave the query value open; the caller appends the id,
     * e.g. CITY_VIDEO_SHARE + id.
     */
    val CITY_VIDEO_SHARE get() = "${host}em/#/pages/city/share/video?id="
    val CITY_PICTURE_SHARE get() = "${host}em/#/pages/city/share/picture?id="
    val RECEIVE_ORDER_SHARE_URL get() = "${host}em/#/pages/take-order/share"
    val PRODUCT_DETAIL_URL get() = "${host}em/#/pages/chituma/goods/goods-details?goodsId="
    val setMeal_URL get() = "${host}em/#/pages/chituma/package/package-details?goodsId="
    val shop_cart get() = "${host}em/#/pages/chituma/cart/cart"
    val point_Url get() = "${host}em/#/pages/point/index"
    val SIGN_HISTORY get() = "${host}em/#/pages/point/sign-history"
    val my_Order_Url get() = "${host}em/#/pages/order/my-order"
    val myShareUrl get() = "${host}em/#/pages/city/my-works"
}
