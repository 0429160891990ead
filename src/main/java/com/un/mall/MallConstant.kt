/*
 * Holds integer codes for membership state, card length and sale state, recommendation section
 * codes and device identifier strings, plus a helper that picks a purchase button label.
 */
package com.un.mall

import com.un.base.utils.resString

object MallConstant {
    const val Can_Buy_Member = 1 // 可以购买
    const val Valid_Member = 4 // 有效期会员
    const val Invalid_Member = 3 // 无效期会员
    const val Not_Member = 0 // 普通会员
    const val Month_Card = 1 // 月卡
    const val Season_Card = 2 // 季卡
    const val Year_Card = 3 // 年卡
    const val Sale_Inactive = 1 // 未开售
    const val Sale_Active = 2 // 开售中
    const val Sale_Over = 8 // 已结束
    const val Timely_Buy = 7 // 立即购买

    /**
     * Returns buyString whenever needMemberCanBuy isn't Can_Buy_Member; otherwise it maps
     * memberType: 0 and unlisted types give be_member, 3 gives card_xufei and 4 gives buyString.
     * The default buyString is read from resources on each call.
     */
    fun getMemberTextByMemberType(
        memberType: Int,
        needMemberCanBuy: Int = Can_Buy_Member,
        buyString: String = resString(R.string.buy_now)
    ): String {
        return if (needMemberCanBuy == Can_Buy_Member) {
            when (memberType) {
                Not_Member -> resString(R.string.be_member) // 0普通会员
                Invalid_Member -> resString(R.string.card_xufei) // 3无效期会员
                Valid_Member -> buyString // 4有效期会员
                else -> resString(R.string.be_member)
            }
        } else buyString
    }

    const val Show_Rec_Banner = "1"
    const val Show_Rec_Meal = "2"
    const val Show_Rec_ChiTuMa = "3"
    const val Show_Rec_Goods = "4"
    const val Show_Rec_Ad = "5"
    const val Show_Rec_Benefit_Area = "6"

    const val ThreeGeneration = "msm8953forarm64" // 三代
    const val TwoPointFiveGeneration = "TC-U9D-HPT" // 2.5代
    const val TwoGeneration = "TC-U9D-LK-A33" // 2代
}
