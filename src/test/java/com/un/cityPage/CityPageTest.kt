package com.un.cityPage

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocation
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.un.ModulesTestEnv
import com.un.base.config.userConfig
import com.un.base.service.UploadService
import com.un.base.ui.widget.dialog.ListDialog
import com.un.base.ui.widget.view.WebviewUrls
import com.un.cityPage.ui.CityPageViewModel
import com.un.cityPage.ui.details.DelDialog
import com.un.cityPage.ui.details.MoreWindows
import com.un.cityPage.ui.details.PictureDetailFragment
import com.un.cityPage.ui.details.ProductionDetailActivity
import com.un.cityPage.ui.details.VideoDetailFragment
import com.un.cityPage.ui.dialog.CitySendSelectTypeDialog
import com.un.cityPage.ui.dialog.SelectTagDialog
import com.un.cityPage.ui.iwanna.IWannaActivity
import com.un.mvvm.route.FRoute
import com.un.share.WebShareDialog
import com.zhihu.matisse.ui.MatisseActivity
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CityPageTest {
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = ModulesTestEnv.start()
        // as the app's sign-in keeps it
        userConfig.userId = "h1001"
        cityPageConfig.selectCity = null
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // the file types a device knows, which the upload sends
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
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
    fun ownVideoWorkIsEditedAndRepublishedThroughTheUploadServiceThenDeleted() {
        val page = ModulesTestEnv.open<ProductionDetailActivity>("/opusDetailPage?opusID=o2&opusType=0")
        val detail = page.supportFragmentManager.fragments[0] as VideoDetailFragment
        ModulesTestEnv.until { detail.ui.detailTop.data != null }

        detail.ui.ivRight.performClick()
        assertTrue(moreWindows(detail).getPopupWindow().isShowing)
        moreWindows(detail).getContentView().findViewById<View>(R.id.tvEdit)!!.performClick()
        val edit = shadowOf(page).nextStartedActivityForResult
        assertEquals(IWannaActivity::class.java.name, edit.intent.component!!.className)
        val editor = Robolectric.buildActivity(IWannaActivity::class.java, edit.intent).setup().get()
        ModulesTestEnv.until { editor.ui.fileNum == 1 }
        assertEquals("鼓浪屿日落", editor.ui.title)
        editor.ui.etTitle.setText("鼓浪屿的日落")
        submit(editor)
        ModulesTestEnv.until { editor.isFinishing }
        assertEquals("鼓浪屿的日落", server.city.works["o2"]!!.get("title").asString)
        shadowOf(page).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        ModulesTestEnv.until { detail.ui.detailTop.data?.title == "鼓浪屿的日落" }
        assertEquals("鼓浪屿的日落", detail.ui.detailTop.data?.title)

        detail.ui.ivRight.performClick()
        moreWindows(detail).getContentView().findViewById<View>(R.id.tvDel)!!.performClick()
        ModulesTestEnv.until { detail.childFragmentManager.fragments.any { it is DelDialog } }
        detail.childFragmentManager.fragments.filterIsInstance<DelDialog>().first().ui.tvConfirm.performClick()
        ModulesTestEnv.until { page.isFinishing }
        assertTrue(page.isFinishing)
        assertFalse(server.city.works.containsKey("o2"))
    }

    @Test
    fun aPictureWorkChosenFromThePostTypeIsPublishedThroughTheUploadService() {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).also { it.mkdirs() }
        FileOutputStream(File(dir, "shop.jpg")).use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val select = FRoute.getCreateUrlDialog("/citySendSelect") as CitySendSelectTypeDialog
        select.show(host.supportFragmentManager)
        ModulesTestEnv.until { select.isResumed }
        select.ui.btnPicture.performClick()
        val page = Robolectric.buildActivity(IWannaActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        ModulesTestEnv.until { page.ui.fileMax != null }

        page.ui.ivAdd.performClick()
        val pick = shadowOf(page).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, pick.intent).setup().get()
        val list = picker.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ListView
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        ModulesTestEnv.until { page.ui.fileNum == 1 }
        page.ui.etTitle.setText("新店开张")
        page.ui.etContent.setText("欢迎光临")
        submit(page)
        ModulesTestEnv.until { page.isFinishing }
        assertTrue(page.isFinishing)

        ModulesTestEnv.until { server.city.works.size == 3 }
        val work = server.city.works.values.last()
        assertEquals("新店开张", work.get("title").asString)
        val file = work.getAsJsonArray("fileUrlList")[0].asJsonObject
        assertTrue(file.get("url").asString.startsWith(server.url() + "/oss/"))
    }


    /** Sends the page's work: the location step, the tags dialog, then the upload service runs the task. */
    private fun submit(page: IWannaActivity) {
        // AMap's location service gives no fix under Robolectric: the page gets the fix it would have asked for
        IWannaActivity::class.java.getDeclaredField("location").apply { isAccessible = true }.set(page, AMapLocation("gps").apply {
            latitude = 24.44
            longitude = 118.08
            address = "厦门市思明区"
            adCode = "350203"
        })
        page.ui.btnConfirm.performClick()
        val tags = { page.supportFragmentManager.fragments.filterIsInstance<SelectTagDialog>().firstOrNull() }
        ModulesTestEnv.until { tags()?.isResumed == true }
        tags()!!.ui.tvSubmit.performClick()
        ModulesTestEnv.until { shadowOf(app).peekNextStartedService() != null }
        Robolectric.buildService(UploadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
    }

    /** The page's "more" menu (share, edit, delete). */
    @Suppress("UNCHECKED_CAST")
    private fun moreWindows(detail: VideoDetailFragment): MoreWindows {
        val field = VideoDetailFragment::class.java.getDeclaredField("moreWindows\$delegate")
        field.isAccessible = true
        return (field.get(detail) as Lazy<MoreWindows>).value
    }
}
