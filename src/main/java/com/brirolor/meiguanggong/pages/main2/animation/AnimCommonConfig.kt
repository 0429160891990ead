/*
 * Holds nullable colour, image URL and tip settings for four states: default, door opened, fixing
 * a fault and fixed. Every field is a mutable var that defaults to null, so a caller can fill in
 * only some of them.
 */
package com.brirolor.meiguanggong.pages.main2.animation

class AnimCommonConfig(
    //默认渐变配置
    var openStartColor: String? = null,
    var openEndColor: String? = null,
    var openImgUrl: String? = null,

    //开门成功
    var openedStartColor: String? = null,
    var openedEndColor: String? = null,
    var openedImgUrl: String? = null,

    //修复故障
    var fixStartColor: String? = null,
    var fixEndColor: String? = null,
    var fixImgUrl: String? = null,
    var fixTipName: String? = null,
    var fixTipColor: String? = null,

    //修复完成
    var fixedStartColor: String? = null,
    var fixedEndColor: String? = null,
    var fixedImgUrl: String? = null,
    var fixedTipName: String? = null,
    var fixedTipColor: String? = null
)
