/*
 * Draws a half-transparent dark overlay with transparent holes cut over anchor views or screen
 * rectangles. onSizeChanged creates an off-screen ARGB bitmap and canvas the size of the view.
 * Each onDraw clears that bitmap, fills it with #80000000, lets every ShapeMode draw its shape
 * with a CLEAR-mode paint to punch a hole, and then copies the bitmap onto the view's canvas. The
 * shapes convert screen coordinates into this view's coordinates by subtracting the view's own
 * screen position. The add and set methods change the anchor list and invalidate so the holes are
 * redrawn.
 */
package com.brirolor.meiguanggong.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.un.property.util.AndroidSizeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 半透明遮罩，在锚点位置挖出镂空区域
 * hollowView.setAnchorView(ShapeMode)  hollowView.addAnchorView(ShapeMode)
 */
public class HollowView extends View {

    //用于挖空的画笔
    public Paint paint;
    //用于离屏缓冲
    public Canvas bufferCanvas;
    /**
     * onDraw needs both the bitmap and its canvas, and they exist once onSizeChanged has run.
     */
    public Bitmap bufferBitmap;

    /**
     * Null until the first add or set call. onDraw skips the shapes when it is null or empty.
     */
    public List<ShapeMode> anchorViews;


    public HollowView(Context context) {
        this(context, null);
    }

    public HollowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HollowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //清除模式，绘制处变为透明
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * Appends to the list, so earlier anchors and duplicates stay.
     */
    public void addAnchorView(ShapeMode shapeMode) {
        if(anchorViews==null){
            this.anchorViews=new ArrayList<>();
        }
        this.anchorViews.add(shapeMode);
        invalidate();
    }
    public void addAnchorViews(List<ShapeMode> shapeModes) {
        if(anchorViews==null){
            this.anchorViews=new ArrayList<>();
        }
        anchorViews.addAll(shapeModes);
        invalidate();
    }

    /**
     * Replaces the list with a fresh one, dropping earlier anchors.
     */
    public void setAnchorView(ShapeMode anchorView) {
        anchorViews=new ArrayList<>();
        anchorViews.add(anchorView);
        invalidate();
    }
    /**
     * Copies the given shapes into a new list, so later changes to the caller's list do not reach
     * this view.
     */
    public void setAnchorViews(List<ShapeMode> shapeModes) {
        anchorViews=new ArrayList<>();
        anchorViews.addAll(shapeModes);
        invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //清除缓冲
        bufferBitmap.eraseColor(Color.TRANSPARENT);
        // The alpha byte 0x80 gives about 50% black. The buffer was cleared first, so the fill
        // does not build up across draws.
        bufferCanvas.drawColor(Color.parseColor("#80000000"));
        if (anchorViews != null && anchorViews.size() > 0) {
            for (ShapeMode shapeMode:anchorViews) {
                // With the CLEAR paint each shape makes its area fully transparent, so overlapping
                // shapes just merge into one hole.
                shapeMode.draw(bufferCanvas, paint, this);
            }
        }
        //将bufferBitmap绘制到主画布上
        canvas.drawBitmap(bufferBitmap, 0, 0, null);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 创建和当前控件同等大小的bitmap和画布
        bufferBitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        bufferCanvas = new Canvas(bufferBitmap);
    }

    /**
     * T is the anchor type: a View for Rect and Circle, and an android.graphics.Rect in screen
     * coordinates for CircleWithRect.
     */
    public abstract static class ShapeMode<T> {
        public T view;

        public ShapeMode(T view) {
            this.view = view;
        }

        public abstract void draw(Canvas canvas, Paint paint, HollowView hollowView);
    }

    /**
     * 圆角矩形：按锚点View的位置和大小
     */
    public static class Rect extends ShapeMode<View>{
        public Rect(View view) {
            super(view);
        }

        @Override
        public void draw(Canvas canvas, Paint paint, HollowView hollowView) {
            //当前坐标
            int scaleHeightBasic;
            int scaleWidthBasic;
            final int[] location = new int[2];
            // Both positions are screen coordinates, so the difference places the anchor in this
            // view. With this view at (0,100) and the anchor at (40,300), the shape starts at
            // (40,200).
            hollowView.getLocationOnScreen(location);
            scaleHeightBasic = location[1];
            scaleWidthBasic = location[0];
            this.view.getLocationOnScreen(location);
            int scaleHeight = location[1]-scaleHeightBasic;
            int scaleWidth = location[0]-scaleWidthBasic;

            // A 10dp corner radius converted to pixels for the current display.
            float radius= AndroidSizeUtil.INSTANCE.dp2px(hollowView.getContext(),10.0F);
            canvas.drawRoundRect(new RectF(scaleWidth, scaleHeight, scaleWidth+this.view.getMeasuredWidth(), scaleHeight+this.view.getMeasuredHeight()), radius,radius,paint);
        }
    }
    /**
     * 圆形尺寸：以锚点View的宽度为直径
     */
    public static class Circle extends ShapeMode<View>{

        public Circle(View view) {
            super(view);
        }

        @Override
        public void draw(Canvas canvas, Paint paint, HollowView hollowView) {
            //当前坐标
            int scaleHeightBasic;
            int scaleWidthBasic;
            int[] location = new int[2];
            hollowView.getLocationOnScreen(location);
            scaleHeightBasic = location[1];
            scaleWidthBasic = location[0];

            view.getLocationOnScreen(location);
            int scaleHeight = location[1]-scaleHeightBasic;
            int scaleWidth = location[0]-scaleWidthBasic;

            // The width gives both the radius and the vertical centre, so a view taller than it is
            // wide gets a circle at its top. A 60-pixel-wide anchor gives radius 30 centred 30
            // pixels right and down from its corner.
            canvas.drawCircle(scaleWidth + (this.view .getWidth() >> 1), scaleHeight + (this.view .getWidth() >> 1), this.view .getWidth() >> 1, paint);
        }
    }

    /**
     * 圆形尺寸：按屏幕坐标的rect定位，以rect宽度为直径
     */
    public static class CircleWithRect extends ShapeMode<android.graphics.Rect>{
        public CircleWithRect(android.graphics.Rect view) {
            super(view);
        }

        @Override
        public void draw(Canvas canvas, Paint paint, HollowView hollowView) {
            //当前坐标
            int scaleHeightBasic;
            int scaleWidthBasic;
            int[] location = new int[2];
            hollowView.getLocationOnScreen(location);
            scaleHeightBasic = location[1];
            scaleWidthBasic = location[0];

            // The rect is already in screen coordinates, so only this view's position is
            // subtracted.
            int scaleHeight = this.view.top-scaleHeightBasic;
            int scaleWidth = this.view.left-scaleWidthBasic;

            // As in Circle, the radius and both centre offsets come from the rect's width.
            canvas.drawCircle(scaleWidth + (this.view.width() >> 1), scaleHeight + (this.view.width() >> 1), this.view.width() >> 1, paint);
        }
    }
}
