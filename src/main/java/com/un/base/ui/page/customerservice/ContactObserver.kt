package com.un.base.ui.page.customerservice

import androidx.lifecycle.Observer
import com.un.mvvm.ui.TaskFragment

/**
 * Once the old numbers of the app's contact are updated, adds its current numbers.
 */
class ContactObserver(private val task: TaskFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            task.getViewModel(AddContractsViewModel::class.java).insertPhoneInContact()
        }
    }
}
