/*
 * Saves images into a fixed subfolder of the public Pictures directory and then asks the media
 * scanner to index each new file. Bitmaps are written as JPEG at quality 100, and GIF drawables
 * are decoded frame by frame and re-encoded as an animated GIF. A URL is first loaded through
 * Glide with a watermark transform and then passed to the drawable overload. Raw byte buffers are
 * copied straight into a .gif file. File names are the IMG_ prefix, the current time in
 * milliseconds and the extension, and most entry points run their work inside launchIo.
 */
package com.un.base.ui.mediaPreview

import android.annotation.SuppressLint
import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.bumptech.glide.gifdecoder.GifHeaderParser
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.un.base.network.http.GlideApp
import com.un.base.ui.mediaPreview.gifHandel.AnimatedGifEncoder
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.utils_.XLogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer

class SeeImageViewModel(val app: Application) : BaseViewModel(app) {

    fun notifyMediaScanner(file:File){
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.DATA, file.absolutePath)
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE,"image/jpeg")
        // Broadcasts a scan request for the file's Uri so gallery apps can list the new file; it
        // is called only after the file's stream has been closed.
        app.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)
            )
        )
    }

    /**
     * Runs on the caller's thread and reports the outcome only through hint: any exception is
     * caught and shown as a failure message, and nothing is thrown or returned.
     */
    fun saveBitmapToAlbum(bitmap: Bitmap) {
        val path =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath +
                    File.separator +
                    DIR_PICTURES
        try {
            val appDir = File(path)
            if (!appDir.exists()) {
                appDir.mkdir()
            }
            // If the current millis were 123, the file would be IMG_123.jpg.
            val name = STR_IMAGES + System.currentTimeMillis() + EXT_JPG
            XLogUtils.d("name=$name")
            val file = File(appDir, name)
            val fos = FileOutputStream(file)
            // Flush and close must finish before the scan request, so the scanner reads a complete
            // file.
            bitmap.compress(Bitmap.CompressFormat.JPEG,100, fos)
            //通知MediaScanner 扫描文件
            fos.flush()
            fos.close()
            notifyMediaScanner(file)
            hint.show("保存成功")
        } catch (e: Exception) {
            e.printStackTrace()
            hint.show("保存失败，请稍后在试！")
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun saveImageToSystemAlbum(bitmap: Bitmap) {
        // This is the only overload that asks launchIo to show a loading indicator.
        launchIo(showLoading = true) {
            saveBitmapToAlbum(bitmap)
        }
    }

    /**
     * Only BitmapDrawable and GifDrawable are handled; any other drawable type is silently
     * ignored.
     */
    fun saveImageToSystemAlbum(drawable: Drawable) {
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            saveImageToSystemAlbum(bitmap)
        } else if (drawable is GifDrawable) {
            launchIo {
                val path =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath +
                            File.separator +
                            DIR_PICTURES
                val name = STR_IMAGES + System.currentTimeMillis() + EXT_GIF
                val appFile = File(path, name)
                File(path).mkdirs()
                // The use block closes the stream after all frames are encoded, so the scan at the
                // end sees the finished file.
                FileOutputStream(appFile).use { os ->
                    val gifHeader = GifHeaderParser()
                        .setData((drawable as GifDrawable).buffer)
                        .parseHeader()
                    val provider = BitmapPoolAdapter()
                    val gifDecoder = StandardGifDecoder(
                        GifBitmapProvider(provider),
                        gifHeader,
                        (drawable as GifDrawable).buffer
                    )
                    val gifEncoder = AnimatedGifEncoder()
                    gifEncoder.start(os)
                    // gifDecoder.frameCount 图片的总帧数
                    for (i in 0 until gifDecoder.frameCount) {
                        gifDecoder.advance()
                        //计算延迟时间
                        val delayInMillis = gifDecoder.nextDelay
                        gifEncoder.setDelay(delayInMillis)
                        // Each frame goes through the drawable's own frame transformation at its
                        // intrinsic size, so the saved GIF matches what was displayed, including
                        // any watermark.
                        val transform =
                            (drawable as GifDrawable).frameTransformation.transform(
                                app,
                                BitmapResource(gifDecoder.nextFrame!!, provider),
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight
                            )
                        gifEncoder.addFrame(transform.get(), false)
                    }
                    gifEncoder.finish()
                }
                notifyMediaScanner(appFile)
            }
        }
    }

    /**
     * Glide's get() blocks until the load finishes, which is why it runs inside launchIo; the
     * resulting drawable is then dispatched by type.
     */
    fun saveImageToSystemAlbum(url: String,width:Int,height:Int,watermarkTransform: WatermarkTransform) {
        launchIo{
            saveImageToSystemAlbum(
                GlideApp.with(app)
                    .asDrawable()
                    .load(url)
                    .transform(watermarkTransform)
                    .submit(width, height)
                    .get()
            )
        }
    }

    @Throws(IOException::class)
    fun saveImageToSystemAlbum(byteBuffer: ByteBuffer) {
        val path =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath +
                    File.separator +
                    DIR_PICTURES
        val name = STR_IMAGES + System.currentTimeMillis() + EXT_GIF
        val appFile = File(path, name)
        File(path).mkdirs()
        FileOutputStream(appFile).use { fos ->
            val chan = fos.getChannel()
            // A channel write may store fewer bytes than remain, so the loop repeats until the
            // buffer is drained; afterwards the buffer's position sits at its limit.
            while (byteBuffer.hasRemaining()) {
                chan.write(byteBuffer)
            }
        }
        notifyMediaScanner(appFile)
    }

    companion object {
        private const val EXT_JPG = ".jpg"
        private const val EXT_GIF = ".gif"
        private const val STR_IMAGES = "IMG_"
        private const val DIR_PICTURES = "mgg_pics"
    }
}
