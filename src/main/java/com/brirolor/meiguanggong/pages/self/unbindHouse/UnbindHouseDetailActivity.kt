/*
 * Shows one room passed as an extra and, after the user confirms in a dialog, unbinds it through
 * UnbindHouseViewModel. When the request completes, the screen sets RESULT_OK and finishes, and
 * UnbindHouseListActivity then drops that room from its list.
 */
package com.brirolor.meiguanggong.pages.self.unbindHouse

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.databinding.ActivityUnbindHouseDetailBinding
import com.un.base.ui.widget.dialog.CustomDialog
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.getExtra
import com.un.mvvm.ui.util.onClick

/**
 * 房屋详情: 确认后解绑该房屋, 成功后关闭
 */
class UnbindHouseDetailActivity : BaseActivity<ActivityUnbindHouseDetailBinding>() {

    private val viewModel by lazy { viewModelProvider.get(UnbindHouseViewModel::class.java) }

    override fun setLayoutId(): Int = R.layout.activity_unbind_house_detail

    override fun initView() {
        // The room extra must be present; both getExtra here and roomID below are asserted
        // non-null.
        val room = getExtra<UNAccessRoom>()!!
        ui.houseBean = room
        ui.tvUnbind.onClick {
            CustomDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确认解绑此房屋")
                .setOnConfirmClickListener(resString(R.string.dialog_confirm)) {
                    // The result is set and the screen closed only when the LiveData emits, which
                    // happens after the request returns.
                    viewModel.unbindHouse(room.roomID!!).observe(this) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                .setOnCancelClickListener(resString(R.string.cancel)) {

                }
                .build()
                .show()
        }
    }

    override fun initData() {

    }
}
