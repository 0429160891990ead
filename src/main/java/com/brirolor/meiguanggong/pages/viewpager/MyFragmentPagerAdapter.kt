/*
 * Feeds a pager from a replaceable list of fragments; setFragments strips the old fragments from
 * the FragmentManager before swapping the list, and getItemPosition makes the pager rebuild every
 * page afterwards.
 */
package com.brirolor.meiguanggong.pages.viewpager

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class MyFragmentPagerAdapter(private val fm: FragmentManager, private var mlist: List<Fragment>?) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // The list must be non-null before the pager asks for items or a count, or the !! throws.
        return mlist!![position]
    }

    override fun getCount(): Int {
        return mlist!!.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    /**
     * 设置fragment
     *
     * @param fragments
     */
    fun setFragments(fragments: List<Fragment>?) {
        if (mlist != null) {
            val ft = fm.beginTransaction()
            for (f in mlist!!) {
                ft.remove(f)
            }
            ft.commit()
            // Runs the removals synchronously so the old fragments are gone before
            // notifyDataSetChanged rebuilds the pages.
            fm.executePendingTransactions()
        }
        mlist = fragments
        //pagerAdapter当前启用的fragment改变时最好调用
        notifyDataSetChanged()
    }

    override fun getItemPosition(obj: Any): Int {
        // 重写getItemPosition，返回POSITION_NONE
        return PagerAdapter.POSITION_NONE
    }

}
