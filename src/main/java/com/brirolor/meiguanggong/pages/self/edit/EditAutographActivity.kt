/*
 * Screen for editing the user's signature. It fills the editor from the stored signature, lists
 * earlier signatures through EditAutographAdapter, and publishes the edited text through
 * EditUserInfoViewModel. The adapter reads autographList directly, so each add or remove here must
 * be followed by a notify call. currentSignature keeps the text loaded at start, and leaving the
 * screen compares the editor against it.
 */
package com.brirolor.meiguanggong.pages.self.edit

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ActivityEditAutographBinding
import com.brirolor.meiguanggong.widgets.ContainsEmojiEditText
import com.un.base.config.userConfig
import com.un.base.ui.widget.dialog.CustomDialog
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivity
import com.un.utils_.toast

class EditAutographActivity : BaseActivity<ActivityEditAutographBinding>() {

    private val viewModel by lazy {
        viewModelProvider.get(EditUserInfoViewModel::class.java)
    }

    /**
     * This is the same list instance the adapter holds, so the adapter always sees its current
     * contents.
     */
    private val autographList = mutableListOf<AutographBean>()
    /**
     * Baseline for the unsaved-change check, set when the stored signature arrives.
     */
    private var currentSignature = ""

    override fun initData() {
        viewModel.signatureList().observe(this) {
            it ?: return@observe
            // Only the first ten signatures are listed. With 14 returned, items 0 to 9 are added
            // and tvMore is shown to open the full history.
            if (it.size > 10) {
                autographList.addAll(it.subList(0, 10))
                ui.tvMore.visibility = View.VISIBLE
            } else {
                autographList.addAll(it)
                ui.tvMore.visibility = View.GONE
            }
            ui.recyclerAutograph.adapter?.notifyDataSetChanged()
        }
    }

    override fun initView() {
        ui.editAutograph.setOnTextChangeListener(object : ContainsEmojiEditText.OnTextChangeListener {
            override fun onTextChanged(length: Int) {
                ui.tvEditCount.text = length.toString()
            }
        })

        userConfig.userSignatureLiveData().observe(this){
            it.let {
                // An empty or missing signature falls back to the default text, and the baseline
                // gets the same text, so leaving without edits prompts no dialog.
                if (it.isNullOrEmpty()) {
                    ui.editAutograph.setText(resString(R.string.hope_day))
                    currentSignature = resString(R.string.hope_day)
                } else {
                    ui.editAutograph.setText(it)
                    currentSignature = it
                }
                ui.editAutograph.requestFocus()
            }
        }

        val recyclerView = ui.recyclerAutograph
        val adapter = EditAutographAdapter(this, autographList)
        adapter.setOnItemDeleteListener(object : EditAutographAdapter.OnItemListener {
            override fun onItemDelete(item: AutographBean) {
                // The row is removed locally only when the delete call reports true.
                viewModel.deleteSignature(item.id).observe(this@EditAutographActivity) {
                    if (it) {
                        autographList.remove(item)
                        recyclerView.adapter?.notifyDataSetChanged()
                    }
                }
            }
        })
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        ui.tvMore.onClick {
            startActivity(AutographHistoryActivity::class.java)
        }
        ui.editConfirm.onClick {
            //上传签名

            if (ui.editAutograph.text?.trim().isNullOrEmpty()) {
                toast("签名内容不能为空")
                return@onClick
            }
            // The limit checks the untrimmed text, so 20 characters plus a trailing space (21) are
            // rejected.
            if (ui.editAutograph.text!!.length > 20) {
                toast("签名长度不能超过20")
            } else {
                // Every emission is treated as success: the stored signature is updated and the
                // screen closes.
                viewModel.updateSignature(ui.editAutograph.text.toString()).observe(this@EditAutographActivity) {
                    toast("发布成功")
                    userConfig.userSignature = ui.editAutograph.text.toString()
                    finish()
                }
            }
        }

        ui.titleHead.frame.onClick {
            checkUnsavedAndExit()
        }
    }

    override fun setLayoutId(): Int? {
        return R.layout.activity_edit_autograph
    }

    /**
     * This does not call the superclass, so back closes the screen only through
     * checkUnsavedAndExit.
     */
    override fun onBackPressed() {
        checkUnsavedAndExit()
    }

    private fun checkUnsavedAndExit(){
        // With baseline "abc" and the editor holding "abcd", the dialog appears, and cancelling
        // keeps the user on the screen.
        if (ui.editAutograph.text.toString() != currentSignature) {
            val dialog = CustomDialog.Builder(this@EditAutographActivity)
                .setTitle("提示")
                .setMessage("个性签名发生了变化，您确定不保存吗？")
                .setCancelable(true)
                .setOnCancelClickListener("取消"){
                    //取消
                }
                .setOnConfirmClickListener("确认"){
                    finish()
                }
                .build()
            if (!isFinishing){
                dialog.shown()
            }
        } else {
            finish()
        }
    }
}
