/*
 * Lets the user edit avatar, nickname and signature on one screen, all wired up in initView. It
 * shows the avatar passed in the launching intent and fills both text fields from the user config
 * LiveData. A newly picked avatar is uploaded at once. On confirm, it validates the text, copies
 * it into the shared EditUserInfoViewModel, and finishes with RESULT_OK once the upload LiveData
 * reports true.
 */
package com.brirolor.meiguanggong.pages.self.edit

import android.app.Activity
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.databinding.ActivityEditHeadInfoBinding
import com.brirolor.meiguanggong.widgets.ContainsEmojiEditText
import com.un.base.config.userConfig
import com.un.base.utils.TakePhotoUtil
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.utils_.ToastUtil
import com.un.utils_.toast

/**
 * desc   :编辑个人信息的详细信息
 */
class EditHeadInfoActivity : BaseActivity<ActivityEditHeadInfoBinding>() {

    /**
     * Resolved lazily on first use, and the avatar picker and the confirm button both write into
     * this same instance.
     */
    val viewModel by lazy {
        viewModelProvider[EditUserInfoViewModel::class.java]
    }

    override fun initView() {
        // If the intent has no person_info bundle or no img_url, nothing is loaded and the avatar
        // keeps its layout image; a failed load falls back to edit_mgg.
        intent.getBundleExtra("person_info")?.apply {
            getString("img_url")?.let {
                Glide.with(UnApplication.context)
                    .load(it)
                    .error(R.drawable.edit_mgg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(ui.editAvatar)
            }
        }

        ui.editNickName.setOnTextChangeListener(object : ContainsEmojiEditText.OnTextChangeListener {
            override fun onTextChanged(sequence: Int) {
                ui.tvEditNickCount.text = "$sequence"
            }

        })
        // Every emission overwrites the field and moves focus to it; an empty nick falls back to
        // userConfig.userName.
        userConfig.userNickLiveData().observe(this, Observer { nick ->
            if (nick.isNullOrEmpty()) {
                ui.editNickName.setText(userConfig.userName)
            } else {
                ui.editNickName.setText(nick)
            }
            ui.editNickName.requestFocus()
        })
        ui.editSignature.setOnTextChangeListener(object : ContainsEmojiEditText.OnTextChangeListener {
            override fun onTextChanged(sequence: Int) {
                ui.tvSignatureEditCount.text = "$sequence"
            }

        })

        userConfig.userSignatureLiveData().observe(this, Observer { signature ->
            if (signature.isNullOrEmpty()) {
                // An empty or missing signature is replaced by the hope_day string rather than
                // left blank.
                ui.editSignature.setText(resString(R.string.hope_day))
            } else {
                ui.editSignature.setText(signature)
            }
            ui.editSignature.requestFocus()
        })
        ui.editAvatar.onClick {
            TakePhotoUtil.takePhotoZIP(this@EditHeadInfoActivity, 1) { file ->
                viewModel.avatarFile = file
                Glide.with(this@EditHeadInfoActivity)
                    .load(file)
                    .error(R.drawable.edit_mgg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(ui.editAvatar)

                // The upload starts as soon as a photo is picked, separately from the confirm
                // button, with person/avatar as the target path.
                viewModel.uploadAvatarToAliCloud(file, "person/avatar")
            }
        }

        ui.editConfirm.onClick {
            if (ui.editNickName.text.isNullOrBlank()) {
                ToastUtil.show(this@EditHeadInfoActivity, getString(R.string.limit_nick_not_empty))
                return@onClick
            }
            // Length is counted on the untrimmed text: a 16-character nick is rejected, and 15
            // passes.
            if(ui.editNickName.text!!.length>15){
                ToastUtil.show(this@EditHeadInfoActivity, getString(R.string.limit_nick))
                return@onClick
            }
            if (ui.editSignature.text.isNullOrBlank()) {
                ToastUtil.show(
                    this@EditHeadInfoActivity,
                    getString(R.string.limit_signature_not_empty)
                )
                return@onClick
            }
            // Parsed as (length ?: 0) > 20, so a 21-character signature is rejected and a null
            // text counts as 0.
            if(ui.editSignature.text?.length?:0>20){
                toast("签名长度不能超过20")
                return@onClick
            }
            viewModel.nickName = ui.editNickName.text.toString()
            viewModel.signature = ui.editSignature.text.toString()
            // Each tap adds a new observer to the returned LiveData; only a true value ends the
            // screen with RESULT_OK, and false leaves it open.
            viewModel.confirmUpload().observe(this@EditHeadInfoActivity, Observer {
                if (it) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
        }
    }

    override fun setLayoutId(): Int? {
        return R.layout.activity_edit_head_info
    }

    override fun initData() {
    }

}
