/*
 * Draws a stack of text lines from the bottom of the view upward, rendering each item once into a
 * bitmap and caching it for later frames. addText appends an item and invalidates. onDraw walks
 * the list from newest to oldest, subtracting each bitmap's height plus lineGap from the remaining
 * height, and discards items once no space is left. clear recycles the cached bitmaps and empties
 * the list.
 */
package com.un.weidgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class Commsmf extends View {

    /**
     * Holds the source text and its bitmap, which stays null until the first onDraw with a
     * positive height.
     */
    public class TextItem {
        public Bitmap bitmap;
        public String text;
    }

    public ArrayList<TextItem> texts = new ArrayList<TextItem>();
    public int viewHeight;
    public int viewWidth;
    public int lineGap = 5;

    public TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public Commsmf(Context context) {
        super(context);
        initPaint();
    }

    public Commsmf(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public Commsmf(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * setAlpha comes after setColor because setColor replaces the alpha too, and the text size of
     * 14 is in pixels; the same paint later draws the bitmaps, so its alpha is applied a second
     * time there.
     */
    public final void initPaint() {
        paint.setColor(Color.WHITE);
        paint.setAlpha(125);

        paint.setTextSize(14);
    }

    public void addText(String text) {
        // Null, empty or whitespace-only text is ignored without a redraw.
        if(text != null && text.trim().length()!=0) {
            TextItem item = new TextItem();
            item.text = text;
            texts.add(item);
            invalidate();
        }
    }

    /**
     * 清空弹幕区域上现有的所有弹幕内容
     */
    public void clear() {
        for (int i = texts.size() -1; i >= 0; i--) {
            if (texts.get(i).bitmap != null) {
                texts.get(i).bitmap.recycle();
                texts.get(i).bitmap = null;
            }
            texts.remove(i);
        }
        texts.clear();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewHeight = getHeight();
        viewWidth = getWidth();
        // newest text at the bottom; items no longer fitting above are released
        for (int i = texts.size() -1 ; i >= 0 ; i--) {
            TextItem textItem = texts.get(i);
            if (viewHeight > 0) {
                if (textItem.bitmap == null) {
                    StaticLayout layout = new StaticLayout(textItem.text, paint, viewWidth,
                            Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                    // The bitmap takes the view width at creation time, so a later resize does not
                    // rebuild cached items.
                    Bitmap bitmap = Bitmap.createBitmap(viewWidth, layout.getHeight(), Bitmap.Config.ARGB_4444);
                    Canvas canvas1 = new Canvas(bitmap);
                    layout.draw(canvas1);
                    textItem.bitmap = bitmap;
                }
                // Example: with height 100, bitmaps 30 high and lineGap 5, items are drawn at y
                // 70, 35 and 0, leaving -5, so a fourth, older item takes the else branch and is
                // removed.
                viewHeight -= textItem.bitmap.getHeight();
                canvas.drawBitmap(textItem.bitmap, 0, viewHeight, paint);
                viewHeight -= lineGap;
            } else{
                if (textItem.bitmap != null) {
                    textItem.bitmap.recycle();
                }
                textItem.bitmap = null;
                textItem.text = null;
                // Because the loop counts down, this removal leaves the indices of items not yet
                // visited unchanged.
                texts.remove(textItem);
            }
        }
    }
}
