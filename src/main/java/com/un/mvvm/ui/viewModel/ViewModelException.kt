/*
 * An exception that carries an ErrorInfoBean and uses the bean's message as its own.
 */
package com.un.mvvm.ui.viewModel

import com.un.mvvm.ui.ErrorInfoBean

open class ViewModelException(val errorInfoBean: ErrorInfoBean) : Exception(errorInfoBean.message)
