/*
 * A FragmentStatePagerAdapter over a replaceable fragment list. getItemPosition always answers
 * POSITION_NONE, so notifyDataSetChanged drops and recreates every page after the list changes.
 */
package com.brirolor.meiguanggong.pages.main2

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 注意当fragments变化时，需要一并调整adapter里面的list,并调notifyDataSetChange刷新ui
 */
class MyFragmentPagerAdapter(fm: FragmentManager, mlist: List<Fragment>?) :
    FragmentStatePagerAdapter(fm) {

    @JvmField
    var fragments: List<Fragment>? = mlist

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getCount(): Int {
        // fragments must be non-null before the pager asks for pages, or the !! throws.
        return fragments!!.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments!![position]
    }
}
