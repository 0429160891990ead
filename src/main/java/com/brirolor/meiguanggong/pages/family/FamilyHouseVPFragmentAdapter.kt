/*
 * Supplies a fixed list of fragments to a pager by position, with the page count equal to the list
 * size.
 */
package com.brirolor.meiguanggong.pages.family

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FamilyHouseVPFragmentAdapter(
    fragmentManager: FragmentManager,
    private val houseFragmentList: List<Fragment>
): FragmentPagerAdapter(fragmentManager) {
    private val fragmentManager: FragmentManager = fragmentManager

    /**
     * Returns the same stored instance on every call; a position outside the list throws.
     */
    override fun getItem(position: Int): Fragment {
        return houseFragmentList[position]
    }

    override fun getCount(): Int {
        return houseFragmentList.size
    }

}
