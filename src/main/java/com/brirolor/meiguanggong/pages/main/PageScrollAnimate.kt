/*
 * Moves and scales the house-number and building-unit TextViews while a ViewPager is dragged, so
 * the centre, left and right labels change places. You register views through the chained set
 * methods, and then call build to make them active. The pager's scroll callback should pass its
 * arguments to onPageScroll, which chooses one of two formulas. Any view may be null; the safe
 * calls skip it.
 */
package com.brirolor.meiguanggong.pages.main

import android.widget.TextView
import com.brirolor.meiguanggong.UnApplication

/**
 * 关于 ViewPager scroll事件的动画实现
 */

class PageScrollAnimate {
    private val params = Params()

    /**
     * Screen width in pixels, read once at construction. It falls back to 0 if there is no
     * application context, and scrodRight then shifts views by negative half-offsets.
     */
    private val screenWidth = UnApplication.context?.resources?.displayMetrics?.widthPixels ?: 0

    var tvHouse: TextView? = null //房号文字
        private set
    var tvHouseUnit: TextView? = null //楼栋单元号
        private set
    var tvHouseLeft: TextView? = null //左边的房号Item
        private set
    var tvHouseUnitLeft: TextView? = null //左边的楼栋对应的View
        private set
    var tvHouseRight: TextView? = null //右边的房号Item
        private set
    var tvHouseUnitRight: TextView? = null //右边的楼栋对应的View
        private set

    class Params {
        var tvHouse: TextView? = null //房号文字
        var tvHouseUnit: TextView? = null //楼栋单元号
        var tvHouseLeft: TextView? = null //左边的房号Item
        var tvHouseUnitLeft: TextView? = null //左边的楼栋对应的View
        var tvHouseRight: TextView? = null //右边的房号Item
        var tvHouseUnitRight: TextView? = null //右边的楼栋对应的View
    }

    /**
     * Copies each non-null staged view into its property. A null staged value keeps the earlier
     * view, so a view cannot be cleared this way.
     */
    fun build(): PageScrollAnimate {
        if (params.tvHouse != null)
            tvHouse = params.tvHouse!!

        if (params.tvHouseLeft != null)
            tvHouseLeft = params.tvHouseLeft!!

        if (params.tvHouseRight != null)
            tvHouseRight = params.tvHouseRight!!

        if (params.tvHouseUnit != null)
            tvHouseUnit = params.tvHouseUnit!!

        if (params.tvHouseUnitLeft != null)
            tvHouseUnitLeft = params.tvHouseUnitLeft!!

        if (params.tvHouseUnitRight != null)
            tvHouseUnitRight = params.tvHouseUnitRight!!

        return this
    }


    fun setTvHouse(tvHouse: TextView?): PageScrollAnimate {
        params.tvHouse = tvHouse
        return this
    }

    fun setTvHouseUnit(tvHouseUnit: TextView?): PageScrollAnimate {
        params.tvHouseUnit = tvHouseUnit
        return this
    }

    fun setTvHouseLeft(tvHouseLeft: TextView?): PageScrollAnimate {
        params.tvHouseLeft = tvHouseLeft
        return this
    }

    fun setTvHouseUnitLeft(tvHouseUnitLeft: TextView?): PageScrollAnimate {
        params.tvHouseUnitLeft = tvHouseUnitLeft
        return this
    }

    fun setTvHouseRight(tvHouseRight: TextView?): PageScrollAnimate {
        params.tvHouseRight = tvHouseRight
        return this
    }

    fun setTvHouseUnitRight(tvHouseUnitRight: TextView?): PageScrollAnimate {
        params.tvHouseUnitRight = tvHouseUnitRight
        return this
    }


    /**
     * Takes the ViewPager onPageScrolled arguments plus the page the caller treats as current. A
     * pixel offset of 0 means the pager is at rest, and nothing changes. When position equals
     * currentIndex, scrodLeft runs; otherwise a positive offset runs scrodRight.
     */
    fun onPageScroll(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
        currentIndex: Int
    ) {
        if (positionOffsetPixels == 0)
            return

        if (position == currentIndex) {
            scrodLeft(position, positionOffset, positionOffsetPixels, currentIndex)
        } else if (positionOffsetPixels > 0) {
            //scrolled向右滚动
            scrodRight(position, positionOffset, positionOffsetPixels, currentIndex)
        }
    }

    /**
     * Every transform is identity at offset 0. Example: with offset 0.5, 540 px and a 100 px wide
     * unit, the centre label shifts -270 and scales to 0.5, the right label scales to 2.0, and the
     * right unit shifts -(270 + 50) * 0.8 = -256.
     */
    private fun scrodLeft(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
        currentIndex: Int
    ) {
        //平移值
        val transX = positionOffsetPixels * 1f / 2

        tvHouse?.translationX = -positionOffsetPixels * 1f / 2
        tvHouse?.scaleX = 1 - positionOffset
        tvHouse?.scaleY = 1 - positionOffset

        // All three unit views use tvHouseUnit's size, so if it is unset they only get the
        // half-pixel shift.
        tvHouseUnit?.translationX = -(transX + (tvHouseUnit?.width ?: 0) * positionOffset)
        tvHouseUnit?.translationY = (tvHouseUnit?.height ?: 0) * positionOffset

        tvHouseLeft?.translationX = -positionOffsetPixels * 1f / 2
        tvHouseLeft?.scaleX = 1 - positionOffset
        tvHouseLeft?.scaleY = 1 - positionOffset

        tvHouseUnitLeft?.translationX = -(transX + (tvHouseUnit?.width ?: 0) * positionOffset)
        tvHouseUnitLeft?.translationY = (tvHouseUnit?.height ?: 0) * positionOffset

        tvHouseRight?.translationX = -positionOffsetPixels * 1f / 2
        tvHouseRight?.scaleX = 1 + 2 * positionOffset
        tvHouseRight?.scaleY = 1 + 2 * positionOffset

        tvHouseUnitRight?.translationX = -(transX + (tvHouseUnit?.width ?: 0) * positionOffset) * 0.8f
        tvHouseUnitRight?.translationY = positionOffset * (tvHouseUnit?.height ?: 0) * 0.7f
    }

    /**
     * At offset 1, where the pixels equal the screen width, every shift is 0 and every scale is 1.
     * Example: with a 1080 screen, offset 0.25 and 270 px, the centre label shifts 405 and scales
     * to 0.25, and the left label scales to 1 + 0.75 * 2 = 2.5.
     */
    private fun scrodRight(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
        currentIndex: Int
    ) {
        //scrolled向右滚动
        val transX = ((screenWidth - positionOffsetPixels) / 2).toFloat()

        tvHouse?.translationX = (screenWidth - positionOffsetPixels) * 1f / 2
        tvHouse?.scaleX = positionOffset
        tvHouse?.scaleY = positionOffset

        // Integer division truncates here before the float factors apply, e.g. (1080 - 271) / 2 =
        // 404.
        tvHouseUnit?.translationX =
            ((screenWidth - positionOffsetPixels) / 2 - (1 - positionOffset) * (tvHouseUnit?.height ?: 0) * 1.0f) * 0.95f
        tvHouseUnit?.translationY = (1 - positionOffset) * (tvHouseUnit?.height ?: 0) * 0.7f

        tvHouseLeft?.translationX = (screenWidth - positionOffsetPixels) * 1f / 2
        tvHouseLeft?.scaleX = 1 + (1 - positionOffset) * 2
        tvHouseLeft?.scaleY = 1 + (1 - positionOffset) * 2

        tvHouseUnitLeft?.translationX =
            (screenWidth - positionOffsetPixels) / 2 + (1 - positionOffset) * (tvHouseUnitLeft?.height ?: 0) * 1.5f
        tvHouseUnitLeft?.translationY = (positionOffset - 1) * (tvHouseUnitLeft?.height ?: 0) * 0.7f

        tvHouseRight?.translationX = (screenWidth - positionOffsetPixels) * 1f / 2
        tvHouseRight?.scaleX = positionOffset
        tvHouseRight?.scaleY = positionOffset

        tvHouseUnitRight?.translationX = transX + (1 - positionOffset) * (tvHouseUnitLeft?.height ?: 0) * 1.5f
        tvHouseUnitRight?.translationY = (1 - positionOffset) * (tvHouseUnit?.height ?: 0) * 0.7f
    }

}
