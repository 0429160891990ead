package com.brirolor.meiguanggong.pages.self

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.pages.self.SelfTestSupport.signIn
import com.brirolor.meiguanggong.pages.self.face.FaceDataActivity
import com.brirolor.meiguanggong.pages.self.face.FaceDetectorActivity
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Face data: a photo taken for a caller (/detectPhoto?isResult=true) comes back as its address; the
 * user's own face is saved, shown on the face page and deleted there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaceDetectorActivityTest {

    private fun photo(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    @Test
    fun returnsTheAddressOfThePhotoToItsCaller() {
        signIn()
        val intent = Intent().putExtra("isResult", true)
        val detector = Robolectric.buildActivity(FaceDetectorActivity::class.java, intent).setup().get()
        detector.onPhoto(photo())
        waitUntil { detector.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(detector).resultCode)
        assertTrue(shadowOf(detector).resultIntent.getStringExtra("avatar")!!.contains("/files/"))
    }

    @Test
    fun savesShowsAndDeletesTheUsersOwnFace() {
        val server = signIn()
        val user = server.store.userByMobile("13800000001")!!
        val detector = Robolectric.buildActivity(FaceDetectorActivity::class.java).setup().get()
        detector.onPhoto(photo())
        waitUntil { detector.isFinishing }
        assertTrue(user.get("hRkeFaceimg").asString.contains("/files/"))

        val page = Robolectric.buildActivity(FaceDataActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, page.ui.facePhotoDelete.visibility)
        page.ui.facePhotoDelete.performClick()
        waitUntil { page.ui.facePhotoDelete.visibility == View.GONE }
        assertEquals("", user.get("hRkeFaceimg").asString)
    }
}
