/*
 * Draws the letters evenly down the view. On touch, it turns the touch height into a letter and
 * asks the list's Indexer adapter for that letter's first row.
 */
package com.brirolor.meiguanggong.activity.commuityselect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * 城市索引条: the letters A-Z down the side; touching one scrolls the list (whose adapter is an
 * Indexer) to that letter's first city.
 */
public class SectionBar extends View {
    private static final String[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".split("");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays null until setListView is called, and touches are ignored while it is null.
     */
    private ListView listView;

    public SectionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 11);
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets an equal band, and its baseline sits a quarter band above the band's
        // bottom; with 20px bands, letter i is drawn at y = 20*(i+1) - 5, so the first is at 15.
        float step = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, step * (i + 1) - step / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a list or an Indexer adapter, the touch falls through to View's default
        // handling.
        if (listView == null || !(listView.getAdapter() instanceof Indexer)) {
            return super.onTouchEvent(event);
        }
        // The touch height scales to a band index; with 20px bands, y = 45 gives index 2.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // The clamp makes drags above or below the view pick the first or last letter.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        int position = ((Indexer) listView.getAdapter()).getStartPositionOfSection(LETTERS[index]);
        // A negative position is skipped, leaving the list where it is.
        if (position >= 0) {
            listView.setSelection(position);
        }
        // Every event is consumed here, so move events keep arriving and the list follows the
        // finger.
        return true;
    }
}
