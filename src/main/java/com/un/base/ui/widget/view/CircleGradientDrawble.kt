/*
 * An oval drawable filled with a vertical linear gradient from startColor at the top to endColor
 * at the bottom, rebuilt whenever its bounds change.
 */
package com.un.base.ui.widget.view

import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape

class CircleGradientDrawble(val startColor: Int, val endColor: Int) :
    ShapeDrawable() {
    init {
        shape = OvalShape()
    }

    public override fun onBoundsChange(bounds: Rect) {
        if (bounds != null) {
            // With a height of 100, the colours run from y 0 to 100, and CLAMP holds the end
            // colours past that range.
            paint.shader = LinearGradient(
                0f, 0f, 0f, bounds.height().toFloat(), startColor,
                endColor, Shader.TileMode.CLAMP
            )
        }
        super.onBoundsChange(bounds)
    }
}
