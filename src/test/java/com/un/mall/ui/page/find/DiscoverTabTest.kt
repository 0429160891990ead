package com.un.mall.ui.page.find

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.un.ModulesTestEnv
import com.un.advertisement.startBaseModels
import com.un.mall.ui.page.widget.CustomTabView
import com.un.mvvm.route.FRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Discover tab as the main screen makes it (the /find fragment route): its tabs come from the server's
 * discovery configuration and the recommend tab lays out the sections the server names with their goods.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoverTabTest {

    @Test
    fun findRouteShowsTheConfiguredTabsAndTheRecommendFeed() {
        startBaseModels(RuntimeEnvironment.getApplication())
        val server = ModulesTestEnv.start()
        server.mall.products.removeAt(2)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FRoute.getCreateUrlFragment("/find")).commitNow()

        val mall = { host.supportFragmentManager.fragments.filterIsInstance<MallFragment>().firstOrNull() }
        ModulesTestEnv.until { (mall()?.view != null) && mall()!!.ui.findTabLayout.tabCount == 2 }
        val tabs = mall()!!.ui.findTabLayout
        assertEquals(listOf("推荐", "活动"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as CustomTabView).text() })

        val recommend = { mall()!!.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().firstOrNull() }
        val goods = {
            recommend()?.view?.let { page ->
                page.findViewById<RecyclerView>(com.un.mall.R.id.recommend_recycle)?.adapter?.itemCount
            }
        }
        ModulesTestEnv.until { goods() == 2 }
        assertEquals(2, goods())
        val meal = recommend()!!.requireView().findViewById<TextView>(com.un.mall.R.id.tv_benefit_title)!!
        assertEquals("居家福利包", meal.text.toString())
    }
}
