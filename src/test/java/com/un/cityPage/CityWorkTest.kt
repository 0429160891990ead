/*
 * Drives another user's picture work end to end on the server's data: the like, the shop page
 * link, the route to the shop, the share sheet and the image viewer's save. The route step first
 * runs with no map app and then with three fake map activities registered through Robolectric's
 * package manager. The save step reuses the viewer flow from SeeImageActivityTest and inspects
 * pixels of the decoded file. The source image is a plain blue 300x200 PNG, so any strong red in
 * the result can only come from what the save adds.
 */
package com.un.cityPage

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.widget.Button
import android.widget.ImageView
import com.brirolor.meiguanggong.AccountTestSupport
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.un.base.ui.mediaPreview.SeeImageActivity
import com.un.base.ui.widget.dialog.ListDialog
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.cityPage.ui.details.PictureDetailFragment
import com.un.cityPage.ui.details.ProductionDetailActivity
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.un.await
import com.un.fragment
import com.un.openFromDiscover
import com.un.share.WebShareDialog
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.getStoragePermissions

/**
 * Someone else's picture work, opened from the app's start through the Discover entry the server offers: liking
 * it, its shop's page (查看门店), the way to the shop (the code's answer with no map app; AMap, Baidu Maps and Tencent
 * Maps at the point), the share sheet (neither WeChat nor Weibo is there) and the picture viewer, which saves with
 * the author's watermark.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CityWorkTest : FromStart() {
    /**
     * Registers a fake activity that answers ACTION_VIEW for the given scheme, so intent
     * resolution sees a map app for that scheme.
     */
    private fun installMap(pkg: String, scheme: String) {
        val component = ComponentName(pkg, "$pkg.MapActivity")
        shadowOf(app.app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.app.packageManager).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme(scheme)
        })
    }

    @Test
    fun someoneElsesPictureWork() {
        val blue = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // Stored under the key the work's picture is served from; its width of 300 is checked
        // again on the saved file.
        server.uploads.put("city/o1.jpg", ByteArrayOutputStream().also { blue.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
        app.openFromDiscover(server, "同城好店", "/opusDetailPage?opusID=o1&opusType=1")
        val page = app.await<ProductionDetailActivity>()
        val detail = page.fragment<PictureDetailFragment>()!!
        waitUntil { detail.ui.tvTitle.text.toString() == "海边的早餐" }

        app.tap(detail.ui.ivHeart)
        // One tap on the heart moves the count from none to "1", and the server then lists h1001
        // among the upvoters.
        waitUntil { detail.ui.tvHeart.text == "1" }
        assertTrue(server.city.works["o1"]!!.getAsJsonArray("upvoters").toString().contains("h1001"))

        app.click("查看门店")
        val shop = app.await<ChiTuMaWebViewActivity>()
        assertEquals("https://shop.example/h1002", shop.intent.getStringExtra("url"))
        shop.finish()

        app.tap(detail.ui.tvShop)
        // With no activity handling any map scheme, the tap yields this toast instead of a
        // chooser.
        assertEquals("位置有第三方地图服务提供，请安装对应地图软件。", AccountTestSupport.latestToast())
        installMap("com.autonavi.minimap", "androidamap")
        installMap("com.baidu.BaiduMap", "baidumap")
        installMap("com.tencent.map", "qqmap")
        // Each turn taps the shop again to get a fresh dialog, clicks row i, and keeps the data
        // Uri of the activity it started; the rows must come in the order the schemes are asserted
        // below.
        val opened = (0 until 3).map { i ->
            app.tap(detail.ui.tvShop)
            detail.childFragmentManager.fragments.filterIsInstance<ListDialog<*>>().first().ui.llList.getChildAt(i).performClick()
            shadowOf(app.app).nextStartedActivity.data!!
        }
        assertEquals(listOf("androidamap", "baidumap", "qqmap"), opened.map { it.scheme })
        // Every Uri must carry the shop's latitude 24.4377.
        assertTrue(opened.all { it.toString().contains("24.4377") })

        app.click("更多")
        // single() fails if an earlier share dialog is still attached, which is why the menu is
        // opened again before the second tap.
        val share = detail.childFragmentManager.fragments.filterIsInstance<WebShareDialog>().single()
        app.tap(share.requireView().findViewById(com.un.share.R.id.llWx))
        assertEquals("您还没有安装微信", AccountTestSupport.latestToast())
        app.click("更多")
        val again = detail.childFragmentManager.fragments.filterIsInstance<WebShareDialog>().single()
        app.tap(again.requireView().findViewById(com.un.share.R.id.llWeibo))
        assertEquals("您还没有安装微博", AccountTestSupport.latestToast())

        shadowOf(app.app).grantPermissions(*getStoragePermissions())
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "mgg_pics").mkdirs()
        app.tap(detail.ui.vpPicture.getChildAt(0))
        val viewer = app.await<SeeImageActivity>()
        val image = { viewer.ui.vpImages.findViewById<ImageView>(com.un.base.R.id.ivImage) }
        waitUntil { image()?.drawable != null }
        image()!!.performLongClick()
        waitUntil { viewer.supportFragmentManager.fragments.any { it is ListDialog<*> && it.view != null } }
        viewer.supportFragmentManager.fragments.first { it is ListDialog<*> }.requireView().findViewById<Button>(com.un.base.R.id.btnText)!!.performClick()
        val scanned = { shadowOf(app.app).broadcastIntents.firstOrNull { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE } }
        waitUntil { scanned() != null }
        val saved = BitmapFactory.decodeFile(scanned()!!.data!!.path!!)
        assertEquals(300, saved.width)
        // Looks for any pixel in x 200–299, y 160–199 with red above 120. The source's blue has
        // red 0, so only the added watermark can pass this check.
        assertTrue((200 until 300).any { x -> (160 until 200).any { y -> Color.red(saved.getPixel(x, y)) > 120 } })
        // Integer division keeps only red values 0–39. For example, red 39 gives 0 and passes,
        // while 40 gives 1 and fails, so the top-left corner stays close to the source.
        assertEquals(0, Color.red(saved.getPixel(10, 10)) / 40)
    }
}
