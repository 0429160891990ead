/*
 * Queues a video download through the system DownloadManager into a mgg_pics folder under the
 * public Pictures directory. execute builds a timestamped file name from the given extension. It
 * reports failure to the JS callback if the target resolves outside that folder. Otherwise it
 * stores the callback and the file path on the fragment's download helper and then enqueues the
 * request.
 */
package com.un.base.ui.widget.view

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.un.utils_.ContextUtils
import java.io.File

class DownloadVideoTask(
    private val url: String,
    private val extension: String,
    private val fragment: WebViewFragment,
    private val callBack: CallBackFunction
) {
    suspend fun execute() {
        val uri = Uri.parse(url)
        val rootDir = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath +
                File.separator + "mgg_pics"
        val fileName = "VIDEO_${System.currentTimeMillis()}.$extension"
        val targetFile = File(rootDir, fileName)
        val baseDirPath = File(rootDir).canonicalPath + File.separator
        // The extension comes from the caller, so the name is compared in canonical form. A value
        // holding separators or ".." that escapes rootDir is rejected here before anything is
        // queued.
        if (!targetFile.canonicalPath.startsWith(baseDirPath)) {
            callBack.onCallBack(WebViewFragment.failureResult())
            return
        }
        val savePathUri = Uri.fromFile(targetFile)
        val request = DownloadManager.Request(uri)
        val dm =
            ContextUtils.getContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        request.setDestinationUri(savePathUri)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setMimeType("video/*")
        fragment.downloadHelper().setJsCallBack(callBack)
        fragment.downloadHelper().setFilePath(savePathUri.path)
        dm.enqueue(request)
    }
}
