package com.un.utils_

import com.un.mvvm.ui.viewModel.ViewModelEvent

/**
 * The lifecycle-aware event queue of the mvvm module, under the name the app and base use.
 */
typealias LiveEvent<T> = ViewModelEvent<T>
