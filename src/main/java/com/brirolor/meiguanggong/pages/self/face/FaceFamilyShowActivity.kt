/*
 * Shows one family member's face photo and lets the user turn no-feeling door opening on or off
 * for that family, or delete the face. The launching intent supplies url, familyId and
 * NoFeelingSwitch, which initView copies into the view model before any request can run, because
 * both requests read familyId. Each server call returns a new LiveData that the activity observes.
 * Leaving by the header back action, the back key or a successful delete sets RESULT_OK.
 */
package com.brirolor.meiguanggong.pages.self.face

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ActivityFaceFamilyShowBinding
import com.un.base.network.http.GlideApp
import com.un.base.ui.widget.ReWriteBack
import com.un.base.ui.widget.dialog.CustomDialog
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebviewUrls
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.utils_.ToastUtil

class FaceFamilyShowActivity : BaseActivity<ActivityFaceFamilyShowBinding>() {
  private val viewModel: FamilyFaceShowViewModel by lazy {
    viewModelProvider.get(FamilyFaceShowViewModel::class.java)
  }

  override fun setLayoutId() = R.layout.activity_face_family_show

  override fun initView() {
    // Missing extras leave faceUrl and familyId null, and the switch value defaults to 0, which
    // shows as off.
    viewModel.faceUrl = intent.getStringExtra("url")
    viewModel.familyId = intent.getStringExtra("familyId")
    viewModel.noFeelingSwitch = intent.getIntExtra("NoFeelingSwitch", 0)
    GlideApp.with(this).load(viewModel.faceUrl)
      .placeholder(R.drawable.ic_app_icon)
      .error(R.drawable.ic_app_icon)
      .into(ui.faceImg)
    ui.faceQuestion.onClick { ChiTuMaWebViewActivity.start(WebviewUrls.noFeelingOpenDoor, resString(R.string.what_no_feeling), true, this@FaceFamilyShowActivity) }
    ui.familyShowHead.reWriteBack = object : ReWriteBack {
      override fun reWriteBack() {
        setResult(RESULT_OK)
        finish()
      }
    }

    // The initial state is set before the listener is attached, so it sends no request.
    ui.switchFace.isChecked = viewModel.noFeelingSwitch == 1
    // Only changes made by a user press go on. The code below also reverts isChecked after a
    // cancel or a failure, which fires this listener again, but the isPressed check stops it, so a
    // revert never sends a second request.
    ui.switchFace.setOnCheckedChangeListener { switchView, isChecked ->
      if(!switchView.isPressed) return@setOnCheckedChangeListener
      // Turning the switch on needs confirmation in a dialog first, while turning it off sends
      // value 0 at once.
      if (isChecked) {
        val customTip: CustomDialog = CustomDialog.Builder(this)
          .setMessage(resString(R.string.no_feeling_tip_two))
          .setTitle(resString(R.string.mgg_tips))
          .setTitleSize(17)
          .setMessageSize(13)
          .setConfirmTextSize(16)
          .setCancelTextSize(16)
          .setTitleColor(resources.getColor(R.color.update_black_title))
          .setMessageColor(resources.getColor(R.color.pwd_hint))
          .setCancelTextColor(resources.getColor(R.color.viewfinder_text_color))
          .setConfirmTextColor(resources.getColor(R.color.color_01939B))
          .setOnCancelClickListener(resources.getString(R.string.cancel)) {
            // Cancel flips the switch back to off, so the UI matches the unchanged server state.
            val switch = ui.switchFace
            switch.isChecked = !switch.isChecked
          }
          .setOnConfirmClickListener(resources.getString(R.string.confirm_normal)) {
            // Sends 1 to the server; if the result is false, the switch is flipped back to off.
            val live = viewModel.switchNoFeelingOpenDoor(1)
            live.observe(this) {
              if (it) {
                ToastUtil.show(this@FaceFamilyShowActivity, getString(R.string.setting_feeling_success))
              } else {
                ToastUtil.show(this@FaceFamilyShowActivity, getString(R.string.setting_feeling_failure))
                val switch = ui.switchFace
                switch.isChecked = !switch.isChecked
              }
            }
          }
          .build()
        // Skips showing the dialog when the activity is already finishing.
        if (!this@FaceFamilyShowActivity.isFinishing) {
          customTip.shown()
        }
      } else {
        // If the result is false, the switch is flipped back to on.
        val live = viewModel.switchNoFeelingOpenDoor(0)
        live.observe(this) {
          if (it) {
            ToastUtil.show(this, getString(R.string.close_feeling_success))
          } else {
            ToastUtil.show(this, getString(R.string.close_feeling_failure))
            val switch = ui.switchFace
            switch.isChecked = !switch.isChecked
          }
        }
      }
    }


    ui.facePhotoDelete.onClick {
      // The cancel slot carries the confirm label and performs the deletion
      val customTip: CustomDialog = CustomDialog.Builder(this@FaceFamilyShowActivity)
        .setMessage(resources.getString(R.string.del_to_property))
        .setTitle(resources.getString(R.string.tip))
        .setTitleSize(16)
        .setMessageSize(14)
        .setConfirmTextSize(14)
        .setCancelTextSize(14)
        .setTitleColor(resources.getColor(R.color.update_black_title))
        .setMessageColor(resources.getColor(R.color.pwd_hint))
        .setCancelTextColor(resources.getColor(R.color.pwd_hint))
        .setConfirmTextColor(resources.getColor(R.color.update_red_confirm))
        .setOnCancelClickListener(resources.getString(R.string.confirm_normal)) {
          // Only a true result is handled: the success toast, RESULT_OK and finish happen
          // together, and otherwise the screen stays open with no message.
          val live = viewModel.deleteFamilyFace()
          live.observe(this@FaceFamilyShowActivity) { e ->
            if (e) {
              ToastUtil.show(this@FaceFamilyShowActivity, "删除成功")
              setResult(RESULT_OK)
              finish()
            }
          }
        }
        .setOnConfirmClickListener(resources.getString(R.string.cancel)) { }
        .build()
      if (!this@FaceFamilyShowActivity.isFinishing) {
        customTip.shown()
      }
    }
  }

  override fun onBackPressed() {
    setResult(RESULT_OK)
    finish()
  }

  override fun initData() {
  }
}
