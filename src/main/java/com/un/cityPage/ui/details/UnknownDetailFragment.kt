/*
 * Placeholder detail fragment for unrecognised opus types; it only inflates
 * fragment_unknown_detail, and it loads no data, sets up no views and takes no arguments.
 */
package com.un.cityPage.ui.details

import com.un.cityPage.R
import com.un.cityPage.databinding.FragmentUnknownDetailBinding
import com.un.mvvm.ui.BaseFragment

class UnknownDetailFragment : BaseFragment<FragmentUnknownDetailBinding>() {
    companion object {
        fun create() = UnknownDetailFragment()
    }

    override fun setLayoutId(): Int = R.layout.fragment_unknown_detail

    override fun initData() {

    }

    override fun initView() {

    }
}
