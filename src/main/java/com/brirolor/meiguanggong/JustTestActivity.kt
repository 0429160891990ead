/*
 * A test screen with buttons that preview the upgrade popup with fixed sample text and open the
 * permission screen. Tapping the header flips isForce, and each later press of the upgrade button
 * builds a new popup that picks up the current value. The privacy-policy popup is only created and
 * shown through privacyPolicy.
 */
package com.brirolor.meiguanggong

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.brirolor.meiguanggong.pages.login.PermissionActivity
import com.brirolor.meiguanggong.widgets.PrivacyPolicyPopupWindow
import com.brirolor.meiguanggong.widgets.UpgradePopupWindow

class JustTestActivity : AppCompatActivity() {
    companion object {
        val Permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO
        )
    }

    private lateinit var privacyPolicyPopupWindow: PrivacyPolicyPopupWindow
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_just_test)

        findViewById<Button>(R.id.btn_test_update_face)!!.setOnClickListener {
            val upgradePopupWindow = UpgradePopupWindow(this)
            // isForce is read when the button is clicked, not when the listener is set, so a
            // header tap beforehand changes whether this popup is forced.
            upgradePopupWindow.isForceUpgrade = isForce
            upgradePopupWindow.desc =
                "1、UI功能界面优化\n2、BUG功能修复\n3、增加滑动开门功能\n4、优化用户体验\n5、优化用户体验\n6、优化用户体验\n7、优化用户体验\n8、优化用户体验\n9、优化用户体验"
            upgradePopupWindow.vCode = "v1.0.0"
            upgradePopupWindow.confirmListener = View.OnClickListener {
            }
            // The popup is anchored to the header view, and the non-null assertion throws if the
            // layout lacks head_txt.
            upgradePopupWindow.showWindow(findViewById<TextView>(R.id.head_txt)!!)
        }

        findViewById<Button>(R.id.btn_test_permission)!!.setOnClickListener {
            startActivity(Intent(this@JustTestActivity, PermissionActivity::class.java))
        }

        // Tapping the header toggles whether the test upgrade popup is forced
        findViewById<TextView>(R.id.head_txt)!!.setOnClickListener {
            isForce = !isForce
        }
    }

    /**
     * Although it is declared after onCreate, this initializer runs when the activity is
     * constructed, so it is false before any listener reads it.
     */
    private var isForce = false

    /**
     * Each call replaces the lateinit field with a new popup, so reading that field before the
     * first call throws.
     */
    private fun privacyPolicy(view: View) {
        privacyPolicyPopupWindow = PrivacyPolicyPopupWindow(this)
        privacyPolicyPopupWindow.show(view)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
