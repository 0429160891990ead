/*
 * Seventh guide page: a tap on fragSevenConstrain follows action_guiding_seven_to_eight, which
 * leads to the page that closes the activity.
 */
package com.brirolor.meiguanggong.pages.newguiding.fragment

import androidx.navigation.Navigation
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.FragGuidingSevenBinding
import com.un.mvvm.ui.BaseFragment
import com.un.mvvm.ui.util.onClick

/**
 * 第7页
 */
class GuidingFragSeven :
    BaseFragment<FragGuidingSevenBinding>() {
    override fun setLayoutId(): Int {
        return R.layout.frag_guiding_seven
    }

    override fun initView() {
        // Rapid double taps can try this action again after the destination has already changed,
        // and navigate then rejects the unknown action.
        onClick(ui.fragSevenConstrain) {
            //跳转下一页
            Navigation.findNavController(it).navigate(R.id.action_guiding_seven_to_eight)
        }
    }

    override fun initData() {

    }
}
