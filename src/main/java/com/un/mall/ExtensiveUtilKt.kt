/*
 * Adds a banner click extension that drops repeat clicks on one banner within 1000 ms, using two
 * top-level variables shared by all banners.
 */
@file:JvmName("ExtensiveUtilKt")

package com.un.mall

import androidx.recyclerview.widget.RecyclerView
import com.un.utils_.XLogUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

/**
 * banner点击事件
 * 同一个banner在一秒内的重复点击不会触发点击事件
 *
 * @param T 数据类型
 */
fun <T> Banner<T, BannerAdapter<T, RecyclerView.ViewHolder>>.onBannerClick(onBannerClick: (T, Int) -> Unit) {
    setOnBannerListener { data, i ->
        handleBannerClick(this, onBannerClick, data, i)
    }
}

var clickTime = 0L
var clickHashCode = -1
private fun <T> handleBannerClick(
    banner: Banner<T, BannerAdapter<T, RecyclerView.ViewHolder>>,
    onBannerClick: (T, Int) -> Unit,
    data_: T,
    i_: Int
) {
    XLogUtils.d("mall " + "clickTime=$clickTime;clickHashCode=$clickHashCode", "TestOnClick")
    // Dropped clicks don't update clickTime: after an accepted click at 5000 on banner A, a click
    // on A at 5600 is dropped, but one on another banner passes.
    if (System.currentTimeMillis() - clickTime < 1000 && banner.hashCode() == clickHashCode) {

    } else {
        clickHashCode = banner.hashCode()
        clickTime = System.currentTimeMillis()
        onBannerClick(data_, i_)
    }
}
