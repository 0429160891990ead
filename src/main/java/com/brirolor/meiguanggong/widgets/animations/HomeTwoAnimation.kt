/*
 * Draws a round door-lock button as a custom View in one of three states, reacts to taps on it and
 * reports them through a callback. `setDoorStatus` picks the state and `onDraw` draws it through
 * `drawLockedState`, `drawFixState` or `drawOpenSuccess`. Each helper draws onto the `canvas`
 * field that `onDraw` stores, and they share `circlePaint`, changing its shader, colour and style
 * in turn. In the locked and repair states `onDraw` requests another frame every time it runs, so
 * the key swing and any changes made through the `config*` setters show up on the next frame. The
 * success state instead moves only when the animator set started by `setDoorStatus` invalidates
 * the view, and that set returns the view to the locked state when it ends.
 */
package com.brirolor.meiguanggong.widgets.animations

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator

import com.brirolor.meiguanggong.R
import com.un.base.utils.resString
import com.un.utils_.XLogUtils

import kotlin.math.abs

/**
 * A fixed-size drawing button with three states: locked (optionally with a swinging key), repair
 * (icon, label pill, password box and tip) and open success (pulsing lock with rings); all
 * geometry comes from dp constants, not from measured view size.
 */
@Deprecated("")
class HomeTwoAnimation @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {
    /**
     * Sizes are in dp except `TextSize` and `TextExtraSize`, which are sp; the instance fields
     * below convert them to px once at construction.
     */
    companion object {
        // 整个View的宽度
        const val TotalViewWidth = 280

        // 中间圆形背景的直径
        const val FixedBgWidth = 170

        // 密码文字到顶部的高度
        const val WordToTopHeight = 182

        const val WordToTopHeightExtra = 200

        // 开关门初始状态
        const val OpenDoorStatus = 0

        // 开关门成功状态
        const val OpenSuccessStatus = 1

        // 已经报修状态
        const val FixDoorStatus = 2

        // 开门时钥匙旋转的速度与角度范围
        const val KeyRotateSpeed = 1
        const val KeyRotateLimitValue = 33

        // 钥匙距离锁的距离dp
        const val KeyOffsetY = 19

        // 自绘文本大小
        const val TextSize = 17
        /**
         * Text size in sp for the 24-hour tip line drawn with `smallTextPaint`.
         */
        const val TextExtraSize = 13

        // 24小时密码提示文字与背景的间距,dp
        const val Tip_24_hour_interval = 8

        // 缩放动画开始的比率
        const val LockScaleMinValue = 0.3f

        // 第一层水波
        const val FirstWaveLayer = 1

        // 第二层水波
        const val SecondWaveLayer = 2

        // 第三层水波
        const val ThirdWaveLayer = 3

        // 水波每帧扩散的步长
        const val WaveScope = 2

        // 第一层水波长度
        const val FirstWaveLength = 16

        // 第二层水波长度
        const val SecondWaveLength = 32

        // 第三层水波长度
        const val ThirdWaveLength = 48

        // 已经报修保养(除了设备)
        const val FixEquipExceptPaddingY = 6
        const val FixEquipExceptPaddingX = 10
    }

    /**
     * Loaded from drawable resources in `init`; the `config*Bitmap` setters replace these four
     * bitmaps.
     */
    private var openedDoorBitmap: Bitmap
    private var openDoorBitmap: Bitmap
    private var fixBitmap: Bitmap
    private var fixedBitmap: Bitmap
    private var fixText: String
    private var fixedText: String
    /**
     * Rewritten from `fixText` or `fixedText` on every `drawFixState` call, so setting it
     * elsewhere has no lasting effect.
     */
    private var currentText: String
    private var circlePaint: Paint
    private var bitmapPaint: Paint
    private var ripplePaint: Paint
    private var textPaint: Paint
    private var smallTextPaint: Paint
    private var borderPaint: Paint
    /**
     * Installed on the canvas in `onDraw`, so every draw call gets anti-aliasing and bitmap
     * filtering whatever its paint says.
     */
    private val drawFilter: PaintFlagsDrawFilter
    /**
     * Extra px added to the background circle's radius for the current ring; grows by `WaveScope`
     * per success frame and restarts at 0 for each layer.
     */
    private var rippleRadius = 0
    /**
     * ARGB values whose first byte is the alpha and whose RGB part matches the default
     * `openedBgEndColor`; `configOpenedBgEndColor` rebuilds all three with the same alphas.
     */
    private var openRippleColorAlpha21 = Color.parseColor("#21097C85")
    private var openRippleColorAlpha19 = Color.parseColor("#19097C85")
    private var openRippleColorAlpha0c = Color.parseColor("#0C097C85")

    // 默认填充颜色
    private var bgStartColor = Color.parseColor("#FF1FADBE")
    private var bgEndColor = Color.parseColor("#FF097C85")

    // 开门成功状态渐变颜色
    private var openedBgStartColor = Color.parseColor("#FF1FADBE")
    private var openedBgEndColor = Color.parseColor("#FF097C85")

    // 去报修状态背景渐变颜色
    private var fixBgStartColor = Color.parseColor("#E3E7EF")
    private var fixBgEndColor = Color.parseColor("#B0B7C3")

    // 已报修状态背景渐变颜色
    private var fixedBgStartColor = Color.parseColor("#E3E7EF")
    private var fixedBgEndColor = Color.parseColor("#B0B7C3")

    // 按钮字的颜色
    private var fixedTextColor = Color.parseColor("#FC5F61")
    private var fixTextColor = Color.parseColor("#FC5F61")

    // 密码框边框及密码文字的颜色
    private val strokeColor = Color.parseColor("#01939B")

    // 提示框的颜色
    private val tipBoxColor = Color.parseColor("#80FFFFFF")

    // 当前状态,已开门、未开门，去报修......
    var currentStatus = 0
        /**
         * Written only inside this class, by `setDoorStatus` and by the end of the open animation.
         */
        private set

    /**
     * Set only by `setDoorStatus`; while true the locked state swings the key and a tap does not
     * fire `clickOpenDoor`.
     */
    private var isOpening = false
    /**
     * Recorded on ACTION_DOWN and compared on ACTION_UP to tell a tap from a long press or a drag.
     */
    private var touchStartTime = 0L
    private var touchStartX = 0f
    private var touchStartY = 0f
    private var tipInterval = dpToPx(Tip_24_hour_interval.toFloat()) // 24小时密码提示文字的间距,px

    private var needFix = false
    /**
     * Current ring layer of the success animation; cycles `FirstWaveLayer` → `SecondWaveLayer` →
     * `ThirdWaveLayer` → `FirstWaveLayer`, and keeps its value between successive success
     * animations.
     */
    private var successPhase = FirstWaveLayer
    /**
     * Written by the open animation (0.3 to 1.2) and reset to `LockScaleMinValue` when it ends.
     */
    private var scale = 0.3f // 开门成功时锁图标的缩放比例
    /**
     * Drawn in bold inside the bordered box in the repair state.
     */
    var tempPwdText = "111111" // 临时密码
    private var taskOperateInterface: TaskOperateInterface? = null // 点击回调
    /**
     * Width and height are both the 280dp constant, so drawing is laid out for a 280dp square
     * whatever size the layout gives the view.
     */
    private var viewWidth = dpToPx(TotalViewWidth.toFloat()) // view的宽度,px
    private var viewHeight = dpToPx(TotalViewWidth.toFloat()) // view的高度,px
    private var fixBgSize = dpToPx(FixedBgWidth.toFloat()) // 圆形背景直径,px
    private var wordToTopHeight = dpToPx(WordToTopHeight.toFloat()) // 密码文字基线到顶部的高度,px
    private var wordToTopHeightExtra = dpToPx(WordToTopHeightExtra.toFloat())
    /**
     * Holds the canvas passed to the current `onDraw`; the draw helpers are only meaningful while
     * that call runs.
     */
    private var canvas: Canvas? = null // 当前绘制用的画布
    private var keyOffsetY = dpToPx(KeyOffsetY.toFloat()) // 图标的纵向偏移,px
    private var firstWaveLength = dpToPx(FirstWaveLength.toFloat()) // 第一层水波长度,px
    private var secondWaveLength = dpToPx(SecondWaveLength.toFloat()) // 第二层水波长度,px
    private var thirdWaveLength = dpToPx(ThirdWaveLength.toFloat()) // 第三层水波长度,px
    private var fixEquipExceptPaddingY = dpToPx(FixEquipExceptPaddingY.toFloat()) // 文字框纵向内边距,px
    private var fixEquipExceptPaddingX = dpToPx(FixEquipExceptPaddingX.toFloat()) // 文字框横向内边距,px

    /**
     * 回调操作
     */
    open interface TaskOperateInterface {
        // Fired on a valid tap in the locked state when no opening is in progress.
        fun clickOpenDoor()
        // Fired on a valid tap in the repair state when `needFix` is true.
        fun clickToFix()
        // Fired on a valid tap in the repair state when `needFix` is false.
        fun clickFixed()
    }

    init {
        openedDoorBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_home_lock)
        openDoorBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_home_key_new)
        fixBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_home_fix)
        fixedBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_had_fixed)
        fixText = resString(R.string.anim_want_fix)
        fixedText = resString(R.string.anim_had_fixed)
        currentText = resString(R.string.anim_click_open)
        circlePaint = Paint()
        bitmapPaint = Paint()
        ripplePaint = Paint()
        textPaint = Paint()
        smallTextPaint = Paint()
        borderPaint = Paint()
        // Clears no flags and adds anti-alias and bitmap filtering to every paint used on the
        // canvas.
        drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        XLogUtils.d("firstWaveLength=${firstWaveLength};secondWaveLength=$secondWaveLength;thirdWaveLength=$thirdWaveLength;fixBgWidth=$fixBgSize")
        // Keeps the screen on for as long as this view is visible.
        keepScreenOn = true
        circlePaint.isAntiAlias = true
        bitmapPaint.isAntiAlias = true
        bitmapPaint.isDither = true
        bitmapPaint.isFilterBitmap = true
        bitmapPaint.style = Paint.Style.FILL_AND_STROKE
        ripplePaint.isAntiAlias = true
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL_AND_STROKE
        textPaint.textSize = spToPx(TextSize.toFloat()).toFloat()
        textPaint.color = Color.WHITE
        smallTextPaint.isAntiAlias = true
        smallTextPaint.style = Paint.Style.FILL_AND_STROKE
        smallTextPaint.textSize = spToPx(TextExtraSize.toFloat()).toFloat()
        smallTextPaint.color = Color.WHITE
        borderPaint.isAntiAlias = true
        borderPaint.color = Color.BLUE
        borderPaint.style = Paint.Style.STROKE
        // Asks for focus before `isFocusableInTouchMode` is set.
        requestFocus()
        isFocusableInTouchMode = true
    }

    /**
     * 把dp 换算成 px
     */
    private fun dpToPx(dpValue: Float): Int {
        val scale = resources.displayMetrics.density
        // Rounds half up: 170dp at density 2.75 gives 467.5 + 0.5 = 468 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 把sp 换算成 px
     */
    private fun spToPx(spValue: Float): Int {
        // `scaledDensity` includes the user's font-size setting, so the text sizes follow the
        // system font scale.
        val fontScale = resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    // 开门动画钥匙的旋转角度
    private var rotateAngle = 0f

    // 开门动画方向,true 时角度递减,反之递增
    private var swingDirection = true

    /**
     * 绘制开关门状态
     */
    private fun drawLockedState() {
        // 画背景
        val gradient = LinearGradient(
            0f,
            0f,
            0f,
            viewHeight.toFloat(),
            bgStartColor,
            bgEndColor,
            Shader.TileMode.MIRROR
        )
        // The gradient spans the whole view height while the circle covers only its middle (55dp
        // to 225dp of 280dp), so the circle's edges show blended colours rather than the pure end
        // colours.
        circlePaint.shader = gradient
        canvas?.drawCircle(
            viewWidth / 2f,
            viewHeight / 2f,
            fixBgSize / 2f,
            circlePaint
        )
        // The key swing advances once per drawn frame, so its speed depends on the display's frame
        // rate.
        if (isOpening) {
            canvas?.save()
            // The spoken description is updated during drawing, so it always matches the state
            // last drawn.
            contentDescription = "开门中"
            /**
             * 开门动画
             */
            if (rotateAngle <= -KeyRotateLimitValue) {
                swingDirection = false
            }
            if (rotateAngle >= KeyRotateLimitValue) {
                swingDirection = true
            }
            if (swingDirection) {
                rotateAngle -= KeyRotateSpeed.toFloat()
            } else {
                rotateAngle += KeyRotateSpeed.toFloat()
            }
            // Moves the origin to the key's top-left so that rotation and drawing can use
            // bitmap-local coordinates.
            canvas?.translate(
                (viewWidth - openDoorBitmap.width) / 2f,
                (viewHeight - openDoorBitmap.height) / 2f
            )
            // Pivot is horizontally centred and 7/8 down the bitmap, using integer division first:
            // a height of 100 gives 100/8 = 12, times 7 = 84.
            canvas?.rotate(
                rotateAngle,
                openDoorBitmap.width / 2f,
                openDoorBitmap.height / 8 * 7 * 1f
            ) // 中心点即钥匙的位置
            canvas?.drawBitmap(openDoorBitmap, 0f, 0f, bitmapPaint)
            // Restores the canvas so the translate and rotate do not affect later drawing in this
            // frame.
            canvas?.restore()
        } else {
            contentDescription = "点击开门"
            canvas?.drawBitmap(
                openDoorBitmap,
                (viewWidth - openDoorBitmap.width) / 2f,
                (viewHeight - openDoorBitmap.height) / 2f,
                bitmapPaint
            )
        }
    }

    /**
     * 开门动画
     */
    private fun startOpenAnimation() {
        // Plays in order: scale 0.3→1 over 1000 ms, hold 500 ms, 1→1.2→1 over 1000 ms, hold 500
        // ms, for 3000 ms in total; each frame invalidates, which is what drives the success
        // rings.
        val openAnimationSet = AnimatorSet()
        val animatorSequence1 = ValueAnimator.ofFloat(0.3f, 1f)
        animatorSequence1.duration = 1000
        animatorSequence1.interpolator = LinearInterpolator()
        animatorSequence1.addUpdateListener { animation ->
            // 得到属性值
            scale = animation.animatedValue as Float
            // 重绘
            invalidate()
        }

        // A value that does not change, used only as a 500 ms pause that keeps invalidating so the
        // rings keep spreading.
        val animatorSequence2 = ValueAnimator.ofFloat(1f, 1f)
        animatorSequence2.duration = 500
        animatorSequence2.addUpdateListener { invalidate() }

        val animatorSequence3 = ValueAnimator.ofFloat(1f, 1.2f, 1f)
        animatorSequence3.duration = 1000
        animatorSequence1.interpolator = LinearInterpolator()
        animatorSequence3.addUpdateListener { animation ->
            // 得到属性值
            scale = animation.animatedValue as Float
            // 重绘
            invalidate()
        }

        val animatorSequence5 = ValueAnimator.ofFloat(1f, 1f)
        animatorSequence5.duration = 500
        animatorSequence5.addUpdateListener { invalidate() }
        openAnimationSet.playSequentially(
            animatorSequence1,
            animatorSequence2,
            animatorSequence3,
            animatorSequence5
        )
        openAnimationSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Sends the view back to the locked state and resets the lock scale; the `invalidate`
            // restarts the locked state's own redraw loop.
            override fun onAnimationEnd(animation: Animator) {
                currentStatus = OpenDoorStatus
                scale = LockScaleMinValue
                invalidate()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        openAnimationSet.start()
    }

    /**
     * 画去报修或者已报修的界面
     */
    private fun drawFixState() {
        // `needFix` chooses between the "go repair" and "already reported" variants of every
        // element below.
        contentDescription = if (needFix) "去报修" else "已报修"
        var gradient: LinearGradient? = null
        gradient = if (needFix) {
            LinearGradient(
                0f,
                0f,
                0f,
                viewHeight.toFloat(),
                fixBgStartColor,
                fixBgEndColor,
                Shader.TileMode.CLAMP
            )
        } else {
            LinearGradient(
                0f,
                0f,
                0f,
                viewHeight.toFloat(),
                fixedBgStartColor,
                fixedBgEndColor,
                Shader.TileMode.CLAMP
            )
        }
        circlePaint.shader = gradient
        // 画背景
        canvas?.drawCircle(
            viewWidth / 2f,
            viewHeight / 2f,
            fixBgSize / 2f,
            circlePaint
        )
        // Both bitmaps are placed using `fixBitmap`'s size, centred horizontally and raised by
        // half of `keyOffsetY` from the vertical centre.
        canvas?.drawBitmap(
            if (needFix) fixBitmap else fixedBitmap,
            (viewWidth - fixBitmap.width) / 2f,
            (viewHeight - fixBitmap.height - keyOffsetY) / 2f,
            bitmapPaint
        )

        // 绘制报修文字及其背景框
        val fontMetrics = textPaint.fontMetrics
        // `top` is negative and `bottom` positive, so this height is negative; `-fontHeight / 2`
        // below is half the text's height as a positive number.
        val fontHeight = fontMetrics.top - fontMetrics.bottom
        currentText = if (needFix) fixText else fixedText
        val fixTextWidth = textPaint.measureText(currentText)
        // The icon's top edge; adding `fixBitmap.height / 2` (integer division) gives the icon's
        // vertical centre, on which the label box is centred.
        val bgTop = (viewHeight - fixBitmap.height - keyOffsetY) / 2f
        // Clears the gradient so that the solid semi-transparent tip colour fills the box.
        circlePaint.shader = null
        circlePaint.color = tipBoxColor
        // The pill is half the text height plus two `fixEquipExceptPaddingY` paddings tall, spaced
        // with that same padding on each side of the text horizontally; the corner radius is half
        // the box height, which rounds its ends fully.
        canvas?.drawRoundRect(
            (viewWidth - (fixTextWidth + fixEquipExceptPaddingY * 2)) / 2,
            fixBitmap.height / 2 + bgTop + (-fontHeight / 2 + fixEquipExceptPaddingY * 2) / 2,
            (viewWidth - (fixTextWidth + fixEquipExceptPaddingY * 2)) / 2 + fixTextWidth + fixEquipExceptPaddingY * 2,
            fixBitmap.height / 2 + bgTop + (-fontHeight / 2 + fixEquipExceptPaddingY * 2) / 2 - (-fontHeight / 2 + fixEquipExceptPaddingY * 2),
            (-fontHeight / 2 + fixEquipExceptPaddingY * 2) / 2,
            (-fontHeight / 2 + fixEquipExceptPaddingY * 2) / 2,
            circlePaint
        )

        //画居中的文字
        textPaint.color = if (needFix) fixTextColor else fixedTextColor
        // Baseline is a quarter of the text height below the icon's centre, which roughly centres
        // the glyphs vertically in the pill.
        canvas?.drawText(
            currentText,
            (viewWidth - fixTextWidth) / 2 * 1f,
            bgTop + fixBitmap.height / 2 - fontHeight / 2 / 2,
            textPaint
        )

        /**
         * 绘制密码框
         */
        val textWidth = textPaint.measureText(tempPwdText)
        // Baseline of the password text: `wordToTopHeight` plus half the text height.
        val tmpWdTop = wordToTopHeight - fontHeight / 2
        // 先画外框
        circlePaint.shader = null
        circlePaint.color = strokeColor
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = dpToPx(1f).toFloat()
        // The box is as tall as the label pill and its top lies one padding above (baseline − box
        // height); the corners are 5dp.
        canvas?.drawRoundRect(
            (viewWidth - (textWidth + fixEquipExceptPaddingY * 2)) / 2 * 1f,
            tmpWdTop - (-fontHeight / 2 + fixEquipExceptPaddingY * 2) + fixEquipExceptPaddingY,
            (viewWidth - (textWidth + fixEquipExceptPaddingY * 2)) / 2 * 1f + textWidth + fixEquipExceptPaddingY * 2,
            tmpWdTop - (-fontHeight / 2 + fixEquipExceptPaddingY * 2) + fixEquipExceptPaddingY + (-fontHeight / 2 + fixEquipExceptPaddingY * 2),
            dpToPx(5f) * 1f,
            dpToPx(5f) * 1f,
            circlePaint
        )
        // 在画文字
        circlePaint.reset()
        bitmapPaint.isAntiAlias = true
        bitmapPaint.isDither = true
        bitmapPaint.isFilterBitmap = true
        bitmapPaint.style = Paint.Style.FILL_AND_STROKE
        textPaint.color = strokeColor
        // Only the password is bold; the typeface is set back straight after so the label drawn
        // next frame is regular.
        textPaint.typeface = Typeface.DEFAULT_BOLD
        canvas?.drawText(tempPwdText, (viewWidth - textWidth) / 2 * 1f, tmpWdTop * 1f, textPaint)
        textPaint.typeface = Typeface.DEFAULT
        val twentyFourHourText: String = resString(R.string.anim_24_pwd)
        val extraTextWidth = smallTextPaint.measureText(twentyFourHourText)
        smallTextPaint.color = Color.parseColor("#BEC2CE")
        // Baseline sits `tipInterval` below the circle's bottom edge plus half the large text's
        // height, so the tip clears the circle.
        canvas?.drawText(
            twentyFourHourText,
            (viewWidth - extraTextWidth) / 2 * 1f,
            (viewHeight - fixBgSize) / 2 + fixBgSize + tipInterval - fontHeight / 2,
            smallTextPaint
        )
    }

    /**
     * 开门成功,动画
     */
    private fun drawOpenSuccess() {
        contentDescription = "开门成功"
        // Draws one ring per frame, each a little wider; with density 2, `firstWaveLength` is 32
        // px and the step is 2 px, so the layers last 16, 32 and 48 frames.
        when (successPhase) {
            FirstWaveLayer -> {
                ripplePaint.color = openRippleColorAlpha21
                // `ripplePaint` fills, and the background circle drawn afterwards covers its inner
                // part, so only the band beyond the circle's edge shows.
                canvas?.drawCircle(
                    viewWidth / 2f,
                    viewHeight / 2f,
                    fixBgSize / 2f + rippleRadius,
                    ripplePaint
                )
                rippleRadius += WaveScope
                if (rippleRadius >= firstWaveLength) {
                    successPhase = SecondWaveLayer
                    rippleRadius = 0
                }
            }
            SecondWaveLayer -> {
                ripplePaint.color = openRippleColorAlpha19
                canvas?.drawCircle(
                    viewWidth / 2f,
                    viewHeight / 2f,
                    fixBgSize / 2f + rippleRadius,
                    ripplePaint
                )
                rippleRadius += WaveScope
                if (rippleRadius >= secondWaveLength) {
                    successPhase = ThirdWaveLayer
                    rippleRadius = 0
                }
            }
            ThirdWaveLayer -> {
                ripplePaint.color = openRippleColorAlpha0c
                canvas?.drawCircle(
                    viewWidth / 2f,
                    viewHeight / 2f,
                    fixBgSize / 2f + rippleRadius,
                    ripplePaint
                )
                rippleRadius += WaveScope
                if (rippleRadius >= thirdWaveLength) {
                    successPhase = FirstWaveLayer
                    rippleRadius = 0
                }
            }
        }
        val gradient = LinearGradient(
            0f,
            0f,
            0f,
            viewHeight.toFloat(),
            openedBgStartColor,
            openedBgEndColor,
            Shader.TileMode.CLAMP
        )
        circlePaint.shader = gradient
        canvas?.drawCircle(
            viewWidth / 2f,
            viewHeight / 2f,
            fixBgSize / 2f,
            circlePaint
        )
        // Translate then scale about the bitmap's centre, so the lock grows and shrinks in place,
        // raised by half of `keyOffsetY` like the repair icon.
        canvas?.save()
        canvas?.translate(
            (viewWidth - openedDoorBitmap.width) / 2f,
            (viewHeight - openedDoorBitmap.height - keyOffsetY) / 2f
        )
        canvas?.scale(
            scale,
            scale,
            openedDoorBitmap.width / 2f,
            openedDoorBitmap.height / 2f
        ) // 以锁图标中心缩放
        canvas?.drawBitmap(openedDoorBitmap, 0f, 0f, bitmapPaint)
        canvas?.restore()
    }

    /** 公开方法  */
    fun configBgStartColor(color: String) {
        // Only strings starting with "#" are accepted; others are ignored. `Color.parseColor`
        // still throws `IllegalArgumentException` on malformed hex, and no redraw is requested
        // here.
        if (!color.startsWith("#")) {
            return
        }
        bgStartColor = Color.parseColor(color)
    }

    fun configBgEndColor(color: String) {
        if (!color.startsWith("#")) {
            return
        }
        bgEndColor = Color.parseColor(color)
    }

    fun configOpenedBgStartColor(color: String) {
        if (!color.startsWith("#")) {
            return
        }
        openedBgStartColor = Color.parseColor(color)
    }

    fun configOpenedBgEndColor(color: String) {
        if (!color.startsWith("#")) {
            return
        }
        openedBgEndColor = Color.parseColor(color)
        // Takes the six RGB digits: "#1FADBE" gives "1FADBE", and "#FF097C85" drops "#FF" to give
        // "097C85"; the ring colours then become "#211FADBE" and so on.
        val ripplePrefix = if (color.length == 7) {
            color.substring(1)
        } else {
            color.substring(3)
        }.toString()
        openRippleColorAlpha21 = Color.parseColor("#21$ripplePrefix")
        openRippleColorAlpha19 = Color.parseColor("#19$ripplePrefix")
        openRippleColorAlpha0c = Color.parseColor("#0c$ripplePrefix")
    }

    fun configFixBgStartColor(color: String) {
        if (!color.startsWith("#")) {
            return
        }
        fixBgStartColor = Color.parseColor(color)
    }

    fun configFixBgEndColor(color: String) {
        if (!color.startsWith("#")) {
            return
        }
        fixBgEndColor = Color.parseColor(color)
    }

    fun configFixedBgStartColor(color: String) {
        if (!color.startsWith("#")) {
            return
        }
        fixedBgStartColor = Color.parseColor(color)
    }

    fun configFixedBgEndColor(color: String) {
        if (!color.startsWith("#")) {
            return
        }
        fixedBgEndColor = Color.parseColor(color)
    }

    /**
     * Takes effect the next time the view is drawn; nothing here invalidates.
     */
    fun configOpenDoorBitmap(bitmap: Bitmap) {
        openDoorBitmap = bitmap
    }

    fun configOpenedDoorBitmap(bitmap: Bitmap) {
        openedDoorBitmap = bitmap
    }

    fun configFixBitmap(bitmap: Bitmap) {
        fixBitmap = bitmap
    }

    fun configFixedBitmap(bitmap: Bitmap) {
        fixedBitmap = bitmap
    }

    fun configFixText(info: String) {
        fixText = info
    }

    fun configFixTextColor(color: String) {
        if (!color.startsWith("#")) {
            return
        }
        fixTextColor = Color.parseColor(color)
    }

    fun configFixedText(info: String) {
        fixedText = info
    }

    fun configFixedTextColor(color: String) {
        if (!color.startsWith("#")) {
            return
        }
        fixedTextColor = Color.parseColor(color)
    }

    /**
     * 锁的状态改变
     */
    fun setDoorStatus(status: Int, needFix: Boolean = false, isOpening: Boolean = false) {
        // All three values are set before the status so the next draw, and the taps it allows, see
        // a consistent state.
        this.needFix = needFix
        this.isOpening = isOpening
        currentStatus = status
        // Only `OpenSuccessStatus` starts an animation; each such call starts a fresh 3-second
        // set.
        when (currentStatus) {
            OpenSuccessStatus -> startOpenAnimation()
        }
    }

    /**
     * Returns the listener set by `setTaskOperateInterface`, or null.
     */
    fun getTaskOperateInterface(): TaskOperateInterface? = taskOperateInterface

    fun setTaskOperateInterface(taskOperateInterface: TaskOperateInterface?) {
        this.taskOperateInterface = taskOperateInterface
    }

    /**
     * 生命周期管理
     */
    public override fun onAttachedToWindow() {
        // Only logs, besides the default attach handling.
        super.onAttachedToWindow()
        XLogUtils.d("HomeAnimation onAttachedToWindow")

    }

    /**
     * Only logs; no animator started by this view is cancelled here.
     */
    override fun onDetachedFromWindow() {
        XLogUtils.d("HomeAnimation onDetachedFromWindow")
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        this.canvas = canvas
        canvas?.drawColor(Color.TRANSPARENT)
        // Set on every frame, since the canvas passed in may be a different object each time.
        canvas?.drawFilter = drawFilter
        when (currentStatus) {
            OpenDoorStatus -> {
                // 绘制开关门状态
                drawLockedState()
                // Requesting a redraw from inside `onDraw` keeps this state redrawing every frame,
                // which is what animates the key swing.
                invalidate()
            }
            FixDoorStatus -> {
                drawFixState() //绘制报修状态
                invalidate()
            }
            // No `invalidate` here: the rings and the lock scale advance only as the open
            // animation's update listeners redraw.
            OpenSuccessStatus -> drawOpenSuccess() // 绘制开门成功动画
        }
    }

    /**
     * Suppresses the lint warning that `onTouchEvent` does not call `performClick`.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Always returns true, including on ACTION_DOWN, so the view receives the matching
        // ACTION_UP.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartTime = System.currentTimeMillis()
                touchStartX = event.x
                touchStartY = event.y
                XLogUtils.d("startX=$touchStartX;startY=$touchStartY")
            }
            MotionEvent.ACTION_UP -> {
                val touchEndTime = System.currentTimeMillis()
                val touchEndX = event.x
                val touchEndY = event.y
                // Absolute movement on each axis between press and release, in px.
                val offsetX = abs(touchEndX - touchStartX)
                val offsetY = abs(touchEndY - touchStartY)
                XLogUtils.d("upX=$touchStartX;upY=$touchStartY;offsetX=$offsetX;offsetY=$offsetY")
                // The release must lie in the square that bounds the drawn circle on both axes,
                // which is 55dp to 225dp.
                if (touchEndX < (viewWidth - fixBgSize) / 2f
                    || touchEndX > (viewWidth + fixBgSize) / 2f
                    || touchEndY < (viewHeight - fixBgSize) / 2f
                    || touchEndY > (viewHeight + fixBgSize) / 2f
                ) {
                    // 不在范围内返回
                    return true
                }
                // A tap must last at most 500 ms and move at most 20 px on each axis; the 20 is
                // raw px, not dp.
                if (touchEndTime - touchStartTime > 500 || offsetX > 20 || offsetY > 20) {
                    // 按下时间过长或滑动距离过大
                    return true
                }
                // No callback fires in the success state or while the key swing is running.
                if (currentStatus == OpenDoorStatus && !isOpening) {
                    taskOperateInterface?.clickOpenDoor()
                }
                if (currentStatus == FixDoorStatus) {
                    if (needFix) {
                        taskOperateInterface?.clickToFix()
                    } else {
                        taskOperateInterface?.clickFixed()
                    }
                }
            }
        }
        return true
    }
}
