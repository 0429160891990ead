/*
 * Shows the payment-success screen edge to edge, where both the return-home text and the back icon
 * close the screen.
 */
package com.brirolor.meiguanggong

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.brirolor.meiguanggong_.R

class PaySuccessActivity : AppCompatActivity() {
    fun finishOnReturnHome(view: View) {
        finish()
    }

    fun finishOnBack(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_success)
        window.setStatusBarColor(Color.TRANSPARENT)
        // Together with the transparent status bar, this flag lets the layout draw behind the
        // system bars. The assignment replaces any visibility flags set earlier on the decor view.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION



        // The safe call skips wiring the listener when the layout has no such view.
        findViewById<TextView>(R.id.return_home)?.setOnClickListener {
            this.finishOnReturnHome(it)
        }
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            this.finishOnBack(it)
        }

    }


}
