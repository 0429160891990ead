/*
 * Detail screen that reads an opus type and ID from its launching intent. It fills flContainer
 * with the matching fragment: video, picture, or a placeholder for any other type.
 */
package com.un.cityPage.ui.details

import com.un.cityPage.R
import com.un.cityPage.databinding.ActivityProductionDetailBinding
import com.un.mvvm.ui.BaseActivity

class ProductionDetailActivity : BaseActivity<ActivityProductionDetailBinding>() {
    companion object {
        /**
         * These are intent extra keys: opusType is read as an Int compared with TYPE_VIDEO or
         * TYPE_PICTURE, and opusID is read as a String.
         */
        const val TYPE = "opusType"
        const val ID = "opusID"
        const val TYPE_VIDEO = 0
        const val TYPE_PICTURE = 1
    }

    override fun setLayoutId() = R.layout.activity_production_detail

    override fun initData() {

    }

    override fun initView() {
        // A missing opusType defaults to TYPE_VIDEO. Video and picture need opusID,
        // and a missing one throws. commitNow adds the fragment right away.
        when (intent.getIntExtra(TYPE, TYPE_VIDEO)) {
            TYPE_VIDEO -> {
                supportFragmentManager.beginTransaction().replace(ui.flContainer.id, VideoDetailFragment.create(intent.getStringExtra(ID)!!)).commitNow()
            }
            TYPE_PICTURE -> {
                supportFragmentManager.beginTransaction().replace(ui.flContainer.id, PictureDetailFragment.create(intent.getStringExtra(ID)!!)).commitNow()
            }
            else -> {
                // The placeholder takes no ID, so an unknown type never reads opusID.
                supportFragmentManager.beginTransaction().replace(ui.flContainer.id, UnknownDetailFragment.create()).commitNow()
            }
        }
    }
}
