/*
 * Hosts a WebViewFragment that loads a given URL. start puts url, title, showBack and isCustomer
 * into extras and launches nothing when url is empty. initData reads the extras back and places
 * the fragment in web_layout. initView makes the status bar transparent and draws content behind
 * it, and back presses go to the fragment first.
 */
package com.un.base.ui.widget.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.un.base.R
import com.un.base.databinding.ActivityChiTuMaWebViewBinding
import com.un.mvvm.ui.BaseActivity

class ChiTuMaWebViewActivity : BaseActivity<ActivityChiTuMaWebViewBinding>() {

    companion object {
        fun start(
            url: String, title: String? = null, showBack: Boolean = true, context: Context,
            isCustomer: Boolean = false
        ) {
            if (TextUtils.isEmpty(url)) return
            context.startActivity(Intent(context, ChiTuMaWebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
                putExtra("showBack", showBack)
                putExtra("isCustomer", isCustomer)
            })
        }
    }

    private lateinit var url: String
    private var title = ""
    private var showBack = false

    private lateinit var fragment: WebViewFragment

    override fun setLayoutId(): Int = R.layout.activity_chi_tu_ma_web_view

    override fun initData() {
        // Assumes the url extra is present, as start always puts it.
        url = intent.getStringExtra("url")!!
        title = intent.getStringExtra("title") ?: ""
        // A missing extra means the back control is shown.
        showBack = intent.getBooleanExtra("showBack", true)
        val isCustomer = intent.getBooleanExtra("isCustomer", false)
        fragment = WebViewFragment.newInstance(url, title, showBack, isCustomer)
        supportFragmentManager.beginTransaction()
            .replace(R.id.web_layout, fragment)
            .commit()
    }

    override fun initView() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onBackPressed() {
        // The activity closes normally only when the fragment's goBack returns false.
        if (!fragment.goBack()) super.onBackPressed()
    }
}
