/*
 * A dialog fragment that sets a six-character machine password for one room. When its view is
 * created, it loads any stored password through UserSettingViewModel and fills both fields. The
 * sure button validates the input and submits it. On success it shows a toast, posts a
 * REFRESH_PassWord StringEvent on EventBus and dismisses. Cancel asks for confirmation only when
 * either field holds text, and the delete button closes the dialog at once.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.databinding.DialogUserMachinePwdLayoutBinding
import com.brirolor.meiguanggong.event.StringEvent
import com.un.base.ui.widget.dialog.CustomDialog
import com.un.base.utils.resString
import com.un.utils_.ToastUtil
import org.greenrobot.eventbus.EventBus

class UserMachinePwdDialog(val roomId: String?) : DialogFragment() {

    /**
     * Lazy, so it resolves on first use in onCreateView. When the fragment has an activity, the
     * activity-scoped view model is shared with that activity; otherwise the fragment's own store
     * is used.
     */
    private val viewModel by lazy {
        (activity?.let { ViewModelProvider(it) } ?: ViewModelProvider(this)).get(UserSettingViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.MyDimDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val ui: DialogUserMachinePwdLayoutBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_user_machine_pwd_layout, container, false
        )

        // roomId must be non-null here. Both fields are filled only when a non-empty stored
        // password exists, so a blank form stays blank and cancel closes it directly.
        viewModel.initUserMachinePwd(roomId!!).observe(this) {
            if (it != null && !TextUtils.isEmpty(it.exclusivePwd)) {
                ui.pwd = it.exclusivePwd
                ui.surePwd = it.exclusivePwd
            }
        }

        ui.apply {
            // Closes without the confirmation that btnCancel may ask for.
            deleteBtn.setOnClickListener {
                onDeleteClick(it)
            }
            btnCancel.setOnClickListener {
                onCancelClick(this, it)
            }
            btnSure.setOnClickListener {
                onSureClick(this, it)
            }
        }

        return ui.root
    }

    private fun onDeleteClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(ui: DialogUserMachinePwdLayoutBinding, view: View) {
        cancel(ui)
    }

    private fun onSureClick(ui: DialogUserMachinePwdLayoutBinding, view: View) {
        validateAndSubmit(ui)
    }

    /**
     * Does nothing, so choosing to think again leaves this password dialog open.
     */
    private fun onThinkOnceClick(view: View) {

    }

    private fun onQuitClick(view: View) {
        dismiss()
    }

    /**
     * The checks run in order and stop at the first failure with a toast: empty password, empty
     * confirmation, mismatch, then length not 6. Example: "12345"/"12345" passes the first three
     * and fails on length. Only length is checked, not the kind of characters.
     */
    private fun validateAndSubmit(ui: DialogUserMachinePwdLayoutBinding) {
        if (TextUtils.isEmpty(ui.pwd)) {
            ToastUtil.show(UnApplication.context, resString(R.string.pwd_not_empty))
            return
        }
        if (TextUtils.isEmpty(ui.surePwd)) {
            ToastUtil.show(UnApplication.context, resString(R.string.confirm_pwd_not_empty))
            return
        }
        if (ui.pwd != ui.surePwd) {
            ToastUtil.show(UnApplication.context, resString(R.string.pwd_not_same))
            return
        }
        if (ui.pwd!!.length != 6) {
            ToastUtil.show(UnApplication.context, resString(R.string.machine_pwd_must_six))
            return
        }
        // Success handling lives in the observer. The event tells subscribers to refresh the
        // password, then the dialog closes.
        viewModel.submitUserMachinePwd(ui.pwd!!, roomId).observe(this) {
            ToastUtil.show(UnApplication.context, resString(R.string.operate_success))
            val event = StringEvent()
            event.type =StringEvent.StringEventType.REFRESH_PassWord
            EventBus.getDefault().post(event)
            dismiss()
        }
    }

    fun cancel(ui: DialogUserMachinePwdLayoutBinding) {
        // With nothing typed there is nothing to lose, so the dialog closes without asking.
        if (TextUtils.isEmpty(ui.pwd) && TextUtils.isEmpty(ui.surePwd)) {
            dismiss()
        } else {
            val dialog = CustomDialog.Builder(activity)
                .setMessage("")
                .setTitle(resString(R.string.confirm_quit_setting))
                .setOnCancelClickListener(resString(R.string.think_once)) { view ->
                    onThinkOnceClick(view)
                }
                .setOnConfirmClickListener(resString(R.string.quit)) { view ->
                    onQuitClick(view)
                }
                .build()
            // The confirmation is shown only while the host activity is not finishing.
            if (!activity?.isFinishing!!) {
                dialog.shown()
            }
        }
    }

}
