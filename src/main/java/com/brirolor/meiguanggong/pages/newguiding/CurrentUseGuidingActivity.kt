/*
 * Hosts the new-user guide screen: setLayoutId gives the base activity its layout, and initView
 * wires tvJump so that one tap ends the whole guide from any page.
 */
package com.brirolor.meiguanggong.pages.newguiding

import android.content.res.Configuration
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ActivityCurrentUseGuidingBinding
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick

/**
 * 新手引导
 */
class CurrentUseGuidingActivity :
    BaseActivity<ActivityCurrentUseGuidingBinding>() {

    override fun setLayoutId(): Int {
        return R.layout.activity_current_use_guiding
    }

    override fun initView() {
        // Skipping only calls finish, so nothing about the guide's progress is recorded here.
        onClick(ui.tvJump) {
            finish()
        }
    }

    override fun initData() {

    }

    /**
     * Adds nothing beyond the superclass handling.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
}
