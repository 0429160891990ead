/*
 * Dialog in which btnThinkAgain simply closes. btnAuthorizeNow, once checkPrivacy is ticked (when
 * that box is shown), requests contact read and write permissions; on grant it calls
 * ContactUtils.setContact with the parent fragment manager and toasts. Grant and denial both end
 * in close, which dismisses and then calls callback.
 */
package com.un.base.ui.page.customerservice

import android.Manifest
import android.view.View
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.un.base.R
import com.un.base.databinding.DialogAddContactsBinding
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick
import com.un.utils_.toast

/**
 * Asks to save the app's numbers into the phone's contacts; [showOverlay] shows the consent box
 * that must be ticked first. [callback] is told when the dialog closes either way.
 */
class AddContactDialog(
    private val showOverlay: Boolean = false,
    private val callback: ContactDialogCallback? = null,
) : BaseDialogFragment<DialogAddContactsBinding>() {

    override fun setLayoutId(): Int = R.layout.dialog_add_contacts

    override fun initView() {
        ui.checkPrivacy.visibility = if (showOverlay) View.VISIBLE else View.GONE
        ui.btnThinkAgain.onClick {
            close()
        }
        ui.btnAuthorizeNow.onClick {
            if (showOverlay && !ui.checkPrivacy.isChecked) {
                // The box's own text serves as the prompt when it is not ticked.
                ui.checkPrivacy.text.toString().toast()
                return@onClick
            }
            // Read before the asynchronous request, while the dialog is still attached;
            // parentFragmentManager throws for a fragment with no manager.
            val fm = parentFragmentManager
            PermissionsUtil.requestPermission(requireActivity(), object : PermissionListener {
                override fun permissionGranted(permission: Array<String>) {
                    ContactUtils.setContact(fm)
                    resources.getString(R.string.already_add_contact).toast()
                    close()
                }

                override fun permissionDenied(permission: Array<String>) {
                    close()
                }
            }, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        }
    }

    override fun initData() {
    }

    private fun close() {
        // Allowing state loss lets close run even after the host has saved its state.
        dismissAllowingStateLoss()
        callback?.callBack()
    }
}
