/*
 * Third guide page: tapping fragThreeConstrain follows action_guiding_three_to_four, passing
 * control on to the fourth page.
 */
package com.brirolor.meiguanggong.pages.newguiding.fragment

import androidx.navigation.Navigation
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.FragGuidingThreeBinding
import com.un.mvvm.ui.BaseFragment
import com.un.mvvm.ui.util.onClick

/**
 * 第3页
 */
class GuidingFragThree :
    BaseFragment<FragGuidingThreeBinding>() {
    override fun setLayoutId(): Int {
        return R.layout.frag_guiding_three
    }

    override fun initView() {
        // Renaming the action in the navigation resource requires changing this id too, since it
        // is referenced directly.
        onClick(ui.fragThreeConstrain) {
            //跳转下一页
            Navigation.findNavController(it).navigate(R.id.action_guiding_three_to_four)
        }
    }

    override fun initData() {

    }
}
