package com.un.share

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.un.ModulesTestEnv
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The share sheet sends to WeChat or Weibo only when that app is there; here neither is, and the user is told so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebShareDialogTest {
    private lateinit var host: FragmentActivity

    @Before
    fun setUp() {
        ModulesTestEnv.start(signIn = false)
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun shareTo(target: Int): String {
        val dialog = WebShareDialog().apply {
            needParams(ShareClient.ShareBean().also { it.type = 0; it.text = "Sample Garden" }, null, null)
        }
        dialog.show(host.supportFragmentManager, "share")
        ModulesTestEnv.until { dialog.isResumed }
        dialog.requireView().findViewById<android.view.View>(target)!!.performClick()
        ModulesTestEnv.until { ShadowToast.getLatestToast() != null }
        return ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.un.Utils.R.id.tvContent)!!.text.toString()
    }

    @Test
    fun withoutWeChatTheShareIsNotSent() {
        assertEquals("您还没有安装微信", shareTo(R.id.llWx))
    }

    @Test
    fun withoutWeiboTheShareIsNotSent() {
        assertEquals("您还没有安装微博", shareTo(R.id.llWeibo))
    }
}
