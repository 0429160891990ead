/*
 * When a drawable is set, each draw renders it into a bitmap, stretches that bitmap to the view's
 * width and height, keeps only a centered circle and paints the result over the whole view. Pixels
 * outside the circle stay transparent. Without a drawable, drawing falls back to the normal
 * ImageView path. The bitmaps are rebuilt on every onDraw call, and the shared paint is reset
 * before each use so settings left on it from elsewhere have no effect.
 */
package com.brirolor.meiguanggong.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图形
 */
public class CircleRectImageView extends AppCompatImageView {
    /**
     * Reset at the start of each drawBitmap call in onDraw, so only its default settings apply.
     */
    public Paint paint = new Paint();

    public CircleRectImageView(Context context) {
        this(context, null);
    }

    public CircleRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Renders the drawable at its intrinsic size, or at one pixel on an axis that has none. Opaque
     * drawables get RGB_565 because they need no alpha channel.
     */
    public static Bitmap getBitmapFromDrawable(Drawable drawable) {
        // An axis with no intrinsic size reports -1, so Math.max turns it into 1 pixel. For
        // example, a drawable reporting -1 by 40 gives a 1x40 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * @param bitmap      原图
     * @param width       最终位图的宽
     * @param height      最终位图的高
     * @param borderWidth 边框宽度
     * @return 圆形bitmap图像
     */
    public static Bitmap getCircleBitmapByShader(Bitmap bitmap, int width, int height, int borderWidth) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // Each axis is scaled on its own, so the aspect ratio is not kept. A 100x50 bitmap fitted
        // to 200x200 gets factors 2 and 4.
        float widthScale = width * 1f / w;
        float heightScale = height * 1f / h;

        Bitmap target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);   //创建成圆形图像的bitmap
        // Half of the shorter side, so the circle fits inside the target. A 300x200 target gives
        // radius 100.
        int radius = height > width ? width / 2 : height / 2;                   //圆形的半径

        //画圆
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);                        //抗锯齿
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);   //创建渲染器
        Matrix matrix = new Matrix();                                  //矩阵
        matrix.setScale(widthScale, heightScale);                                         //设置缩放
        bitmapShader.setLocalMatrix(matrix);

        paint.setShader(bitmapShader);
        // The shader fills only pixels inside the circle, so the rest of the ARGB_8888 target
        // stays transparent. Subtracting the border width leaves room for the stroke.
        canvas.drawCircle(width / 2, height / 2, radius - borderWidth, paint);

        // The stroke is centred on the edge of the filled circle. onDraw passes 0, so this class
        // never draws it.
        if (borderWidth > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);                        //抗锯齿
            borderPaint.setColor(Color.GREEN);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawCircle(width / 2, height / 2, radius - borderWidth, borderPaint);
        }

        return target;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = this.getDrawable();
        if (drawable != null) {
            Bitmap bitmap = getBitmapFromDrawable(drawable);
            // The view's width and height must be above zero here, because Bitmap.createBitmap
            // rejects zero sizes.
            bitmap = getCircleBitmapByShader(bitmap, this.getWidth(), this.getHeight(), 0);
            // The circle bitmap already has the view's size, so this source-to-destination mapping
            // is 1:1.
            Rect rect1 = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Rect rect2 = new Rect(0, 0, this.getWidth(), this.getHeight());
            this.paint.reset();
            canvas.drawBitmap(bitmap, rect1, rect2, this.paint);
        } else {
            super.onDraw(canvas);
        }
    }
}
