/*
 * Final guide page: tapping fragEightConstrain finishes the hosting activity rather than
 * navigating on, so this is where the page chain ends.
 */
package com.brirolor.meiguanggong.pages.newguiding.fragment

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.FragGuidingEightBinding
import com.un.mvvm.ui.BaseFragment
import com.un.mvvm.ui.util.onClick

/**
 * 第8页 结束页
 */
class GuidingFragEight :
    BaseFragment<FragGuidingEightBinding>() {
    override fun setLayoutId(): Int {
        return R.layout.frag_guiding_eight
    }

    override fun initView() {
        onClick(ui.fragEightConstrain) {
            // Because of the ?. call, the tap does nothing when lifecycleActivity is null.
            lifecycleActivity?.finish()
        }
    }

    override fun initData() {

    }
}
