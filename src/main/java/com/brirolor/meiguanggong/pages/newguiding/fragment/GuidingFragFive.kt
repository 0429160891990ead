/*
 * Fifth guide page: a tap on fragFiveConstrain finds the NavController from the tapped view and
 * follows action_guiding_five_to_six, so the navigation graph decides the next destination.
 */
package com.brirolor.meiguanggong.pages.newguiding.fragment

import androidx.navigation.Navigation
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.FragGuidingFiveBinding
import com.un.mvvm.ui.BaseFragment
import com.un.mvvm.ui.util.onClick

/**
 * 第5页
 */
class GuidingFragFive : BaseFragment<FragGuidingFiveBinding>() {

    override fun setLayoutId(): Int {
        return R.layout.frag_guiding_five
    }

    override fun initView() {
        // findNavController walks up from the clicked view, so that view must sit inside a
        // NavHost, or the call throws IllegalStateException.
        onClick(ui.fragFiveConstrain) {
            //跳转下一页
            Navigation.findNavController(it).navigate(R.id.action_guiding_five_to_six)
        }
    }

    override fun initData() {

    }
}
