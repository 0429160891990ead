/*
 * Shows the static about page. BaseActivity inflates the layout returned by bindLayout and calls
 * the empty lifecycle hooks, and startActivity launches the page from any Activity.
 */
package com.brirolor.meiguanggong.pages.self

import android.app.Activity
import android.content.Intent
import android.view.View
import com.brirolor.meiguanggong.BaseActivity
import com.brirolor.meiguanggong.R

class AboutUsActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Activity) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    override fun bindLayout(): Int {
        return R.layout.activity_about_us
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun intentData() {

    }

    override fun initData() {

    }

    override fun initView() {

    }

    /**
     * Click handler wired from the layout; finishing returns to whichever screen opened this one.
     */
    fun exit(v: View) {
        finish()
    }
}
