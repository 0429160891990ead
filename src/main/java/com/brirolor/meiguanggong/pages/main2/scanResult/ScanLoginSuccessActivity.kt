/*
 * Shows a scan-login confirmation screen over a blurred snapshot of the running TabMainActivity.
 * The incoming "id" extra becomes a saasLogin path, which is stored on the view model before any
 * button uses it. The cancel and login buttons each call the view model and finish the screen once
 * the returned LiveData emits. The close button finishes at once.
 */
package com.brirolor.meiguanggong.pages.main2.scanResult

import android.app.Activity
import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.brirolor.meiguanggong.ActivityStackManager
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ActivityScanLoginSuccessBinding
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.brirolor.meiguanggong.util.blur.UtilBitmap
import com.brirolor.meiguanggong.util.blur.UtilUI
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.ActivityUtil
import com.un.mvvm.ui.util.onClick

class ScanLoginSuccessActivity : BaseActivity<ActivityScanLoginSuccessBinding>() {

    val viewModel: ScanSuccessViewModel by lazy {
        viewModelProvider.get(ScanSuccessViewModel::class.java)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_scan_login_success
    }

    override fun initView() {
        // A missing extra gives an empty id, so the path becomes "/saasLogin?id=".
        val id = intent.getStringExtra("id")?:""
        viewModel.qrCodeUrl = "/saasLogin?id=$id"

        val imageViewBg = ui.markImageViewBg
        this.setBlurredBackground(imageViewBg)
    }

    fun setBlurredBackground(imageView: ImageView) {
        //获取指定的目标activity
        val index = ActivityStackManager.getInstance()?.findSpecificActivity(TabMainActivity::class.java)?:-1
        var activity: Activity? = null
        if (index!=-1){
            activity = ActivityUtil.runActivityList[index] as Activity?
        }
        // The snapshot is drawn from that activity, so with no activity there is no bitmap.
        val bitmap = activity?.let { UtilUI().getDrawing(it) }
        if(bitmap!=null){
            imageView.setImageBitmap(bitmap)
            UtilBitmap().blurImageView(activity!!,imageView,25F,Color.parseColor("#10FFFFFF"))
        }else{
            // Without a snapshot, the image view gets a transparent background instead of a
            // blurred image.
            imageView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        }
    }

    override fun initData() {
        ui.scanSuccessCancel.onClick {
            // The screen closes only after the cancel request's LiveData emits.
            viewModel.scanClickCancelLogin().observe(this@ScanLoginSuccessActivity){
                finish()
            }
        }
        ui.scanSuccessClose.onClick {
            finish()
        }
        ui.scanSuccessLogin.onClick {
            viewModel.scanClickLogin().observe(this@ScanLoginSuccessActivity){
                finish()
            }
        }
    }

}
