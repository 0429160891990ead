/*
 * Downloads an image URL into a timestamped PNG in the mgg_pics folder of public Pictures, then
 * answers the JS callback. A null or blank path from the download counts as failure. Otherwise the
 * saved file is handed to the fragment's scanMediaFile before success is reported.
 */
package com.un.base.ui.widget.view

import android.os.Environment
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.un.base.utils.download.DownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class SaveImageLauncher(
    private val url: String,
    private val callBack: CallBackFunction,
    private val fragment: WebViewFragment
) {
    suspend fun launch() {
        // Path building and the download run on the IO dispatcher; callbacks are delivered on the main thread.
        withContext(Dispatchers.IO) {
            val rootDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath +
                    File.separator + "mgg_pics"
            // mkdirs returns false when the folder already exists. Its result is not checked, and
            // the download is attempted either way.
            File(rootDir).mkdirs()
            val fileName = "IMG_${System.currentTimeMillis()}.png"
            val savePath =
                DownloadManager(1, false).download(
                    url,
                    File(rootDir, fileName)
                )
            if (savePath.isNullOrBlank()) {
                withContext(Dispatchers.Main) { callBack.onCallBack(WebViewFragment.failureResult()) }
            } else {
                fragment.scanMediaFile(File(savePath))
                withContext(Dispatchers.Main) { callBack.onCallBack(WebViewFragment.successResult()) }
            }
        }
    }
}
