/*
 * Wraps a WebViewFragment in the flWeb container and loads the url passed in the arguments.
 */
package com.un.mall.ui.page.find

import com.un.base.ui.widget.view.WebViewFragment
import com.un.mall.R
import com.un.mall.databinding.FragForWebLayoutBinding
import com.un.mvvm.ui.BaseFragment
import com.un.utils_.replaceFragment

class PointFragment : BaseFragment<FragForWebLayoutBinding>() {

    override fun initView() {
        // Requires arguments with a non-null url string. Otherwise requireArguments or the !!
        // throws.
        val url =requireArguments().getString("url")!!
        replaceFragment(R.id.flWeb, WebViewFragment.newInstance(url,"积分",false))
    }

    override fun setLayoutId(): Int? {
        return R.layout.frag_for_web_layout
    }

    override fun initData() {

    }
}
