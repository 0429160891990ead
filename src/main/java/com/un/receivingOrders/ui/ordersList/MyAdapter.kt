/*
 * Serves a fixed list of fragments to a view pager and takes each page title from the same index.
 */
package com.un.receivingOrders.ui.ordersList

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * titles must be at least as long as fragmentList, and a null manager throws here.
 */
class MyAdapter(val fragmentList: List<Fragment>, val titles:List<String>, fm : FragmentManager?) : FragmentPagerAdapter(fm!!) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
