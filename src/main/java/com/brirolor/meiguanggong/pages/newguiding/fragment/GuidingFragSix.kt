/*
 * Sixth guide page: a tap on fragSixConstrain follows action_guiding_six_to_seven through the
 * NavController found from the clicked view.
 */
package com.brirolor.meiguanggong.pages.newguiding.fragment

import androidx.navigation.Navigation
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.FragGuidingSixBinding
import com.un.mvvm.ui.BaseFragment
import com.un.mvvm.ui.util.onClick

/**
 * 第6页
 */
class GuidingFragSix : BaseFragment<FragGuidingSixBinding>() {
    override fun setLayoutId(): Int {
        return R.layout.frag_guiding_six
    }

    override fun initView() {
        // The lambda's it is the clicked view, which findNavController uses to reach the hosting
        // NavHost.
        onClick(ui.fragSixConstrain) {
            //跳转下一页
            Navigation.findNavController(it).navigate(R.id.action_guiding_six_to_seven)
        }
    }

    override fun initData() {

    }
}
