package com.un.cityPage

import android.Manifest
import android.view.View
import android.webkit.MimeTypeMap
import com.brirolor.meiguanggong.AccountTestSupport.latestToast
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.brirolor.meiguanggong.base.loginManager.logInFromStart
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.brirolor.meiguanggong.pages.RoomsTestSupport.pickFirstPicture
import com.brirolor.meiguanggong.pages.RoomsTestSupport.picture
import com.un.await
import com.un.base.service.UploadService
import com.un.base.utils.LocationUtil
import com.un.cityPage.ui.dialog.CitySendSelectTypeDialog
import com.un.cityPage.ui.dialog.SetMealDialog
import com.un.cityPage.ui.iwanna.IWannaActivity
import com.un.fragment
import com.un.mvvm.route.FRoute
import com.un.runStartedUpload
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Choosing a post type over the city tab from the app's start, then a merchant (13800000002) publishing a picture
 * work with a set meal through the upload service (a picture added and deleted first); while another upload runs the
 * choice is refused. The city page's publish button is the H5 page's own and no bridge call in the code opens this
 * dialog route (the app builds route dialogs only for the red packet, and RouteUtil opens activity routes only), so
 * the test builds /citySendSelect as FRoute builds route dialogs.
 */
class CitySendSelectTest : FromStart() {
    @Test
    fun aPictureWorkIsPublishedOnceNoOtherUploadRuns() {
        picture("shop.jpg")
        // the file types a device knows, which the upload sends
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        app.logInFromStart("13800000002", "abc123456")
        val tabs = app.await<TabMainActivity>()
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, *LocationUtil.locationPermissions)
        waitUntil { tabs.ui.llCityPage.visibility == View.VISIBLE }
        app.tap(tabs.ui.llCityPage)
        val select = FRoute.getCreateUrlDialog("/citySendSelect") as CitySendSelectTypeDialog
        select.show(tabs.cityFragment.childFragmentManager)
        waitUntil { select.isResumed }

        UploadService.startTask("other") {}
        app.tap(select.ui.btnVideo)
        assertEquals("当前有上传任务正在进行中，请稍后再试。。。", latestToast())
        assertTrue(app.top() is TabMainActivity)
        waitUntil { app.runStartedUpload() }
        waitUntil { !UploadService.isTaskRun() }

        app.tap(select.ui.btnPicture)
        val page = app.await<IWannaActivity>()
        waitUntil { page.ui.fileMax != null }
        repeat(2) {
            app.click("添加")
            app.await<MatisseActivity>()
            app.pickFirstPicture()
            waitUntil { page.ui.fileNum == 1 }
            if (it == 0) app.click("删除")
        }
        app.click("添加套餐")
        val meal = page.fragment<SetMealDialog>()!!
        app.click("添加图片")
        app.await<MatisseActivity>()
        app.pickFirstPicture()
        waitUntil { meal.ui.image != null }
        app.type("请输入标题", "双人午餐")
        app.type("请输入现价", "39")
        app.type("请输入原价", "58")
        app.tap(meal.ui.tvConfirm)
        app.type("请添加标题", "新店开张")
        app.type("请添加正文", "欢迎光临")
        app.submitWork(page)

        waitUntil { server.city.works.size == 3 }
        val work = server.city.works.values.last()
        assertEquals("新店开张", work.get("title").asString)
        assertEquals("双人午餐", work.getAsJsonArray("setmealList")[0].asJsonObject.get("title").asString)
        assertTrue(work.getAsJsonArray("fileUrlList")[0].asJsonObject.get("url").asString.startsWith(server.url() + "/oss/"))
    }
}
