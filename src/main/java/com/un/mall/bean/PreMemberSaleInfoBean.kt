/*
 * Mutable sale-status holder for a member card, starting as not sold out with zero counts.
 */
package com.un.mall.bean

class PreMemberSaleInfoBean {
    
    var  memberCardId:	String? = null
    var  soldOut: Boolean = false				//	是否售罄
    var  saleNum: Int = 0						//	售卖数量
    var  remainNum: Int = 0		;			//	剩余数量
    var  memberCardType: CardType? = null// 	会员卡信息
    /**
     * Defaults to 7, not 0.
     */
    var  preSaleStatus: Int = 7				//	预售状态
}
