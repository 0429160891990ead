/*
 * Offers to add an entry to the phone's contacts for a logged-in user. addContact decides whether
 * to run, then addContactInTask checks contact permissions inside a TaskFragment. With permission
 * it writes through setContact, whose view-model result ContactObserver handles; otherwise it
 * shows AddContactDialog. The version code saved in appConfig makes a once-only prompt return only
 * after the app version changes.
 */
package com.un.base.ui.page.customerservice

import android.Manifest
import androidx.fragment.app.FragmentManager
import com.github.dfqin.grantor.PermissionsUtil
import com.un.base.R
import com.un.base.config.appConfig
import com.un.base.config.loginConfig
import com.un.mvvm.ui.TaskFragment
import com.un.utils_.AppUtil
import com.un.utils_.toast

object ContactUtils {

    fun addContactInTask(
        fm: FragmentManager,
        isShowTip: Boolean,
        showOverlay: Boolean,
        callback: ContactDialogCallback?,
    ) {
        TaskFragment.factory(fm)
            .exec {
                // Saved before the permission check, so a shown dialog also counts as this
                // version's prompt for isTipOnce callers.
                appConfig.showContactDialogAccordVersion = AppUtil.versionCode
                if (PermissionsUtil.hasPermission(
                        requireContext(),
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS
                    )
                ) {
                    setContact(fm)
                    if (isShowTip) {
                        requireContext().resources.getString(R.string.already_add_contact)
                            .toast()
                    }
                } else {
                    // Without permission nothing is written here; showOverlay and callback go to
                    // the dialog instead.
                    val dialog = AddContactDialog(showOverlay,callback)
                    dialog.show(fm, "AddContactDialog")
                }
            }
    }

    /**
     * 添加通讯录
     * @param fm
     * @param isTipOnce 只提示一次
     * @param showOverlay 显示审核操作覆盖
     */
    fun addContact(
        fm: FragmentManager,
        isTipOnce: Boolean,
        showOverlay: Boolean = false,
        callback: ContactDialogCallback? = null
    ): Boolean {
        // A logged-out user gets false, meaning nothing was started.
        return if (loginConfig.login) {
            if (!isTipOnce) {
                addContactInTask(fm, true, showOverlay,callback)
                true
            } else {
                // Example: saved 41 and current 42 runs a silent add and returns true; saved 42
                // returns false.
                if (appConfig.showContactDialogAccordVersion != AppUtil.versionCode) {
                    addContactInTask(fm, false, showOverlay,callback)
                    true
                } else {
                    false
                }
            }
        } else {
            false
        }
    }


    fun setContact(fm: FragmentManager) {
        TaskFragment.factory(fm)
            .exec {
                getViewModel(AddContractsViewModel::class.java)
                    .updatePhoneInContact()
                    .observe(this, ContactObserver(this))
            }
    }

}
