/*
 * Shows a full-screen guide overlay that highlights a screen rectangle passed through create and
 * animates a hand image next to it. initView reads the rectangle, gives it to the hollow view, and
 * then posts the animation so it runs after layout. Tapping the overlay clears the hint flag in
 * userConfig and dismisses the dialog.
 */
package com.brirolor.meiguanggong.pages.main2

import android.graphics.Rect
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.FragmentSwipeSwitchBinding
import com.brirolor.meiguanggong.widgets.HollowView
import com.un.base.config.userConfig
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick
import com.un.utils_.DisplayUtil
import com.un.utils_.XLogUtils
import com.un.utils_.dp
import com.un.utils_.toJsonString

class SwipeSwitchRoomDialog : BaseDialogFragment<FragmentSwipeSwitchBinding>() {

    companion object Factory {

        /**
         * The rect goes into the arguments bundle, so it is kept if the fragment is recreated;
         * initView reads it back under the same "rect" key.
         */
        fun create(rect: Rect): SwipeSwitchRoomDialog {
            val bundle = Bundle()
            bundle.putParcelable("rect", rect)
            return SwipeSwitchRoomDialog().apply {
                this.arguments = bundle
            }
        }
    }

    private var anchorRect: Rect? = null

    private fun startHandAnimation() {
        val context = this.context ?: run {
            XLogUtils.i("initView: 获取的context为null,直接返回,不执行动画了", "SwipeSwitchRoomDialog")
            return
        }
        (ui.vAnchor.layoutParams as ConstraintLayout.LayoutParams)
            .let { layoutParams ->
                val loc = intArrayOf(0, 0)
                ui.hollowSwipe.getLocationOnScreen(loc)
                val screenY = loc[1]
                XLogUtils.i("initView: ${anchorRect?.toJsonString()}","ZDJ")
                // Places the anchor relative to the overlay's own screen position. For example,
                // rect top 800 and overlay at y 0 on a 1080-wide screen adds 180, and 60dp at
                // density 3 subtracts 180, which gives 800. This throws if no rect was passed.
                layoutParams.topMargin = anchorRect?.top!! -
                        screenY +
                        DisplayUtil.getScreenWidthPixels(context) / 6 -
                        60.dp.toInt()
                ui.vAnchor.layoutParams = layoutParams
            }

        ui.ivHand.apply {
            // Moves the hand up by half its own height over one second and repeats without end.
            val translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -0.5f
            )
            translateAnimation.duration = 1000
            translateAnimation.repeatCount = Animation.INFINITE
            animation = translateAnimation
            animation.startNow()
        }
    }

    override fun initView() {
        arguments?.apply {
            anchorRect = get("rect") as Rect?
        }
        ui.hollowSwipe.apply {
            anchorRect?.also {
                addAnchorView(HollowView.CircleWithRect(it))
            }
        }

        // Posted so the overlay is laid out before getLocationOnScreen reads its position.
        ui.ivHand.post {
            startHandAnimation()
        }

        ui.hollowSwipe.onClick {
            userConfig.swipeSwitchRoomHint = false
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate because the style must be in place before the dialog is built.
        setStyle(STYLE_NO_TITLE,R.style.DialogFullScreen)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun setLayoutId(): Int = R.layout.fragment_swipe_switch

    override fun initData() {

    }
}
