package com.un.mall.ui.page.find

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.un.ModulesTestEnv
import com.un.advertisement.startBaseModels
import com.un.base.config.tempAppConfig
import com.un.base.ui.widget.view.WebViewFragment
import com.un.mall.R
import com.un.mall.ui.page.moreBenefit.BenefitActivity
import com.un.mall.ui.page.widget.CustomTabView
import com.un.mvvm.route.FRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Discover tab as the main screen makes it (the /find fragment route): its tabs come from the server's
 * discovery configuration, the recommend tab lays out the sections the server names, the activity tab lists the
 * activities, and "more benefits" opens the packages and goods on offer; a configured Discover address shows that
 * web page instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoverTabTest {
    private lateinit var host: AppCompatActivity

    private fun mall() = host.supportFragmentManager.fragments.filterIsInstance<MallFragment>().firstOrNull()

    private fun recommend() = mall()!!.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().firstOrNull()

    private fun count(view: android.view.View?, id: Int) = view?.findViewById<RecyclerView>(id)?.adapter?.itemCount

    private fun openFind() {
        startBaseModels(RuntimeEnvironment.getApplication())
        ModulesTestEnv.start().mall.products.removeAt(2)
        tempAppConfig.curFindUrl = null
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FRoute.getCreateUrlFragment("/find")).commitNow()
        ModulesTestEnv.until { count(recommend()?.view, R.id.recommend_recycle) == 2 }
    }

    @Test
    fun findRouteShowsTheConfiguredTabsFeedAndActivities() {
        openFind()
        val tabs = mall()!!.ui.findTabLayout
        assertEquals(listOf("推荐", "活动"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as CustomTabView).text() })
        assertEquals(6, recommend()!!.ui.recommendLinear.childCount)
        assertEquals(2, count(recommend()!!.view, R.id.recommend_recycle))
        assertEquals("居家福利包", recommend()!!.requireView().findViewById<TextView>(R.id.tv_benefit_title)!!.text.toString())

        tabs.getTabAt(1)!!.select()
        val activities = { mall()!!.childFragmentManager.fragments.filterIsInstance<ActivityFragment>().firstOrNull()?.view }
        ModulesTestEnv.until { count(activities(), R.id.activity_recycler) == 1 }
        assertEquals(1, count(activities(), R.id.activity_recycler))
    }

    @Test
    fun aConfiguredDiscoverAddressShowsThatPageInsteadOfTheMall() {
        startBaseModels(RuntimeEnvironment.getApplication())
        ModulesTestEnv.start()
        tempAppConfig.curFindUrl = "https://h5.example/find"
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FRoute.getCreateUrlFragment("/find")).commitNow()
        ModulesTestEnv.until { host.supportFragmentManager.fragments.any { it is WebViewFragment && it.myWebView != null } }

        val web = host.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        assertEquals("https://h5.example/find", shadowOf(web.myWebView!!).lastLoadedUrl)
        assertTrue(mall()!!.isHidden)
        assertFalse(web.isHidden)
    }

    @Test
    fun moreBenefitsListThePackagesAndGoods() {
        openFind()
        recommend()!!.requireView().findViewById<TextView>(R.id.moreBenefit)!!.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(BenefitActivity::class.java.name, started.component!!.className)

        val benefits = Robolectric.buildActivity(BenefitActivity::class.java, started).setup().get()
        ModulesTestEnv.until { benefits.ui.benefitRecycle.adapter?.itemCount == 2 && benefits.ui.recommendRecycle.adapter?.itemCount == 2 }
        assertEquals(2, benefits.ui.benefitRecycle.adapter!!.itemCount)
        assertEquals(2, benefits.ui.recommendRecycle.adapter!!.itemCount)
    }
}
