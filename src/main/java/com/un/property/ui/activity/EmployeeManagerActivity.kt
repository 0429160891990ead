/*
 * Hosts the employee list and job list as two pages of a ViewPager, with two tab labels above it.
 * Tapping a label only changes the current page. The page change listener then restyles both
 * labels, so taps and swipes end in the same styling code. The add icon opens EmployeeAddActivity.
 */
package com.un.property.ui.activity

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivity
import com.un.property.R
import com.un.property.databinding.ActivityEmployeeManagerBinding

class EmployeeManagerActivity : BaseActivity<ActivityEmployeeManagerBinding>() {
    /**
     * Page order matters. Index 0 is the employee list and 1 is the job list, matching the indexes
     * the tab clicks set and the cases onPageSelected handles.
     */
    private val fragments = arrayListOf<Fragment>()
    override fun setLayoutId() = R.layout.activity_employee_manager

    override fun initView() {
        fragments.add(EmployeeListFragment.newInstance())
        fragments.add(JobListFragment.newInstance())

        // Setting currentItem calls onPageSelected when the page actually changes, and the label
        // restyling happens there rather than here.
        ui.tvJob.onClick {
            ui.vpEmployeeManager.currentItem = 1
        }

        ui.tvEmployee.onClick {
            ui.vpEmployeeManager.currentItem = 0
        }

        // getItem hands back the prebuilt fragment instances from the list instead of creating new
        // ones. getCount is fixed at 2, so it must change together with the list.
        ui.vpEmployeeManager.adapter = object : FragmentPagerAdapter(supportFragmentManager, -2) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return 2
            }
        }

        ui.vpEmployeeManager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Only positions 0 and 1 are handled. Each branch gives the selected label the
            // highlight background with white text and resets the other label, so both labels are
            // set on every handled selection.
            override fun onPageSelected(position: Int) {
                when(position){
                    0 -> {
                        ui.tvEmployee.let {
                            it.setBackgroundColor(Color.parseColor("#046B77"))
                            it.setTextColor(Color.WHITE)
                        }
                        ui.tvJob.let {
                            it.setBackgroundColor(Color.WHITE)
                            it.setTextColor(Color.parseColor("#152333"))
                        }
                    }

                    1 -> {
                        ui.tvJob.let {
                            it.setBackgroundColor(Color.parseColor("#046B77"))
                            it.setTextColor(Color.WHITE)
                        }
                        ui.tvEmployee.let {
                            it.setBackgroundColor(Color.WHITE)
                            it.setTextColor(Color.parseColor("#152333"))
                        }
                    }
                }
            }
        })

        ui.ivAdd.onClick {
            this@EmployeeManagerActivity.startActivity(EmployeeAddActivity::class.java)
        }
    }

    override fun initData() {
    }

}
