package com.un.base.ui.mediaPreview

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.un.ModulesTestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The video viewer as the order and city pages open it: the player takes the video, the cover shows, close ends it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeeVideoActivityTest {
    @Test
    fun playerTakesTheVideoAndShowsTheCover() {
        ModulesTestEnv.start(signIn = false)
        val cover = File(RuntimeEnvironment.getApplication().cacheDir, "cover.png")
        cover.outputStream().use {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        SeeVideoActivity.start("https://video.example/a.mp4", cover.path, host)
        val viewer = Robolectric.buildActivity(SeeVideoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        assertEquals("https://video.example/a.mp4", viewer.ui.jzVideo.jzDataSource.currentUrl.toString())
        ModulesTestEnv.until { viewer.ui.jzVideo.posterImageView.drawable != null }
        assertTrue(viewer.ui.jzVideo.posterImageView.drawable != null)
        viewer.ui.layDel.performClick()
        assertTrue(viewer.isFinishing)
    }
}
