/*
 * Fourth guide page: initView binds fragFourConstrain so that a tap follows
 * action_guiding_four_to_five in the navigation graph, and initData leaves nothing to load.
 */
package com.brirolor.meiguanggong.pages.newguiding.fragment

import androidx.navigation.Navigation
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.FragGuidingFourBinding
import com.un.mvvm.ui.BaseFragment
import com.un.mvvm.ui.util.onClick

/**
 * 第4页
 */
class GuidingFragFour : BaseFragment<FragGuidingFourBinding>() {

    override fun setLayoutId(): Int {
        return R.layout.frag_guiding_four
    }

    override fun initView() {
        // The NavController is resolved from the tapped view on each click, so the view must still
        // be attached inside the navigation host.
        onClick(ui.fragFourConstrain) {
            //跳转下一页
            Navigation.findNavController(it).navigate(R.id.action_guiding_four_to_five)
        }
    }

    override fun initData() {

    }
}
