/*
 * Application-scoped view model whose test method has an empty body.
 */
package com.brirolor.meiguanggong.pages.test

import android.app.Application
import com.un.mvvm.ui.viewModel.BaseViewModel

class TestViewModel (app: Application):BaseViewModel(app){
    companion object {
    }

    fun test(){

    }
}
