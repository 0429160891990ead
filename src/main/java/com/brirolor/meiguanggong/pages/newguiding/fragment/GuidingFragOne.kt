/*
 * First guide page: tapping fragOneConstrain follows action_guiding_one_to_two, and this page
 * keeps no state of its own.
 */
package com.brirolor.meiguanggong.pages.newguiding.fragment

import androidx.navigation.Navigation
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.FragGuidingOneBinding
import com.un.mvvm.ui.BaseFragment
import com.un.mvvm.ui.util.onClick

/**
 * 第1页
 */
class GuidingFragOne : BaseFragment<FragGuidingOneBinding>() {
   override fun setLayoutId(): Int {
      return R.layout.frag_guiding_one
   }

   override fun initView() {
      // The action id must belong to the graph whose current destination is this page, or navigate
      // throws IllegalArgumentException.
      onClick(ui.fragOneConstrain) {
         //跳转下一页
         Navigation.findNavController(it).navigate(R.id.action_guiding_one_to_two)
      }
   }

   override fun initData() {

   }
}
