/*
 * An image view that remembers where the last touch went down and where it came up, in pixels
 * relative to the view. Whenever a click fires, it hands those four numbers to the onClick
 * callback, so an ad click can be reported with its coordinates.
 */
package com.un.advertisement.adx

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class AdImageView : AppCompatImageView {
    // Touch-down position
    var x: Int = 0
    var y: Int = 0

    // Touch-up position
    var upX: Int = 0
    var upY: Int = 0

    var onClick: ((Int, Int, Int, Int) -> Unit)? = null

    /**
     * A null context throws NullPointerException through the !! operator.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    /**
     * The coordinates are stored before super runs, because super's ACTION_UP handling is what
     * triggers the click, so the listener sees this gesture's up point.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Float coordinates are truncated toward zero, so 12.9 becomes 12.
                x = event.x.toInt()
                y = event.y.toInt()
            }

            MotionEvent.ACTION_UP -> {
                upX = event.x.toInt()
                upY = event.y.toInt()
            }
        }
        return super.onTouchEvent(event)
    }

    init {
        // Setting a listener also makes the view clickable; while onClick is null, a click does
        // nothing further.
        setOnClickListener {
            onClick?.invoke(x, y, upX, upY)
        }
    }
}
