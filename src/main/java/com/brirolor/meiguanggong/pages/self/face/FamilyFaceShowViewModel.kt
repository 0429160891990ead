/*
 * Holds the face screen's ids and switch state and turns each server request into a fresh
 * LiveData<Boolean>, run through launchIo with a loading indicator.
 */
package com.brirolor.meiguanggong.pages.self.face

import android.app.Application
import androidx.lifecycle.LiveData
import com.brirolor.meiguanggong.base.http.serviceApi
import com.un.base.config.userConfig
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData

class FamilyFaceShowViewModel(app: Application) : BaseViewModel(app) {

  var familyId: String?  = null

  var faceUrl: String? = null

  var noFeelingSwitch = 0

  fun deleteFamilyFace(): LiveData<Boolean> = MyMutableLiveData<Boolean>().also { call ->
    launchIo(showLoading = true) {
      // Both ids are force-unwrapped, so familyId must have arrived in the intent before this
      // runs.
      serviceApi.deleteFamilyFace(userConfig.userId!!, familyId!!).call()
      // Set to true only after call() returns; unlike the switch request, no error callback posts
      // false here.
      call.value = true
    }
  }

  fun switchNoFeelingOpenDoor(value : Int = 0): LiveData<Boolean> = MyMutableLiveData<Boolean>().also { call ->
    launchIo(showLoading = true, error = { false.also { call.value = it } }) {
      serviceApi.familyNoFeelingSwitch(userConfig.userId!!, familyId!!, value).call()
      call.value = true
    }
  }
}
