/*
 * Turns a share's image into a thumbnail. A supplied bitmap comes first, then the share's image
 * resource, then the app icon, and the chosen image passes through
 * BitmapImgUtil.compressImageToIcon. The Weibo builders use the byte form and the WeChat builders
 * use the bitmap form.
 */
package com.un.share.msgBuilder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.un.share.BitmapImgUtil
import com.un.share.R
import com.un.share.ShareClient.ShareBean
import com.un.utils_.ContextUtils
import com.un.libunutil.FileUtil

/**
 * Makes the same choice as bitMapHandle, then converts the result with FileUtil.bitmap2Bytes.
 */
fun bitMapBytesHandle(shareBean: ShareBean, bitmap: Bitmap?): ByteArray {
    return FileUtil.bitmap2Bytes(bitMapHandle(shareBean, bitmap))
}

fun bitMapHandle(shareBean: ShareBean, bitmap: Bitmap?): Bitmap? {
    return if (bitmap != null) {
        BitmapImgUtil.compressImageToIcon(bitmap)
    } else {
        BitmapImgUtil.compressImageToIcon(
            if (shareBean.imageRes != null) {
                BitmapFactory.decodeResource(
                    ContextUtils.getContext().resources,
                    shareBean.imageRes!!
                )
            } else {
                BitmapFactory.decodeResource(
                    ContextUtils.getContext().resources,
                    R.drawable.app_icon
                )
            }
        )
    }
}
