/*
 * Holds payment type codes and a page URL template whose %s takes a goodsId.
 */
package com.un.mall

import com.un.base.BaseModelsInit

object MallInit {
    val chitumaUrl = BaseModelsInit.webUrl+"em/#/pages/chituma/package/package-details?goodsId=%s"
    val aliPayType = 10002 // 支付宝应用支付
    val wechatPayType = 20002 // 微信APP支付
    val h5wxPayType = 20001 // 微信H5代付
}
