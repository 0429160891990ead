/*
 * Turns an observed list of VideoData into a JSON array for the JS callback. Each entry maps path
 * to fileUrl and screenshot to videoCover, with fileType always "2".
 */
package com.un.base.ui.widget.view

import androidx.lifecycle.Observer
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.un.base.vm.FileUploadViewModel
import com.un.utils_.toJsonString

class SelectedVideosObserver<T>(
    private val callBack: CallBackFunction
) : Observer<T> {
    /**
     * Any value that is not a List of VideoData fails this cast.
     */
    override fun onChanged(t: T) {
        ((t as List<FileUploadViewModel.VideoData>).map { videoData ->
            mapOf(
                "fileUrl" to videoData.path,
                "fileType" to "2",
                "videoCover" to videoData.screenshot
            )
        }).toJsonString().let { json ->
            callBack.onCallBack(json)
        }
    }
}
