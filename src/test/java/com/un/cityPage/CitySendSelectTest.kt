package com.un.cityPage

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Environment
import android.webkit.MimeTypeMap
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.brirolor.meiguanggong.StartApp
import com.un.ModulesTestEnv
import com.un.base.config.userConfig
import com.un.base.service.RunTask
import com.un.base.service.TaskOperation
import com.un.base.service.UploadService
import com.un.cityPage.ui.dialog.CitySendSelectTypeDialog
import com.un.cityPage.ui.iwanna.IWannaActivity
import com.un.mvvm.route.FRoute
import com.zhihu.matisse.ui.MatisseActivity
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/**
 * The /citySendSelect dialog route, built as FRoute builds route dialogs (nothing in the app builds this one: it
 * builds route dialogs only for the red packet, and RouteUtil opens activity routes only), then publishing
 * through the upload service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CitySendSelectTest {
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = ModulesTestEnv.start()
        // as the app's sign-in keeps it
        userConfig.userId = "h1001"
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // the file types a device knows, which the upload sends
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
    }

    private fun select(host: FragmentActivity): CitySendSelectTypeDialog {
        val select = FRoute.getCreateUrlDialog("/citySendSelect") as CitySendSelectTypeDialog
        select.show(host.supportFragmentManager)
        ModulesTestEnv.until { select.isResumed }
        return select
    }

    @Test
    fun aPictureWorkChosenFromThePostTypeIsPublishedThroughTheUploadService() {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).also { it.mkdirs() }
        FileOutputStream(File(dir, "shop.jpg")).use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        select(host).ui.btnPicture.performClick()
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
        StartApp().apply { setUp() }.submitWork(page)
        assertTrue(page.isFinishing)

        ModulesTestEnv.until { server.city.works.size == 3 }
        val work = server.city.works.values.last()
        assertEquals("新店开张", work.get("title").asString)
        val file = work.getAsJsonArray("fileUrlList")[0].asJsonObject
        assertTrue(file.get("url").asString.startsWith(server.url() + "/oss/"))
    }

    @Test
    fun postTypeIsRefusedWhileAnUploadRuns() {
        UploadService.startTask("other", object : RunTask {
            override fun run(taskOperation: TaskOperation) {}
        })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val select = select(host)
        try {
            select.ui.btnVideo.performClick()
            val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvContent)?.text?.toString() }
            ModulesTestEnv.until { toast() != null }
            assertNull(shadowOf(host).nextStartedActivity)
            assertEquals("当前有上传任务正在进行中，请稍后再试。。。", toast())
        } finally {
            Robolectric.buildService(UploadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
            ModulesTestEnv.until { !UploadService.isTaskRun() }
        }
    }
}
