/*
 * Sends a count to the red-packet upload endpoint as a JSON body on an IO coroutine. The returned
 * LiveData receives true only after the upload call returns without throwing.
 */
package com.un.redpacket

import android.app.Application
import androidx.lifecycle.LiveData
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RedPacketViewModel(app: Application) : BaseViewModel(app) {

    fun upload(count: String): LiveData<Boolean>{
        val data = MyMutableLiveData<Boolean>()
        launchIo(error = { true }){
            val mediaType =
                "application/json; charset=utf-8".toMediaTypeOrNull()
            val args =
                JSONObject().put("count", count).toString()
            val body = args.toRequestBody(
                mediaType
            )
            call(serviceRedPacket.redPacketUpload(body))
            data.value = true
        }
        return data
    }
}
