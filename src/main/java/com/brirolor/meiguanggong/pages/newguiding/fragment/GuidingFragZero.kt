/*
 * Opening guide page: tapping fragZeroConstrain follows action_guiding_zero_to_one, starting the
 * page chain from zero through eight, in which page eight finishes the activity.
 */
package com.brirolor.meiguanggong.pages.newguiding.fragment

import androidx.navigation.Navigation
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.FragGuidingZeroBinding
import com.un.mvvm.ui.BaseFragment
import com.un.mvvm.ui.util.onClick

/**
 * 第零页
 */
class GuidingFragZero : BaseFragment<FragGuidingZeroBinding>() {
    override fun setLayoutId(): Int {
        return R.layout.frag_guiding_zero
    }

    override fun initView() {
        // The NavController comes from the tapped view, so this page must be shown by a NavHost.
        onClick(ui.fragZeroConstrain) {
            //跳转下一页
            Navigation.findNavController(it).navigate(R.id.action_guiding_zero_to_one)
        }
    }

    override fun initData() {

    }
}
