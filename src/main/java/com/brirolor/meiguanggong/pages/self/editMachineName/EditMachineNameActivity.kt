/*
 * Shows and edits a display name. `userConfig.userName` is the default, and the current value
 * loaded through the view model overwrites `ui.machineName`. On save, an empty value is refused
 * with a toast. Otherwise the name is submitted and the screen closes once the update LiveData
 * emits.
 */
package com.brirolor.meiguanggong.pages.self.editMachineName

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ActivityEditMachineNameBinding
import com.un.base.config.userConfig
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.utils_.toast

class EditMachineNameActivity : BaseActivity<ActivityEditMachineNameBinding>() {

    private val viewModel by lazy { viewModelProvider.get(EditMachineNameViewModel::class.java) }
    override fun setLayoutId(): Int = R.layout.activity_edit_machine_name

    override fun initView() {
        ui.defMachineName = userConfig.userName

        // The query runs asynchronously, so `ui.machineName` holds no loaded value until this
        // observer fires.
        viewModel.queryEqDisplayName().observe(this) {
            ui.machineName = it
        }

        ui.tvSave.onClick {
            // Both null and "" are rejected. A whitespace-only name passes because it is not
            // trimmed.
            if (ui.machineName.isNullOrEmpty()) {
                toast("请输入门禁机显示的昵称")
                return@onClick
            }

            // The check above guarantees `machineName` is non-null here. A new LiveData is
            // observed on every tap.
            viewModel.updateEqDisplayName(ui.machineName!!).observe(this@EditMachineNameActivity) {
                toast("保存成功")
                // This runs only after the view model posts true, which happens after the update
                // call returns.
                finish()
            }
        }
    }

    override fun initData() {

    }

}
