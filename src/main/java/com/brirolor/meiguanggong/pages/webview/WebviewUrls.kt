/*
 * Holds the fixed web page addresses for the instructions, feedback, about and privacy screens;
 * the private setters keep them readable but not reassignable outside the object.
 */
package com.brirolor.meiguanggong.pages.webview

object WebviewUrls {
    //使用说明
     var INSTRUCTIONS_URL = "http://www.app-vendor.example/app/instruction_for_use.html"
        private set
    //意见反馈
     var FEED_BACK_URL = "https://support.qq.com/product/PRODUCT_ID"
        private set
    //关于我们
     var ABOUT_US_URL = "http://www.app-vendor.example/app/about_us.html"
        private set
    //隐私协议
     var PRIVACY_POLICY_URL = "http://www.app-vendor.example/app/registration_agreement.html"
        private set
}
