/*
 * Screen for the user's own face photo and the family faces. onResume reloads both each time the
 * screen returns: the own face from userConfig.faceUrl, and the family list from the view model,
 * whose canContinueAdd flag controls the add button. The retake button opens FaceDetectorActivity.
 * Delete asks the view model to remove the face and then redraws from userConfig.
 */
package com.brirolor.meiguanggong.pages.self.face

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.UNServiceFaceFamily
import com.brirolor.meiguanggong.databinding.ActivityFaceDataBinding
import com.un.base.config.userConfig
import com.un.base.network.http.GlideApp
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebviewUrls
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivity
import com.un.utils_.toast

/**
 * 人脸录入: 本人人脸(重拍、删除)与家人人脸列表(添加、查看)
 */
class FaceDataActivity : BaseActivity<ActivityFaceDataBinding>() {

    private val viewModel by lazy { viewModelProvider.get(FaceDataViewModel::class.java) }
    /**
     * Backing list of the family adapter, refilled in place on each fetch.
     */
    private val familyFaces = mutableListOf<UNServiceFaceFamily.UNServiceFamilyData>()
    /**
     * False until the first fetch returns, so a tap before that shows the limit toast.
     */
    private var canContinueAdd = false

    override fun setLayoutId(): Int = R.layout.activity_face_data

    override fun initView() {
        ui.faceNoFeelingLinear.visibility = View.GONE
        ui.addFamilyFaceRecycler.layoutManager = LinearLayoutManager(this)
        ui.addFamilyFaceRecycler.adapter = AddFaceFamilyAdapter(this, familyFaces)
        ui.facePhotoAgain.onClick { startActivity(FaceDetectorActivity::class.java) }
        ui.facePhotoDelete.onClick {
            // Redraws from userConfig after the view model has cleared faceUrl, which hides the
            // delete button.
            viewModel.deleteOwnFace().observe(this) { showOwnFace() }
        }
        ui.faceQuestion.onClick {
            ChiTuMaWebViewActivity.start(WebviewUrls.noFeelingOpenDoor, resString(R.string.what_no_feeling), true, this)
        }
        ui.addFamilyEnter.onClick {
            if (canContinueAdd) {
                // This screen finishes when adding starts; FaceDetectorActivity opens a new one
                // after a family face is saved.
                startActivity(AddFaceFamilyActivity::class.java)
                finish()
            } else {
                toast("家人人脸已达上限")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also reloads after a face was taken or a family member's face was changed.
        showOwnFace()
        // Each resume observes a new LiveData from a new request.
        viewModel.fetchFamilyFaces().observe(this) {
            // A server value of 0 allows adding; any other value leads to the limit toast.
            canContinueAdd = it.canContinueAdd == 0
            familyFaces.clear()
            // A null faceVoList leaves the list empty.
            it.faceVoList?.let { list -> familyFaces.addAll(list) }
            ui.addFamilyFaceRecycler.adapter?.notifyDataSetChanged()
        }
    }

    private fun showOwnFace() {
        val faceUrl = userConfig.faceUrl
        // Without a face only the entry to take one is offered.
        ui.facePhotoDelete.visibility = if (faceUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A null URL shows the error drawable, which here is the app icon.
        GlideApp.with(this).load(faceUrl)
            .placeholder(R.drawable.ic_app_icon)
            .error(R.drawable.ic_app_icon)
            .into(ui.faceImg)
    }

    override fun initData() {
    }
}
