/*
 * Shows an image clipped to a rounded rectangle with an 18 dp corner radius. Each layout pass
 * stores the view's width and height. Each draw builds a path from those stored sizes, clips the
 * canvas to it, and only then lets the image view draw, so everything it paints lands inside the
 * rounded shape.
 */
package com.un.base.ui.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {

    public float viewWidth;
    public float viewHeight;
    public int cornerRadius;

    public RoundImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 18 dp at density 1.5 gives 27.0
     * + 0.5 = 27.5, which is cast to 27.
     */
    public final int dipToPx(Float dipValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    @SuppressLint("ObsoleteSdkInt")
    public final void init(Context context, AttributeSet attrs) {
        // Canvas.clipPath is not supported under hardware acceleration before API 18, so on older
        // devices this view draws in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        cornerRadius = dipToPx(18f);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Before the first layout both sizes are 0, so nothing is clipped; the view also draws
        // unclipped unless the width is at least the radius and the height exceeds it.
        if (viewWidth >= cornerRadius && viewHeight > cornerRadius) {
            Path path = new Path();
            // Each straight edge stops one radius short of a corner, and each quadTo uses the
            // corner point itself as control point, so the corners are quadratic curves rather
            // than circular arcs.
            path.moveTo(cornerRadius, 0);
            path.lineTo(viewWidth - cornerRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, cornerRadius);
            path.lineTo(viewWidth, viewHeight - cornerRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - cornerRadius, viewHeight);
            path.lineTo(cornerRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - cornerRadius);
            path.lineTo(0, cornerRadius);
            path.quadTo(0, 0, cornerRadius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for onDraw, which builds its clip path from these values.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
