/*
 * Sets the size of the fragment's circular background from the user config and paints it with a
 * two-colour circular gradient. Users marked as above sixty get a 140 dp square, and everyone else
 * gets 128 dp.
 */
package com.brirolor.meiguanggong.pages.main2.frag

import android.graphics.Color
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.FragmentWaitInstallBinding
import com.un.base.config.userConfig
import com.un.base.ui.widget.view.CircleGradientDrawble
import com.un.mvvm.ui.BaseFragment
import com.un.utils_.dpToPx

class WaitInstallFragment : BaseFragment<FragmentWaitInstallBinding>() {
    companion object {}

    override fun initData() {

    }

    override fun initView() {
        val config = userConfig
        val oldAge = config.ageAboveSixty

        // The existing layout params object is changed in place, not replaced, so the new width
        // and height ride on the view's own params.
        val layoutParams = ui.bgLayout.layoutParams
        if (oldAge) {
            // dpToPx turns dp into pixels for this context, and toInt() truncates any fractional
            // pixel.
            layoutParams.width = dpToPx(140F, requireContext()).toInt()
            layoutParams.height = dpToPx(140F, requireContext()).toInt()
        } else {
            layoutParams.width = dpToPx(128F, requireContext()).toInt()
            layoutParams.height = dpToPx(128F, requireContext()).toInt()
        }
        ui.bgLayout.background= CircleGradientDrawble(Color.parseColor("#E3E7EF"),Color.parseColor("#B0B7C3") )
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_wait_install
    }

}
