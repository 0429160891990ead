/*
 * Draws text that wraps character by character on a plain View, using padding, color, size and
 * line spacing read from mtv_ attributes. The constructor reads the attributes before building the
 * Paint, whose font metrics set lineHeight. onMeasure keeps the width from the parent's spec,
 * derives maxWidth from it, and sets the height from getViewHeight. onDraw then lays out lines in
 * drawText with the same width rule, so the measured height matches the drawn lines as long as
 * maxWidth is not changed in between.
 */
package com.brirolor.meiguanggong.widgets.family;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brirolor.meiguanggong.R;

public class MyTextView extends View {
    public static final int TEXT_TYPE_NORMAL = 1;
    public static final int TEXT_TYPE_FOCUED = 2;

    public String normalColor = "#737373";
    public String focusedColor = "#333333";

    public int measuredWidth = 0;
    public int measuredHeight = 0;

    public int textType = TEXT_TYPE_NORMAL;

    public String textColor = "#333333";
    public int textSize = 40;
    public Paint.FontMetricsInt fontMetrics;
    public String text = "测试的文字信息";

    // the offset value
    public float offsetY = 0f;
    public float offsetX = 0f;

    public int gravity = 0;
    public Paint paint;
    public int lineHeight;

    public float lineSpacing;

    //省略号
    public String ellipsis = "...";

    public String getmText() {
        return text;
    }

    public int paddingLeft;
    public int paddingRight;
    public int paddingBottom;
    public int paddingTop;

    public int maxWidth;

    /**
     * Counts wrapped lines without drawing. A character joins the current line while the running
     * width stays within maxWidth, and otherwise starts a new line, so a character wider than
     * maxWidth still takes a line of its own.
     */
    private float getViewHeight() {
        char[] chars = text.toCharArray();

        float curWidth = 0;
        StringBuilder line = new StringBuilder();
        int lineNumber = 0;

        for (int i = 0; i < chars.length; i++) {
            float f = paint.measureText("" + chars[i]);
            curWidth += f;
            if (curWidth <= maxWidth) {
                line.append(chars[i]);
            } else {
                lineNumber++;
                line = new StringBuilder();
                line.append(chars[i]);
                curWidth = 0 + f;

            }

        }
        if (line.toString().length() != 0) {
            lineNumber++;
        }
        // With 3 lines, lineHeight 50, lineSpacing 10 and no padding this gives 3*50 + 2*10 = 170;
        // empty text gives paddingTop + paddingBottom - lineSpacing.
        return lineNumber * lineHeight + (lineNumber - 1) * lineSpacing + paddingBottom + paddingTop;
    }

    public final void drawText(Canvas canvas) {
        float curWidth = 0;
        float curStartX = 0f + paddingLeft;
        // First baseline: lineHeight equals bottom - top, so this comes to about paddingTop - top
        // and the tallest glyph touches the top padding; with top -40 and bottom 10, lineHeight is
        // 50 and the baseline is paddingTop + 25 + 25 - 10 = paddingTop + 40.
        float curStartY = 0f + paddingTop + lineHeight / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        StringBuilder line = new StringBuilder();


        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            float f = paint.measureText("" + chars[i]);
            curWidth += f;
            if (curWidth <= maxWidth) {
                line.append(chars[i]);
            } else {
                // The overflowing character is not drawn on this line but opens the next one,
                // whose baseline moves down by lineHeight plus lineSpacing.
                canvas.drawText(line.toString(), curStartX, curStartY, paint);
                curStartY += lineHeight;
                curStartY += lineSpacing;
                line = new StringBuilder();
                line.append(chars[i]);
                curWidth = 0 + f;

            }

        }
        // Draws the last line, which never overflowed and so was not drawn inside the loop.
        if (line.toString().length() > 0) {
            canvas.drawText(line.toString(), curStartX, curStartY, paint);
        }
    }

    public void setText(String str) {
        this.text = str;
        // requestLayout is needed because the height depends on how many lines the new text wraps
        // into.
        requestLayout();
        invalidate();
    }

    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read first, since initPaint uses textSize and textColor.
        readAttributes(context, attrs);
        initPaint();
    }


    public final void initPaint() {
        paint = new Paint();
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);

        paint.setColor(Color.parseColor(textColor));
        //文字水平对齐方式：平行于baseline,但需在draw text前调用
        paint.setTextAlign(Paint.Align.LEFT);  // Paint.Align.LEFT 默认值

        /**
         * FontMetricsInt: 对象包含了一些关于文字大小的值
         * top: 为基准线到字体所能达到的最高处的距离
         * ascent : 为基准线到字符串升部的建议距离
         * descent: 为基准线到降部的距离
         * bottom : 为基准线到字体所能到达的最低处距离
         */
        fontMetrics = paint.getFontMetricsInt();
        // top is negative and bottom positive relative to the baseline, so this is the full glyph
        // height.
        lineHeight = Math.abs(fontMetrics.top - fontMetrics.bottom);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);

        paddingLeft = array.getDimensionPixelSize(R.styleable.MyTextView_mtv_paddingLeft, 0);
        paddingRight = array.getDimensionPixelSize(R.styleable.MyTextView_mtv_paddingRight, 0);
        paddingTop = array.getDimensionPixelSize(R.styleable.MyTextView_mtv_paddingTop, 0);
        paddingBottom = array.getDimensionPixelSize(R.styleable.MyTextView_mtv_paddingBottom, 0);

        // Without mtv_text the default text stays; measuring and drawing call toCharArray on text.
        String mtvText = array.getString(R.styleable.MyTextView_mtv_text);
        if (mtvText != null) {
            text = mtvText;
        }

        textColor = array.getString(R.styleable.MyTextView_mtv_textColor);
        if (textColor == null) {
            textColor = "#000000";
        }
        textSize = array.getDimensionPixelSize(R.styleable.MyTextView_mtv_textSize, 50);

        // Read as a plain integer, not scaled like the dimension attributes above.
        lineSpacing = array.getInteger(R.styleable.MyTextView_mtv_lineSpacing, 0);

        array.recycle();  // 是为了高效利用资源
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawText(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        // maxWidth is the content width inside the padding and must be set here before
        // getViewHeight and drawText use it.
        maxWidth = measuredWidth - paddingLeft - paddingRight;
        measuredHeight = (int) getViewHeight();

        // Keeps the width from the parent's spec but replaces the height with the text-based one.
        setMeasuredDimension(measuredWidth, measuredHeight);

    }
}
