/*
 * A replacement span that draws its text range in a fixed colour, with an optional size of its
 * own, centred vertically in the line. Both getSize and draw use a copy of the incoming paint, so
 * the shared paint is left unchanged. The width they measure also matches what is drawn.
 */
package com.un.property.ui.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan
import android.util.Log
import androidx.core.graphics.toColorInt

class VerticalAlignTextSpan @JvmOverloads constructor(private var fontSizeSp: Int = -1) : ReplacementSpan() {

    companion object

    private fun createTextPaint(
        srcPaint: Paint
    ): TextPaint {
        val textPaint = TextPaint(srcPaint)
        // -1 keeps the source size; otherwise sp is multiplied by screen density, so 12 at density
        // 3 gives 36px.
        if (fontSizeSp != -1) {
            textPaint.textSize = (fontSizeSp * textPaint.density)
        }
        return textPaint
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val paintText = createTextPaint(paint)
        // fm is left untouched, so line height comes from the surrounding text, and the width is
        // truncated to an int.
        return paintText.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        baseLine: Int,
        bottom: Int,
        paint: Paint
    ) {
        val paintText = createTextPaint(paint)
        paintText.color = "#DB5343".toColorInt()
        val fontMetrics = paintText.fontMetricsInt
        val textWidth = paintText.measureText(text.subSequence(start, end).toString())
        Log.d("VerticalAlignTextSpan", "draw: $textWidth")
        // With integer division: baseline 30, ascent -20, descent 5, top 0 and bottom 40 give a
        // text centre of 22 and a line centre of 20. That makes the offset 2, so the text is drawn
        // at baseline 28.
        val offsetY = (baseLine + baseLine + fontMetrics.ascent + fontMetrics.descent) / 2 - (top + bottom) / 2
        Log.d("VerticalAlignTextSpan", "offsetY-> $offsetY")
        // Text is shifted so its vertical centre matches the centre of the line
        canvas.drawText(text, start, end, x, (baseLine - offsetY).toFloat(), paintText)
    }

}
