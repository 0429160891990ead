/*
 * Hosts two child fragments in one container, a MallFragment and a WebViewFragment, and shows one
 * of them depending on whether tempAppConfig.curFindUrl holds a URL. initView adds both once.
 * onHiddenChanged reads the URL again each time this fragment becomes visible and switches which
 * child is shown.
 */
package com.un.mall.ui.page.find

import com.un.base.config.tempAppConfig
import com.un.base.ui.widget.view.WebViewFragment
import com.un.mall.R
import com.un.mall.databinding.FragmentContainerBinding
import com.un.mvvm.ui.BaseFragment

class FindContainerFragment:BaseFragment<FragmentContainerBinding>() {

    private lateinit var mallFragment:MallFragment
    private lateinit var webViewFragment: WebViewFragment

    override fun setLayoutId(): Int {
        return R.layout.fragment_container
    }

    override fun initView() {
        // Added in its own transaction before the web fragment, so the show and hide calls that
        // follow find it already queued.
        mallFragment= MallFragment()

        childFragmentManager.beginTransaction()
            .add(R.id.containerFragment,mallFragment)

            .commitAllowingStateLoss()

        val curFindUrl = tempAppConfig.curFindUrl
        //如果是null或者空则不展示webview
        if (curFindUrl.isNullOrEmpty()){
            // With no URL, the web fragment is still created with a fixed address and added
            // hidden, so onHiddenChanged can always show or hide the lateinit field.
            webViewFragment= WebViewFragment.newInstance("https://www.baidu.com")
            childFragmentManager.beginTransaction()
                .add(R.id.containerFragment,webViewFragment)
                .show(mallFragment)
                .hide(webViewFragment)
                .commitAllowingStateLoss()
        }else{
            webViewFragment= WebViewFragment.newInstance(curFindUrl)
            childFragmentManager.beginTransaction()
                .add(R.id.containerFragment,webViewFragment)
                .show(webViewFragment)
                .hide(mallFragment)
                .commitAllowingStateLoss()
        }
    }

    override fun initData() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return
        val curFindUrl = tempAppConfig.curFindUrl
        //有地址时显示网页并刷新地址，否则显示商城
        if (curFindUrl.isNullOrEmpty()){
            childFragmentManager.beginTransaction()
                .show(mallFragment)
                .hide(webViewFragment)
                .commitAllowingStateLoss()
        }else{
            // Loads the new address into the existing web fragment rather than creating another
            // one.
            webViewFragment.justChangeUrl(curFindUrl)
            childFragmentManager.beginTransaction()
                .show(webViewFragment)
                .hide(mallFragment)
                .commitAllowingStateLoss()
        }

    }

}
