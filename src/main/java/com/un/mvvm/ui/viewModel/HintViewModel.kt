/*
 * Pushes hint text to hintEvent listeners each time show is called.
 */
package com.un.mvvm.ui.viewModel

import androidx.lifecycle.ViewModel

class HintViewModel : ViewModel() {

    val hintEvent = ViewModelEvent<String>()

    fun show(message: String) {
        hintEvent.value = message
    }
}
