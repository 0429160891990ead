/*
 * Builds a tab bar with a paged body from the titles MallViewModel publishes, mapping each title
 * to a native fragment or a web page. Each findTitles emission runs bindTitles, which rebuilds the
 * CustomTabView list and then sets a new adapter and mediator. The fragment registers with
 * EventBus in initView and unregisters in onDestroyView. In between, a PostPayEvent requests the
 * titles again. onResume feeds a cart count into a red dot for one member type.
 */
package com.un.mall.ui.page.find

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brirolor.meiguanggong.PostPayEvent
import com.un.base.config.loginConfig
import com.un.base.config.tempAppConfig
import com.un.base.config.userConfig
import com.un.base.ui.widget.view.WebViewFragment
import com.un.base.ui.widget.view.WebviewUrls
import com.un.base.umeng.UmengUitl
import com.un.base.utils.resString
import com.un.mall.R
import com.un.mall.bean.FindTitleBean
import com.un.mall.databinding.FragmentFindNewLayoutBinding
import com.un.mall.ui.page.widget.CustomTabView
import com.un.mvvm.ui.BaseFragment
import com.un.utils_.XLogUtils


import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MallFragment : BaseFragment<FragmentFindNewLayoutBinding>() {

    private val mallViewModel by lazy { viewModelProvider.get(MallViewModel::class.java) }
    /**
     * Tab views in title order. The adapter's item count and the mediator's tab views both index
     * this list by page position.
     */
    private val tabViews = mutableListOf<CustomTabView>()

    override fun setLayoutId(): Int {
        return R.layout.fragment_find_new_layout
    }
    private fun bindTitles(list: ArrayList<FindTitleBean>) {
        XLogUtils.d("canRefreshView")
        TabLayoutMediator(ui.findTabLayout, ui.findViewpager2) { tab, position ->
            setTabView(tab, position)
        }.detach()
        initTabView()
        // fillTabs must run before setupViewPager, because the adapter size and tab views come
        // from tabViews.
        fillTabs(list)
        setupViewPager()
    }

    private fun setTabView(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(tabViews[position])
    }
    private fun setTabViewWithPadding(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(tabViews[position])
        tab.view.setPadding(0, 0, 0, 0)
    }

    /**
     * A positive count shows the dot with that number. Zero or a negative count hides it.
     */
    private fun updateCartDot(integer: Int) {
        if (integer > 0 ) {
            ui.findCartDot.setHideRedDot(false)
            ui.findCartDot.setRedDotCount(integer)
        } else {
            ui.findCartDot.setHideRedDot(true)
            ui.findCartDot.setRedDotCount(integer)
        }
    }

    /**
     * Titles with a null name get no tab view. Only position 0 starts selected: titles A, B, C
     * give A selected and B and C unselected.
     */
    private fun fillTabs(tabNames: List<FindTitleBean>) {
        tabViews.clear()
        tabNames.indices.forEach {position->
                val tabView = CustomTabView(requireContext())
                val findTitleBean = tabNames[position]
                val name = findTitleBean.name
                name?.let {
                    tabView.fillNeedData(name, position==0,findTitleBean.selectedColor,findTitleBean.unSelectedColor)
                    tabViews.add(tabView)
                }
        }
    }

    private fun setupViewPager() {
        ui.findViewpager2.apply {
            // Keeps one neighbouring page alive on each side. Swiping is turned off, so pages
            // change only through the tabs.
            offscreenPageLimit = 1
            isUserInputEnabled = false
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = object : FragmentStateAdapter(this@MallFragment){
                override fun getItemCount(): Int {
                    return tabViews.size
                }

                override fun createFragment(position: Int): Fragment {
                    // The page type comes from matching the tab text against string resources. The
                    // recommend, activity and point labels get fixed fragments. Any other label
                    // uses that title's url, or falls back to RecommendFragment when the url is
                    // null or empty.
                    val text = tabViews[position].text()
                    return  if (text == resString(R.string.recommend)) { RecommendFragment() }
                    else if (text == resString(R.string.activity)) { ActivityFragment() }
                    else if (text == resString(R.string.point)){ WebViewFragment.newInstance(WebviewUrls.point_Url, null, false)}
                    else {
                        val findTitles = mallViewModel.findTitles.value
                        // findTitles holds a value here, because tabs are built only from its
                        // emissions.
                        val curUrl = findTitles!![position].url
                        if (curUrl.isNullOrEmpty()){
                            RecommendFragment()
                        }else{
                            WebViewFragment.newInstance(curUrl, null, false)
                        }
                    }
                }
            }
        }
        // Attached after the adapter is set. Each tab gets its prebuilt CustomTabView with the
        // padding cleared.
        TabLayoutMediator(ui.findTabLayout, ui.findViewpager2) { tab, position ->
            setTabViewWithPadding(tab, position)
        }.attach()
    }

    private fun initTabView() {
        ui.findTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as CustomTabView).tabSelected(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as CustomTabView).tabSelected(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMethod(postPayEvent: PostPayEvent) {
        // Only type 10086 triggers a reload. The initData observer then rebuilds the tabs.
        if (postPayEvent.type == 10086) {
            XLogUtils.d("MallFragment Refresh")
            mallViewModel.queryDynamicTitleList()
        }
    }
    override fun initData() {
        XLogUtils.d("=========FindFragment初始化======")
        // Observing starts before the two requests, so any list they post reaches bindTitles.
        mallViewModel.findTitles.observe(this){
            bindTitles(it)
        }
        mallViewModel.getDynamicTitleList()
        mallViewModel.queryDynamicTitleList()

    }

    override fun initView() {
        UmengUitl.onFragmentStartIfNeedEnd("发现页面")
        mallViewModel.registerApp()
        tempAppConfig.findAdDel = false
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        //取消订阅EventBus
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden){
            UmengUitl.onFragmentStartIfNeedEnd("发现页面")
        }
    }

    override fun onPause() {
        XLogUtils.d("MallFragment onPause", "UMLog")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Logged-out users get no cart dot update. Among logged-in users, only memberType 4
        // fetches and observes the count.
        if (!loginConfig.login ){
        }else{
            when(userConfig.memberType){
                4->mallViewModel.fetchRedDotCount().observe(this){updateCartDot(it)}
            }
        }
        XLogUtils.d("MallFragment onResume", "UMLog")
    }


}
