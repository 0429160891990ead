/*
 * Second guide page: a tap on fragTwoConstrain follows action_guiding_two_to_three in the
 * navigation graph.
 */
package com.brirolor.meiguanggong.pages.newguiding.fragment

import androidx.navigation.Navigation
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.FragGuidingTwoBinding
import com.un.mvvm.ui.BaseFragment
import com.un.mvvm.ui.util.onClick

/**
 * 第2页
 */
class GuidingFragTwo : BaseFragment<FragGuidingTwoBinding>() {
    override fun setLayoutId(): Int {
        return R.layout.frag_guiding_two
    }

    override fun initView() {
        // The whole constraint layout serves as the tap target, so any touch on the page advances
        // it.
        onClick(ui.fragTwoConstrain) {
            //跳转下一页
            Navigation.findNavController(it).navigate(R.id.action_guiding_two_to_three)
        }
    }

    override fun initData() {

    }
}
