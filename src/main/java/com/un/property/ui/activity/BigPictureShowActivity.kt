/*
 * Supplies its layout resource to the BaseActivity parent, typed with the matching generated view
 * binding.
 */
package com.un.property.ui.activity

import com.un.mvvm.ui.BaseActivity
import com.un.property.R
import com.un.property.databinding.ActivityBigPictureShowBinding

class BigPictureShowActivity : BaseActivity<ActivityBigPictureShowBinding>() {

    override fun setLayoutId(): Int {
        return R.layout.activity_big_picture_show;
    }

    /**
     * Both setup hooks are empty, so this screen adds no view or data setup.
     */
    override fun initView() {
    }

    override fun initData() {
    }
}
