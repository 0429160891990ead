/*
 * Image view that clips its drawing to a rounded rectangle. init sets the corner radius to 18dp in
 * pixels, and onLayout stores the view's width and height. Before the image is drawn, onDraw
 * builds a path from those fields and clips the canvas to it. Before the first layout both sizes
 * are 0, so the size test fails and the image draws unclipped.
 */
package com.un.mall.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片
 */

public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {
    public int cornerRadius; //圆角半径

    public float viewWidth;
    public float viewHeight;

    /**
     * Scales dp by the screen density and adds 0.5 before truncating, which rounds positive values
     * to whole pixels. For example, at density 2.75, 18dp gives 49.5 + 0.5 = 50 px.
     */
    public final int dpToPx(Float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (scale * dp + 0.5f);
    }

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

    public final void init(Context context, AttributeSet attrs) {
        // Before API 18, Canvas.clipPath with a non-rectangular path is not supported under
        // hardware acceleration, so older devices draw this view in a software layer instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null); // 仅兼容低版本，但会禁用硬件加速
        }
        // 初始化默认圆角半径 18dp
        cornerRadius = dpToPx(18.0F); // 默认圆角半径 18dp
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // 对四个角进行圆角裁剪
        if (viewWidth >= cornerRadius && viewHeight > cornerRadius) {
            // Each corner is a quadratic curve whose control point is the rectangle's own corner,
            // joining two points that sit cornerRadius in from that corner along its two edges.
            Path path = new Path();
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
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

}
