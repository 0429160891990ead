/*
 * Downloads a bitmap off the caller's thread and reports it through Callback. It passes null for
 * an empty URL, for any exception, or when the bytes do not decode. Separately, it scales and
 * re-encodes a bitmap into a small share icon. The two parts share no state.
 */
package com.un.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.un.utils_.ThreadManager
import com.un.utils_.XLogUtils
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

internal object BitmapImgUtil {

    interface Callback{
        fun onResult(bitmap: Bitmap?)
    }

    private fun loadBitmapFromUrl(url: String?, callback: Callback){
        var answered = false
        try {
            if (url.isNullOrEmpty()){
                answered = true
                callback.onResult(null)
                return
            }
            val myFileUrl = URL(url)
            val conn = myFileUrl.openConnection() as HttpURLConnection
            val len = conn.contentLength
            conn.connect()
            val input = conn.inputStream
            // A known length sizes the buffer to the whole body; an unknown length of -1 falls
            // back to the default buffer size.
            val bufferedInputStream = if (len > 0) BufferedInputStream(input, len) else BufferedInputStream(input)
            // decodeStream returns null when the bytes are not a decodable image, and that null is
            // passed to the callback.
            val bitmap = BitmapFactory.decodeStream(bufferedInputStream)
            bufferedInputStream.close()
            input.close()
            answered = true
            callback.onResult(bitmap)
        }catch (e: Exception) {
            e.printStackTrace()
            XLogUtils.e("share img exception", e)
            // A failed download still answers once; an error thrown by the callback is not answered again.
            if (!answered) callback.onResult(null)
        }
    }
    /**
     * Scales the bitmap so its longer side is at most 132 px, so 264x132 becomes 132x66 at ratio
     * 0.5. Then, if the pixel buffer is still above 30 KB, it re-encodes the bitmap as JPEG at a
     * quality in proportion to that limit.
     */
    fun compressImageToIcon(image: Bitmap): Bitmap? {
        // 缩放比例预设
        var image = image
        val THUMB_SIZE = 132f
        if (image.width > THUMB_SIZE || image.height > THUMB_SIZE) {
            val ratio = THUMB_SIZE / maxOf(image.width, image.height)
            val matrix = Matrix()
            matrix.postScale(ratio, ratio)
            image = Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
        }

        val THUMB_IMG_SIZE = 30 * 1024f
        //第一步:// 判断图片是否大于阈值，大于则进行压缩
        if (image.byteCount > THUMB_IMG_SIZE) {
            val baos = ByteArrayOutputStream()
            //第二步:// 计算压缩比，设置图片质量
            val quality = (THUMB_IMG_SIZE / image.byteCount * 100)
            if (quality > 0 && quality < 100) {
                image.compress(Bitmap.CompressFormat.JPEG, quality.toInt(), baos)
                //重新生成缩略图
                image = BitmapFactory.decodeStream(ByteArrayInputStream(baos.toByteArray()), null, null) ?: image
            }
        }
        return image
    }

    fun download(url: String?, callback: Callback){
        // The callback runs on the executor's thread, not on the caller's, so UI work inside it
        // must be posted back.
        ThreadManager.singleThread().execute {
            loadBitmapFromUrl(url, callback)
        }
    }

}
