package com.un.mall.ui.page.find

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebViewFragment
import com.un.base.ui.widget.view.WebviewUrls
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.un.allFragments
import com.un.await
import com.un.fragment
import com.un.mall.MallInit
import com.un.mall.R
import com.un.mall.ui.page.moreBenefit.BenefitActivity
import com.un.mall.ui.page.widget.CustomTabView
import com.un.settle
import com.un.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The Discover tab from the app's start: its tabs come from the server's discovery configuration, the recommend
 * tab lays out the sections the server names, an entry of the benefit area opens its web page in the H5
 * container (RouteUtil), "more benefits" opens the packages and goods, the activity tab lists the activities and
 * the points tab shows the points page.
 */
class DiscoverTabTest : FromStart() {
    private fun count(view: android.view.View?, id: Int) = view?.findViewById<RecyclerView>(id)?.adapter?.itemCount

    private fun android.view.View.shows(description: String) =
        ArrayList<android.view.View>().also { findViewsWithText(it, description, android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.any { it.isShown }

    /** The address the web page opened shows, the page then closed. */
    private fun webUrl(): String? {
        val web = app.await<ChiTuMaWebViewActivity>()
        waitUntil { web.fragment<WebViewFragment>()?.myWebView != null }
        return shadowOf(web.fragment<WebViewFragment>()!!.myWebView!!).lastLoadedUrl.also { web.finish(); app.settle() }
    }

    @Test
    fun discoverTabShowsTheConfiguredTabsFeedAndActivities() {
        server.mall.products.removeAt(2)
        app.signIn()
        app.click("发现")
        val tabs = app.await<TabMainActivity>()
        val recommend = { tabs.fragment<RecommendFragment>() }
        waitUntil { count(recommend()?.view, R.id.recommend_recycle) == 2 }
        // the tabs rebuilt at login take the first Discover page's children with it
        val mall = tabs.allFragments().filterIsInstance<MallFragment>().single()
        val titles = mall.ui.findTabLayout.let { t -> (0 until t.tabCount).map { (t.getTabAt(it)!!.customView as CustomTabView).text() } }
        assertEquals(listOf("推荐", "活动", "积分"), titles)
        assertEquals(6, recommend()!!.ui.recommendLinear.childCount)
        assertEquals("居家福利包", recommend()!!.requireView().findViewById<TextView>(R.id.tv_benefit_title)!!.text.toString())

        app.click("物业缴费")
        assertEquals("https://h5.example/i1", webUrl())
        // the recommended packages' pictures open their package
        waitUntil { recommend()!!.requireView().shows("套餐一") }
        app.click("套餐一")
        assertEquals(String.format(MallInit.chitumaUrl, "m1"), webUrl())

        app.click("更多福利")
        val benefits = app.await<BenefitActivity>()
        waitUntil { benefits.ui.benefitRecycle.adapter?.itemCount == 2 && benefits.ui.recommendRecycle.adapter?.itemCount == 2 }
        // a package's product picture opens the product
        app.click("商品图片")
        assertEquals(WebviewUrls.PRODUCT_DETAIL_URL + "g1", webUrl())
        benefits.finish()

        app.tap(mall.ui.findTabLayout.getTabAt(1)!!.view)
        waitUntil { count(tabs.fragment<ActivityFragment>()?.view, R.id.activity_recycler) == 1 }

        app.tap(mall.ui.findTabLayout.getTabAt(2)!!.view)
        val points = { mall.childFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull()?.myWebView }
        waitUntil { points() != null }
        assertEquals(WebviewUrls.point_Url, shadowOf(points()!!).lastLoadedUrl)
    }
}
