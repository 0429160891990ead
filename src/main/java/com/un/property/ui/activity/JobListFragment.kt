/*
 * Fragment that inflates the job list layout and does nothing else; newInstance returns a fresh
 * instance with no arguments.
 */
package com.un.property.ui.activity

import com.un.mvvm.ui.BaseFragment
import com.un.property.R
import com.un.property.databinding.FragmentJobListBinding

class JobListFragment : BaseFragment<FragmentJobListBinding>() {
    override fun setLayoutId(): Int {
        return R.layout.fragment_job_list
    }

    override fun initData() {

    }

    override fun initView() {

    }

    companion object {
        fun newInstance() = JobListFragment()
    }
}
