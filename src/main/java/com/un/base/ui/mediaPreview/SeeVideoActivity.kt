/*
 * Full-screen video player screen. start() passes the video path and an optional cover URL as
 * extras. initView sets up the Jzvd player with them, shows the cover as the poster and closes the
 * screen when the delete layout is tapped. The lifecycle overrides forward to Jzvd's static calls
 * to pause, resume and release playback.
 */
package com.un.base.ui.mediaPreview

import android.content.Context
import android.content.Intent
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.un.base.R
import com.un.base.databinding.ActivitySeeVideoBinding
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick

class SeeVideoActivity : BaseActivity<ActivitySeeVideoBinding>() {
    override fun setLayoutId(): Int = R.layout.activity_see_video

    override fun initView() {
        // This is null if the activity was started without start(), and it is passed to the player
        // as is.
        val videoPath = intent.getStringExtra("path")
        val coverUrl = intent.getStringExtra("coverUrl")
        ui.jzVideo.setUp(videoPath,"")
        // The poster image is loaded only when a cover URL was supplied.
        coverUrl?.let {
            Glide.with(this)
                .asDrawable()
                .load(it)
                .into(ui.jzVideo.posterImageView)
        }
        ui.layDel.onClick {
            finish()
        }
    }

    override fun onBackPressed() {
        // When Jzvd consumes the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd player so none keeps playing after the screen is gone.
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun initData() {

    }

    companion object{
        /**
         * These extra keys must match the ones read in initView.
         */
        fun start(path:String,coverUrl:String?,context: Context){
            context.startActivity(Intent(context, SeeVideoActivity::class.java)
                .putExtra("path",path)
                .putExtra("coverUrl",coverUrl))
        }
    }
}
