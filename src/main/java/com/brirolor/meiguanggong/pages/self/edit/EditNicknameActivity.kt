/*
 * Edits only the nickname. The field is seeded from the user config LiveData, and confirm
 * validates the name and sends it through EditUserInfoViewModel. Both the title back frame and the
 * system back key go through confirmExit, which asks before discarding a changed name.
 */
package com.brirolor.meiguanggong.pages.self.edit

import android.view.View
import androidx.lifecycle.Observer
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ActivityEditNicknameBinding
import com.brirolor.meiguanggong.widgets.ContainsEmojiEditText
import com.un.base.config.userConfig
import com.un.base.ui.widget.dialog.CustomDialog
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.utils_.toast

/**
 * desc   :编辑昵称页面
 */
class EditNicknameActivity : BaseActivity<ActivityEditNicknameBinding>() {

    val viewModel by lazy {
        viewModelProvider[EditUserInfoViewModel::class.java]
    }
    /**
     * Holds the value shown when the screen loaded; confirmExit compares the field against it to
     * decide whether to ask.
     */
    private var nickname = ""

    override fun initView() {
        ui.editNickname.setOnTextChangeListener(object : ContainsEmojiEditText.OnTextChangeListener {
            override fun onTextChanged(sequence: Int) {
                ui.tvEditCount.text = "$sequence"
            }

        })

        userConfig.userNickLiveData().observe(this, Observer {
            if (it.isNullOrEmpty()) {
                ui.editNickname.setText(userConfig.userName)
                nickname = userConfig.userName.toString()
            } else {
                ui.editNickname.setText(it)

                nickname = it
            }
            ui.editNickname.requestFocus()
        })


        ui.editConfirm.onClick {
            val nickName = ui.editNickname.text?.trim()
            if (nickName.isNullOrEmpty()) {
                toast("昵称内容不能为空")
                return@onClick
            }
            // Unlike the empty check above, this counts the untrimmed text, so surrounding spaces
            // count toward the limit of 15.
            var length = ui.editNickname.text!!.length
            if(length>15){
                toast("昵称长度不能超过15")
                return@onClick
            }

            // The observer ignores the emitted value: any emission shows the success toast, stores
            // the name in userConfig.userNick and closes the page.
            viewModel.updateNickname(ui.editNickname.text.toString()).observe(this@EditNicknameActivity, Observer {
                toast("修改成功")
                userConfig.userNick = ui.editNickname.text.toString()
                finish()
            })
        }

        ui.titleHead.frame.onClick { confirmExit() }

    }

    /**
     * super is not called, so the back key only leaves through confirmExit.
     */
    override fun onBackPressed() {
        confirmExit()

    }

    fun confirmExit() {
        if (ui.editNickname.text.toString() != nickname) {
            val dialog = CustomDialog.Builder(this)
                .setMessage("昵称发生了变化，您确定不保存吗？")
                .setTitle("提示")
                .setCancelable(true)
                .setOnCancelClickListener("取消", this::onCancelClick)
                .setOnConfirmClickListener("确认") {
                    finish()
                }.build()

            // Skips showing the dialog when the activity is already finishing.
            if (!isFinishing) {
                dialog.shown()
            }

        } else {
            finish()
        }
    }

    private fun onCancelClick(v: View) {

    }

    override fun setLayoutId(): Int? {
        return R.layout.activity_edit_nickname
    }

    override fun initData() {
    }

}
