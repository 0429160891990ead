package com.un.cityPage

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.un.ModulesTestEnv
import com.un.base.config.userConfig
import com.un.base.ui.widget.dialog.ListDialog
import com.un.base.ui.widget.view.WebviewUrls
import com.un.cityPage.ui.CityPageViewModel
import com.un.cityPage.ui.details.DelDialog
import com.un.cityPage.ui.details.MoreWindows
import com.un.cityPage.ui.details.PictureDetailFragment
import com.un.cityPage.ui.details.ProductionDetailActivity
import com.un.cityPage.ui.details.VideoDetailFragment
import com.un.cityPage.ui.iwanna.IWannaActivity
import com.un.share.WebShareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CityPageTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = ModulesTestEnv.start()
        // as the app's sign-in keeps it
        userConfig.userId = "h1001"
        cityPageConfig.selectCity = null
    }

    @Test
    fun cityTabShowsTheFirstCityAndKeepsTheCityThePageSwitchesTo() {
        val host = Robolectric.buildActivity(CityTabHost::class.java).setup().get()
        val webView = { host.cityFragment.myWebView?.let { shadowOf(it).lastLoadedUrl } }
        ModulesTestEnv.until { webView() != null }
        assertEquals("${WebviewUrls.cityPageUrl}?cityCode=c3502&cityName=${Uri.encode("厦门")}", webView())

        val native = shadowOf(host.cityFragment.myWebView!!).getJavascriptInterface("WebViewJavascriptBridgeNative") as BridgeWebView
        native.call("jsCall_switchCity", """{"cityId":"c3501"}""", "cb_1")
        ModulesTestEnv.until { cityPageConfig.selectCity != null }
        assertEquals("c3501", cityPageConfig.selectCity)

        val next = Robolectric.buildActivity(CityTabHost::class.java).setup().get()
        val city = next.viewModelProvider.get(CityPageViewModel::class.java).selectCity
        ModulesTestEnv.until { city.value?.cityId == "c3501" }
        assertEquals("福州", city.value?.cityName)
    }

    @Test
    fun pictureWorkIsLikedSharedAndOpensInAMapApp() {
        val page = ModulesTestEnv.open<ProductionDetailActivity>("/opusDetailPage?opusID=o1&opusType=1")
        val detail = page.supportFragmentManager.fragments[0] as PictureDetailFragment
        ModulesTestEnv.until { detail.ui.tvTitle.text.toString() == "海边的早餐" }
        assertEquals("海边的早餐", detail.ui.tvTitle.text.toString())

        detail.ui.ivHeart.performClick()
        ModulesTestEnv.until { detail.ui.tvHeart.text == "1" }
        assertEquals("1", detail.ui.tvHeart.text)
        assertTrue(server.city.works["o1"]!!.getAsJsonArray("upvoters").toString().contains("h1001"))

        val amap = ComponentName("com.autonavi.minimap", "com.autonavi.map.activity.NewMapActivity")
        shadowOf(page.packageManager).addActivityIfNotPresent(amap)
        shadowOf(page.packageManager).addIntentFilterForActivity(amap, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("androidamap")
        })
        detail.ui.tvShop.performClick()
        ModulesTestEnv.until { detail.childFragmentManager.fragments.any { it is ListDialog<*> } }
        val maps = detail.childFragmentManager.fragments.filterIsInstance<ListDialog<*>>().first()
        maps.ui.llList.getChildAt(0).performClick()
        val map = shadowOf(page).nextStartedActivity.data!!
        assertEquals("24.4377", map.getQueryParameter("lat"))

        detail.ui.ivMore.performClick()
        ModulesTestEnv.until { detail.childFragmentManager.fragments.any { it is WebShareDialog } }
        assertTrue(detail.childFragmentManager.fragments.any { it is WebShareDialog })
    }

    @Test
    fun ownVideoWorkIsEditedInThePublishPageAndDeleted() {
        val page = ModulesTestEnv.open<ProductionDetailActivity>("/opusDetailPage?opusID=o2&opusType=0")
        val detail = page.supportFragmentManager.fragments[0] as VideoDetailFragment
        ModulesTestEnv.until { detail.ui.detailTop.data != null }

        detail.ui.ivRight.performClick()
        assertTrue(moreWindows(detail).getPopupWindow().isShowing)
        moreWindows(detail).getContentView().findViewById<View>(R.id.tvEdit)!!.performClick()
        val edit = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(IWannaActivity::class.java.name, edit.component!!.className)
        assertEquals("o2", edit.getStringExtra(IWannaActivity.Project_Id))
        assertEquals(IWannaActivity.TYPE_VIDEO, edit.getIntExtra(IWannaActivity.TYPE, 0))

        detail.ui.ivRight.performClick()
        moreWindows(detail).getContentView().findViewById<View>(R.id.tvDel)!!.performClick()
        ModulesTestEnv.until { detail.childFragmentManager.fragments.any { it is DelDialog } }
        detail.childFragmentManager.fragments.filterIsInstance<DelDialog>().first().ui.tvConfirm.performClick()
        ModulesTestEnv.until { page.isFinishing }
        assertTrue(page.isFinishing)
        assertFalse(server.city.works.containsKey("o2"))
    }

    /** The page's "more" menu (share, edit, delete). */
    @Suppress("UNCHECKED_CAST")
    private fun moreWindows(detail: VideoDetailFragment): MoreWindows {
        val field = VideoDetailFragment::class.java.getDeclaredField("moreWindows\$delegate")
        field.isAccessible = true
        return (field.get(detail) as Lazy<MoreWindows>).value
    }
}
