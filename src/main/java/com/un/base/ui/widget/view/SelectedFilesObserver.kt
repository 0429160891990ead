/*
 * Turns an observed list of file URLs into a JSON array of fileUrl/fileType maps, with fileType
 * always "1", and sends it to the JS callback.
 */
package com.un.base.ui.widget.view

import androidx.lifecycle.Observer
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.un.utils_.toJsonString

class SelectedFilesObserver<T>(
    private val callBack: CallBackFunction
) : Observer<T> {
    /**
     * T must really be a List of String, or the cast throws.
     */
    override fun onChanged(t: T) {
        ((t as List<String>).map { url ->
            mapOf("fileUrl" to url, "fileType" to "1")
        }).toJsonString().let { json ->
            callBack.onCallBack(json)
        }
    }
}
