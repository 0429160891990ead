/*
 * Runs the image viewer under Robolectric with native graphics and feeds it GIFs written by the
 * app's own AnimatedGifEncoder. Each test drives a long press and the save row of the dialog, then
 * reads back the file named by the media-scanner broadcast. setUp must run before every test: it
 * starts the module environment signed out, grants storage permissions and creates the pictures
 * subfolder, which the second test deletes again. The saved bytes are checked with Glide's
 * GifHeaderParser, so a file that was flattened to a still image would report one frame.
 */
package com.un.base.ui.mediaPreview

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.gifdecoder.GifHeaderParser
import com.un.ModulesTestEnv
import com.un.base.R
import com.un.base.ui.mediaPreview.SeeImageActivity.Companion.PreviewImageInfo
import com.un.base.ui.mediaPreview.gifHandel.AnimatedGifEncoder
import com.un.base.ui.widget.dialog.ListDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.getStoragePermissions
import java.io.File
import java.nio.ByteBuffer

/**
 * The image viewer's rule for GIFs: a saved GIF stays a GIF with all its frames (a picture saved with its
 * watermark from the app's start: CityWorkTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SeeImageActivityTest {
    /**
     * A getter, so each use reads the application Robolectric holds at that moment instead of a
     * value captured when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ModulesTestEnv.start(signIn = false)
        // The spread turns the permission array into varargs, and the grant is in place before any
        // viewer starts.
        shadowOf(app).grantPermissions(*getStoragePermissions())
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "mgg_pics").mkdirs()
    }

    private fun longPressAndSave(path: String, watermark: String?): File {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Opens at index 0 with a single picture, and the third argument is true exactly when a
        // watermark is given.
        SeeImageActivity.start(host, 0, PreviewImageInfo(path, watermark, watermark != null, true))
        // The viewer is built from the intent the host recorded, so it receives exactly what
        // start() put into it.
        val viewer = Robolectric.buildActivity(SeeImageActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val image = { viewer.ui.vpImages.findViewById<ImageView>(R.id.ivImage) }
        ModulesTestEnv.until { image()?.drawable != null }
        image()!!.performLongClick()
        // The dialog fragment can be added before its view exists, so the wait also needs a view
        // before the button is looked up.
        ModulesTestEnv.until { viewer.supportFragmentManager.fragments.any { it is ListDialog<*> && it.view != null } }
        val dialog = viewer.supportFragmentManager.fragments.first { it is ListDialog<*> }
        dialog.requireView().findViewById<Button>(R.id.btnText)!!.performClick()
        // A lambda, so every poll reads the broadcast list afresh.
        val scanned = { shadowOf(app).broadcastIntents.firstOrNull { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE } }
        ModulesTestEnv.until { scanned() != null }
        // The scan request's data Uri carries the saved file's path.
        return File(scanned()!!.data!!.path!!)
    }

    /** A GIF in the cache folder with one 40x30 frame of each colour. */
    private fun gif(name: String, vararg colors: Int): File {
        val source = File(app.cacheDir, name)
        source.outputStream().use { out ->
            val encoder = AnimatedGifEncoder()
            encoder.start(out)
            colors.forEach { color ->
                encoder.setDelay(200)
                // One 40x30 frame per colour, each with a delay of 200, so three colours give a
                // three-frame GIF.
                encoder.addFrame(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }, false)
            }
            // finish() writes the end of the GIF before use closes the stream.
            encoder.finish()
        }
        return source
    }

    @Test
    fun savedGifKeepsItsFrames() {
        val source = gif("anim.gif", Color.RED, Color.GREEN, Color.BLUE)

        val saved = longPressAndSave(source.path, null)

        assertEquals(true, saved.name.endsWith(".gif"))
        val header = GifHeaderParser().setData(ByteBuffer.wrap(saved.readBytes())).parseHeader()
        assertEquals(3, header.numFrames)
        assertNotEquals(0, header.width)
    }

    @Test
    fun theFirstGifSavedMakesItsFolder() {
        // Removing the folder here makes the save responsible for creating it again.
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "mgg_pics").deleteRecursively()
        val source = gif("first.gif", Color.RED, Color.BLUE)

        val saved = longPressAndSave(source.path, null)

        assertEquals("mgg_pics", saved.parentFile!!.name)
        assertEquals(2, GifHeaderParser().setData(ByteBuffer.wrap(saved.readBytes())).parseHeader().numFrames)
    }
}
