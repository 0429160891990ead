package com.un.cityPage

import android.Manifest
import android.view.View
import android.webkit.MimeTypeMap
import com.brirolor.meiguanggong.AccountTestSupport.latestToast
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.brirolor.meiguanggong.pages.RoomsTestSupport.pickFirstPicture
import com.brirolor.meiguanggong.pages.RoomsTestSupport.picture
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.un.await
import com.un.base.service.UploadService
import com.un.cityPage.ui.dialog.CitySendSelectTypeDialog
import com.un.cityPage.ui.iwanna.IWannaActivity
import com.un.mvvm.route.FRoute
import com.un.runStartedUpload
import com.un.signIn
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Choosing a post type over the city tab from the app's start, then publishing a picture work through the upload
 * service; while another upload runs the choice is refused. The city page's publish button is the H5 page's own and
 * no bridge call in the code opens this dialog route (the app builds route dialogs only for the red packet, and
 * RouteUtil opens activity routes only), so the test builds /citySendSelect as FRoute builds route dialogs.
 */
class CitySendSelectTest : FromStart() {
    @Test
    fun aPictureWorkIsPublishedOnceNoOtherUploadRuns() {
        picture("shop.jpg")
        // the file types a device knows, which the upload sends
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        val tabs = app.signIn()
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
        app.tap(page.ui.ivAdd)
        app.await<MatisseActivity>()
        app.pickFirstPicture()
        waitUntil { page.ui.fileNum == 1 }
        page.ui.etTitle.setText("新店开张")
        page.ui.etContent.setText("欢迎光临")
        app.submitWork(page)

        waitUntil { server.city.works.size == 3 }
        val work = server.city.works.values.last()
        assertEquals("新店开张", work.get("title").asString)
        assertTrue(work.getAsJsonArray("fileUrlList")[0].asJsonObject.get("url").asString.startsWith(server.url() + "/oss/"))
    }
}
