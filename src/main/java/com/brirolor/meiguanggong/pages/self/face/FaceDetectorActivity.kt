/*
 * Camera screen that takes a face photo, shows it and uploads it through FaceDataViewModel. The
 * preview view reports whether a face is in view, which sets the hint text, and hands the JPEG
 * bytes of a taken picture to onPhoto. The intent extras choose one of three endings: return the
 * URL as a result, reopen FaceDataActivity after a family face, or show a success toast for the
 * user's own face. The camera preview is released in onDestroy before the base teardown.
 */
package com.brirolor.meiguanggong.pages.self.face

import android.content.Intent
import android.graphics.BitmapFactory
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ActivityFaceDetectorBinding
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.utils_.toast
import java.io.File

/**
 * 人脸拍照 (路由 /detectPhoto): 拍下人脸后上传. isResult 时把照片地址作为结果 "avatar" 返回;
 * isFromFamilyFace 时存为家人 name 的人脸; 否则存为本人人脸
 */
class FaceDetectorActivity : BaseActivity<ActivityFaceDetectorBinding>() {

    private val viewModel by lazy { viewModelProvider.get(FaceDataViewModel::class.java) }

    override fun setLayoutId(): Int = R.layout.activity_face_detector

    override fun initView() {
        ui.faceDetectorPreview.faceRectView = ui.faceDetectorFace
        ui.faceDetectorPreview.onFaceDetected = { found ->
            ui.faceDetectTips.text = if (found) "请保持不动, 点击拍照" else "请将人脸对准框内"
        }
        ui.faceDetectCancel.onClick { finish() }
        ui.faceDetectFlash.onClick { ui.faceDetectorPreview.toggleFlash() }
        ui.faceDetectSwitchCamera.onClick { ui.faceDetectorPreview.switchCamera() }
        ui.faceDetectorTakePhoto.onClick {
            ui.faceDetectorPreview.takePicture { onPhoto(it) }
        }
    }

    /** Saves the JPEG, shows it and uploads it as the extras say. */
    fun onPhoto(jpeg: ByteArray) {
        // A failed decode stops here, so nothing is written or uploaded.
        val bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        if (bitmap == null) {
            toast("拍照失败, 请重试")
            return
        }
        ui.faceDetectAvatar.setImageBitmap(bitmap)
        // Written to the same cache file every time, replacing the previous photo.
        val photo = File(cacheDir, "face.jpg").apply { writeBytes(jpeg) }
        val isResult = intent.getBooleanExtra("isResult", false)
        // name is read only when isFromFamilyFace is set; if it is still null, the photo is saved
        // as the user's own face.
        val name = if (intent.getBooleanExtra("isFromFamilyFace", false)) intent.getStringExtra("name") else null
        // isResult is passed as onlyUpload, so a result request never registers the face.
        viewModel.uploadFace(photo, name, isResult).observe(this) { url ->
            when {
                isResult -> setResult(RESULT_OK, Intent().putExtra("avatar", url))
                name != null -> startActivity(Intent(this, FaceDataActivity::class.java))
                else -> toast("人脸录入成功")
            }
            finish()
        }
    }

    override fun onDestroy() {
        ui.faceDetectorPreview.release()
        super.onDestroy()
    }

    override fun initData() {
    }
}
