/*
 * Builds a title bar from an inflated layout: a back button with optional text, a center title,
 * and a right slot holding either an image or text, plus a red count badge. Each public property's
 * setter pushes its value into the matching child view and then stores it, so properties can be
 * changed at runtime. During construction, initViews binds the child views, wires the click
 * listeners, copies XML attributes through those same setters, and then calls updateViews to apply
 * the whole state in one pass. Click behavior is read from fields that handleLeftClick and
 * handleRightClick can replace at any time.
 */
package com.un.mall.ui.widget

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.un.base.ui.widget.RedDotView
import com.un.base.utils.resString
import com.un.mall.R
import com.un.mall.databinding.WidgetMallTitleLayoutBinding
import com.un.mvvm.ui.util.onClick

class MallTitleWithDot @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defAttrType: Int = 0
) : RelativeLayout(context, attributeSet, defAttrType) {
    /**
     * Returns the constructor context; initViews uses it for inflation, attribute reading and the
     * back-button finish.
     */
    private val mContext by lazy { context }
    private val mAttributeSet by lazy { attributeSet }
    private val defAttrType by lazy { defAttrType }

    /**
     * Root background view from the binding; bgColor and changeToTransparentBlackOrWhite both
     * paint it.
     */
    private lateinit var widgetView: RelativeLayout

    private lateinit var title: TextView
    private lateinit var backImg: AppCompatImageView
    private lateinit var backText: TextView

    private lateinit var rightFrame: FrameLayout
    private lateinit var rightImage: AppCompatImageView
    private lateinit var rightText: TextView

    private lateinit var redDot: RedDotView

    /**
     * Optional callbacks that are read when a click happens, so registering them after
     * construction still takes effect.
     */
    private var leftClickEvent: (() -> Unit)? = null
    private var rightClickEvent: (() -> Unit)? = null

    /**
     * Property initializers assign backing fields without calling the setters, so construction
     * does not touch the views before they exist. Once initViews has bound them, assigning any
     * property updates the UI. Assigning one before that point would throw, because the lateinit
     * views would not yet be set. A value of 0 is Color.TRANSPARENT.
     */
    var bgColor = 0
        set(value) {
            widgetView.setBackgroundColor(value)
            field = value
        }

    var midTitle = resString(R.string.my_mu_card)
        set(value) {
            this@MallTitleWithDot.title.text = value
            field = value
        }

    /**
     * Showing the back image also re-applies the current leftImg, so turning it back on restores
     * whichever drawable was set while it was hidden.
     */
    var showLeft = true
        set(value) {
            if (value) {
                this@MallTitleWithDot.backImg.visibility = View.VISIBLE
                this@MallTitleWithDot.backImg.setImageResource(leftImg)
            } else {
                this@MallTitleWithDot.backImg.visibility = View.GONE
            }
            field = value
        }
    var leftImg = R.drawable.ic_back_white
        set(value) {
            this@MallTitleWithDot.backImg.setImageResource(value)
            field = value
        }

    var showLeftTv = false
        set(value) {
            if (value) {
                this@MallTitleWithDot.backText.visibility = View.VISIBLE
                this@MallTitleWithDot.backText.text = leftTv
            } else {
                this@MallTitleWithDot.backText.visibility = View.GONE
            }
            field = value
        }

    var leftTv = resString(R.string.left_back)
        set(value) {
            this@MallTitleWithDot.backText.text = value
            field = value
        }

    var leftTvColor = Color.WHITE
        set(value) {
            this@MallTitleWithDot.backText.setTextColor(value)
            field = value
        }

    var titleColor = Color.WHITE
        set(value) {
            this@MallTitleWithDot.title.setTextColor(value)
            field = value
        }

    /**
     * Turning the right slot on also runs the showRedDot setter, which reveals the badge only when
     * redDotCount is nonzero. It then shows either the image or the text according to rightIsImg.
     * Turning it off hides the whole frame, and hides the badge with it.
     */
    var showRight = false
        set(value) {
            if (value) {
                this@MallTitleWithDot.showRedDot = true
                this@MallTitleWithDot.rightFrame.visibility = View.VISIBLE
                if (rightIsImg) {
                    this@MallTitleWithDot.rightImage.visibility = View.VISIBLE
                    this@MallTitleWithDot.rightText.visibility = View.GONE
                    this@MallTitleWithDot.rightImage.setImageResource(rightImg)
                } else {
                    this@MallTitleWithDot.rightText.visibility = View.VISIBLE
                    this@MallTitleWithDot.rightImage.visibility = View.GONE
                    this@MallTitleWithDot.rightText.text = rightTv
                }
            } else {
                this@MallTitleWithDot.showRedDot = false
                this@MallTitleWithDot.rightFrame.visibility = View.GONE
            }
            field = value
        }

    /**
     * Switches between the right image and the right text even while showRight is false; in that
     * case the frame stays GONE and neither is visible.
     */
    var rightIsImg = true
        set(value) {
            if (value) {
                this@MallTitleWithDot.rightImage.visibility = View.VISIBLE
                this@MallTitleWithDot.rightText.visibility = View.GONE
                this@MallTitleWithDot.rightImage.setImageResource(rightImg)
            } else {
                this@MallTitleWithDot.rightText.visibility = View.VISIBLE
                this@MallTitleWithDot.rightImage.visibility = View.GONE
                this@MallTitleWithDot.rightText.text = rightTv
            }
            field = value
        }

    var rightImg = R.drawable.ic_white_cart
        set(value) {
            this@MallTitleWithDot.rightImage.setImageResource(value)
            field = value
        }

    var rightTv = resString(R.string.buy_cart)
        set(value) {
            this@MallTitleWithDot.rightText.text = value
            field = value
        }

    var rightTvColor = Color.WHITE
        set(value) {
            this@MallTitleWithDot.rightText.setTextColor(value)
            field = value
        }

    /**
     * Showing the badge depends on the current count. With showRedDot = true and redDotCount = 0,
     * the badge stays GONE, and it appears only once a nonzero count is set.
     */
    var showRedDot = false
        set(value) {
            if (value) {
                if (redDotCount == 0) {
                    this@MallTitleWithDot.redDot.visibility = View.GONE
                    this@MallTitleWithDot.redDot.setHideRedDot(true)
                } else {
                    this@MallTitleWithDot.redDot.visibility = View.VISIBLE
                    this@MallTitleWithDot.redDot.setHideRedDot(false)
                    this@MallTitleWithDot.redDot.setRedDotCount(redDotCount)
                }
            } else {
                this@MallTitleWithDot.redDot.visibility = View.GONE
                this@MallTitleWithDot.redDot.setHideRedDot(true)
            }
            field = value
        }

    /**
     * Shows the badge for any nonzero value without checking showRedDot. A count of 5 makes it
     * VISIBLE with 5, and a count of 0 hides it.
     */
    var redDotCount = 0
        set(value) {
            if (value == 0) {
                this@MallTitleWithDot.redDot.visibility = View.GONE
                this@MallTitleWithDot.redDot.setHideRedDot(true)
            } else {
                this@MallTitleWithDot.redDot.visibility = View.VISIBLE
                this@MallTitleWithDot.redDot.setHideRedDot(false)
                this@MallTitleWithDot.redDot.setRedDotCount(value)
            }
            field = value
        }
    /**
     * Defaults to true, so the back button closes the screen unless handleLeftClick passed false.
     */
    private var needFinish = true

    // Runs after the defaults above so that XML attributes override them
    init {
        initViews()
    }

    /**
     * The child fields must be assigned before the attribute block runs, since every setter there
     * dereferences them.
     */
    private fun initViews() {
        with(
            WidgetMallTitleLayoutBinding.inflate(LayoutInflater.from(mContext), this@MallTitleWithDot, true)
        ) {
            widgetView = widgetTitleBg
            this@MallTitleWithDot.backImg = widgetMallBack
            this@MallTitleWithDot.backText = widgetMallBackTv
            this@MallTitleWithDot.title = widgetMallTitle
            this@MallTitleWithDot.rightFrame = widgetRightFrame
            this@MallTitleWithDot.rightImage = widgetMallImg
            this@MallTitleWithDot.rightText = widgetMallRightTv
            this@MallTitleWithDot.redDot = redDotView

            // The back button finishes the hosting Activity first when needFinish is set, then
            // runs the registered callback, if any.
            this@MallTitleWithDot.backImg.onClick {
                if (needFinish) (mContext as Activity).finish()
                leftClickEvent?.invoke()
            }
            // The image and text share one callback, so whichever of them is showing triggers the
            // same action.
            this@MallTitleWithDot.rightImage.onClick {
                rightClickEvent?.invoke()
            }
            this@MallTitleWithDot.rightText.onClick {
                rightClickEvent?.invoke()
            }

            // Resolves MallTitleWithDot attributes from the XML and the given default style;
            // absent attributes fall back to the same defaults as the property initializers.
            val array = mContext.obtainStyledAttributes(
                mAttributeSet, R.styleable.MallTitleWithDot, defAttrType, 0
            )
            // Setters run in this order, so some see values that have not been read yet. For
            // example, show_red_dot=true with dot_count=3 first hides the badge, because
            // redDotCount is still 0. Reading 3 afterwards shows it. With show_red_dot=false and
            // dot_count=3, the redDotCount setter shows the badge and updateViews then hides it.
            run {
                bgColor = array.getColor(R.styleable.MallTitleWithDot_bg_color, 0)
                showLeft = array.getBoolean(R.styleable.MallTitleWithDot_show_left, true)
                leftImg = array.getResourceId(R.styleable.MallTitleWithDot_leftImg, R.drawable.ic_back_white)
                showLeftTv = array.getBoolean(R.styleable.MallTitleWithDot_show_left_tv, false)
                leftTv = array.getString(R.styleable.MallTitleWithDot_left_tv) ?: resString(R.string.left_back)
                leftTvColor = array.getColor(R.styleable.MallTitleWithDot_left_tv_color, Color.WHITE)
                midTitle = array.getString(R.styleable.MallTitleWithDot_title) ?: resString(R.string.my_mu_card)
                titleColor = array.getColor(R.styleable.MallTitleWithDot_title_color, Color.WHITE)
                showRight = array.getBoolean(R.styleable.MallTitleWithDot_show_right, false)
                rightIsImg = array.getBoolean(R.styleable.MallTitleWithDot_right_is_img, true)
                rightImg = array.getResourceId(R.styleable.MallTitleWithDot_right_img, R.drawable.ic_white_cart)
                rightTv = array.getString(R.styleable.MallTitleWithDot_right_tv) ?: resString(R.string.buy_cart)
                rightTvColor = array.getColor(R.styleable.MallTitleWithDot_right_tv_color, Color.WHITE)
                showRedDot = array.getBoolean(R.styleable.MallTitleWithDot_show_red_dot, false)
                redDotCount = array.getInt(R.styleable.MallTitleWithDot_dot_count, 0)
            }
            // The TypedArray is recycled only after every value has been copied out.
            array.recycle()
            // A final full pass makes the views agree with the stored fields, whatever order the
            // setters ran in.
            updateViews()
        }
    }

    /**
     * Applies every stored field to the views without calling setters. Here a true showRedDot
     * shows the badge and sets its count directly, without the zero check the setter makes.
     */
    private fun updateViews() {
        with(this@MallTitleWithDot) {
            widgetView.setBackgroundColor(bgColor)
            title.text = midTitle
            if (showLeft) {
                backImg.visibility = View.VISIBLE
                backImg.setImageResource(leftImg)
            } else {
                backImg.visibility = View.GONE
            }
            if (showLeftTv) {
                backText.visibility = View.VISIBLE
                backText.text = leftTv
            } else {
                backText.visibility = View.GONE
            }
            if (showRight) {
                rightFrame.visibility = View.VISIBLE
                if (rightIsImg) {
                    rightImage.visibility = View.VISIBLE
                    rightText.visibility = View.GONE
                    rightImage.setImageResource(rightImg)
                } else {
                    rightText.visibility = View.VISIBLE
                    rightImage.visibility = View.GONE
                    rightText.text = rightTv
                }
            } else {
                rightFrame.visibility = View.GONE
            }
            if (showRedDot) {
                redDot.visibility = View.VISIBLE
                redDot.setHideRedDot(false)
                redDot.setRedDotCount(redDotCount)
            } else {
                redDot.visibility = View.GONE
                redDot.setHideRedDot(true)
            }
        }
    }

    /**
     * Mall 红点数字KT
     */
    fun changeRedDotCount(count: Int, hidden: Boolean = false) {
        // Writes straight to the badge view without changing redDotCount, showRedDot or the view's
        // visibility. Those properties therefore keep their earlier values, and a GONE badge
        // remains GONE.
        redDot.setHideRedDot(hidden)
        redDot.setRedDotCount(count)
    }

    /**
     * Restyles the bar over a transparent background: both icons are tinted, and the title and
     * right text are recolored, all to black or white. bgColor, titleColor and rightTvColor keep
     * their old values, and the back text's color is left unchanged.
     */
    fun changeToTransparentBlackOrWhite(black: Boolean) {
        widgetView.setBackgroundColor(Color.TRANSPARENT)
        if (black) {
            val colorStateList = ColorStateList.valueOf(context.resources.getColor(R.color.black))
            backImg.imageTintList = colorStateList
            rightImage.imageTintList = colorStateList

            title.setTextColor(Color.BLACK)
            rightText.setTextColor(Color.BLACK)
        } else {
            val colorStateList = ColorStateList.valueOf(context.resources.getColor(R.color.white))
            backImg.imageTintList = colorStateList
            rightImage.imageTintList = colorStateList

            title.setTextColor(Color.WHITE)
            rightText.setTextColor(Color.WHITE)
        }
    }

    /**
     * Stores the finish flag and the callback together. Passing needFinish = false leaves the
     * screen open and only runs clickLeftEvent. Calling this again replaces both.
     */
    fun handleLeftClick(needFinish: Boolean = true, clickLeftEvent: () -> Unit) {
        this.needFinish = needFinish
        leftClickEvent = clickLeftEvent
    }

    /**
     * Replaces the single shared callback used by both the right image and the right text.
     */
    fun handleRightClick(clickRightEvent: () -> Unit) {
        rightClickEvent = clickRightEvent
    }
}
