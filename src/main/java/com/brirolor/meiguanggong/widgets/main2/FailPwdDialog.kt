/*
 * Shows a bottom dialog with a temporary password generated from the first equipment number and,
 * when the room's expiry is near, a red expiry notice. Values arrive either through the public
 * properties or from the fragment arguments read in initView, which also wires both buttons to
 * dismiss the dialog. Outside taps stop closing the dialog once it resumes.
 */
package com.brirolor.meiguanggong.widgets.main2

import android.os.Bundle
import android.text.Html
import android.view.View
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.DialogFragPwdBinding
import com.brirolor.meiguanggong.util.extensive.generateTempPassword
import com.un.mvvm.ui.BaseDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FailPwdDialog : BaseDialogFragment<DialogFragPwdBinding>() {
    var equipOneNum: String? = null
    var equipTwoNum: String? = null
    /**
     * Default length passed to generateTempPassword; initView replaces it from the arguments,
     * where a missing key reads as 0.
     */
    private var equipOneLength: Int = 6
    private var equipTwoLength: Int = 6
    private var equipId: String? = null
    private var equipGen: String? = null
    var expiringTime: String? = null

    override fun setLayoutId(): Int = R.layout.dialog_frag_pwd
    override fun initData() {
        // A null or empty equipment number shows an empty password and skips generateTempPassword,
        // which gets the number as it stands when this runs.
        if (equipOneNum == null || equipOneNum.isNullOrEmpty()) {
            ui.setPwdOne("")
        } else {
            ui.setPwdOne(generateTempPassword(equipOneNum!!, equipOneLength))
        }
    }

    override fun initView() {
        arguments?.let {
            equipOneLength = it.getInt("equipOneLength")
            equipTwoLength = it.getInt("equipTwoLength")
            equipOneNum = it.getString("equipOneNum")
            equipTwoNum = it.getString("equipTwoNum")
            equipId = it.getString("equip_id")
            equipGen = it.getString("equip_gen")
            expiringTime = it.getString("expiring_time")
        }
        ui.pwdClose.setOnClickListener {
            onCloseClick(this@FailPwdDialog, it)
        }
        ui.pwdConfirm.setOnClickListener {
            onConfirmClick(this@FailPwdDialog, it)
        }
        showExpiringTip()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.MyBootomDialog)
    }

    override fun onResume() {
        super.onResume()
        // The dialog exists by onResume, so outside taps no longer close it and the buttons
        // dismiss it instead.
        dialog?.setCanceledOnTouchOutside(false)
    }

    fun onCloseClick(dialog: FailPwdDialog, view: View) {
        dialog.dismiss()
    }

    fun onConfirmClick(dialog: FailPwdDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Shows the notice only when expiringTime, in yyyy-MM-dd HH:mm:ss form, lies at most seven
     * days ahead or has already passed; text that doesn't match the pattern makes parse throw.
     */
    private fun showExpiringTip() {
        if (expiringTime != null) {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // 将字符串解析为 Date 对象
            val expiringDate = sdf.parse(expiringTime).time
            val now = Date().time
            // Seven days in milliseconds: an expiry nine days away passes this test and returns,
            // while one five days away or already past falls through.
            if (now + 7 * 24 * 60 * 60 * 1000 < expiringDate) {//不到到期
                return
            }
            ui.tvExpiring.visibility = View.VISIBLE
            // Only the part before the first space is shown, which is the yyyy-MM-dd date.
            val str =
                "<font color='#FF4747'>注：</font>该房间将于<font color='#FF4747'>${
                    expiringTime!!.split(
                        " "
                    )[0]
                }到期</font>，请及时联系物业修改。"
            // fromHtml turns the font tags into coloured spans.
            ui.tvExpiring.text = Html.fromHtml(str)

        }

    }

}
