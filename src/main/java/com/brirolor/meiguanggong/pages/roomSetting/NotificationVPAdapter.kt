/*
 * Pager adapter over a fixed list of fragments: the page count is the list size and each position
 * returns the fragment at that index. Because it uses BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
 * the visible page is brought to the resumed state.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 按给定顺序显示各页 fragment
 */
class NotificationVPAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]
}
