/*
 * Collects a family member's name before face capture. An empty trimmed name shows a toast.
 * Otherwise the trimmed name and an `isFromFamilyFace` flag go to `FaceDetectorActivity`, and this
 * screen finishes. Both the header back action and the system back key open `FaceDataActivity` and
 * finish, so backing out always returns to that screen.
 */
package com.brirolor.meiguanggong.pages.self.face

import android.content.Intent
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ActivityAddFaceFamilyBinding
import com.un.base.ui.widget.ReWriteBack
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.utils_.ToastUtil

class AddFaceFamilyActivity : BaseActivity<ActivityAddFaceFamilyBinding>() {
    override fun setLayoutId(): Int = R.layout.activity_add_face_family

    override fun initView() {
        // Replaces the header's back action so it matches `onBackPressed` below.
        ui.addFamilyHead.reWriteBack = object :
            ReWriteBack {
            override fun reWriteBack() {
                startActivity(Intent(this@AddFaceFamilyActivity, FaceDataActivity::class.java))
                finish()
            }
        }
    }

    /**
     * The default back behaviour is not called. Going back always starts a fresh
     * `FaceDataActivity`.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, FaceDataActivity::class.java))
        finish()
    }

    override fun initData() {
        ui.addFamilyNextStep.onClick {
            val addFamilyName: String = ui.addFamilyEdit.text.toString()
            // Trimming first means input such as "   " becomes "" and is refused.
            if ("" == addFamilyName.trim()) {
                ToastUtil.show(this@AddFaceFamilyActivity, getString(R.string.family_name_not_empty))
                return@onClick
            }
            val nextStepIntent = Intent(this@AddFaceFamilyActivity, FaceDetectorActivity::class.java)
            nextStepIntent.putExtra("isFromFamilyFace", true)
            // The name is re-read and trimmed again, so " ab " is sent as "ab".
            nextStepIntent.putExtra("name", ui.addFamilyEdit.text.toString().trim())
            startActivity(nextStepIntent)
            // Finishing removes this screen, so back from the detector does not return here.
            finish()
        }
    }
}
