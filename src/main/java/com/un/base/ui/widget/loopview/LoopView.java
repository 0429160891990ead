/*
 * Custom wheel view whose position is totalScrollY pixels from initPosition, with each row
 * lineSpacingMultiplier times the text height. A drag adds the finger's movement to totalScrollY
 * and redraws. Releasing calls startScroll, which schedules SmoothScrollTask2 every 10 ms with the
 * pixel offset to the nearest row. A fling schedules SmoothScrollTask every 20 ms with the fling's
 * vertical velocity. Both run on one single-thread executor, and each new schedule cancels the
 * previous one. onDraw splits totalScrollY into whole rows plus a remainder; onItemSelected turns
 * it into an index for the listener.
 */
package com.un.base.ui.widget.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.LoopViewHandler;
import unnamed.SmoothScrollTask;
import unnamed.SmoothScrollTask2;

/**
 * A wheel of text items: dragged or flung up and down, it settles with one item in its middle
 * and reports that item's index to its listener.
 */
public class LoopView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public interface LoopListener {
        void onItemSelect(int item);
    }

    /**
     * Rows that fit in the measured height; onDraw also draws one row beyond each edge so partly
     * visible rows appear.
     */
    private static final int ITEMS_VISIBLE = 7;

    public final Handler handler = new LoopViewHandler(this);
    public List<String> items = new ArrayList<>();
    /** How far the wheel has turned from initPosition, in pixels. */
    public int totalScrollY;
    /**
     * When false, dragging stops at the first and last items and indexAt gives -1 beyond them;
     * when true, indices wrap around.
     */
    public boolean isLoop;
    /**
     * Row height factor: with a 43 px text height, each row is 86 px.
     */
    public float lineSpacingMultiplier = 2.0f;
    public int maxTextHeight;
    public int initPosition;
    public int selectedItem;

    /**
     * Replaced in onAttachedToWindow after onDetachedFromWindow has shut it down.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private LoopListener listener;
    /**
     * Raw screen Y of the previous touch event, used for the drag delta.
     */
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextSize(textSize);
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Full text height from ascent to descent, rounded up.
        maxTextHeight = (int) Math.ceil(metrics.descent - metrics.ascent);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                // Any running animation is cancelled first, so only one task is scheduled at a
                // time.
                future = executor.scheduleWithFixedDelay(new SmoothScrollTask(LoopView.this, velocityY), 0, 20, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    public void setListener(LoopListener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> items) {
        this.items = items;
        invalidate();
    }

    /**
     * Centres that item by zeroing the scroll; the listener is not called.
     */
    public void setInitPosition(int initPosition) {
        this.initPosition = initPosition;
        this.selectedItem = initPosition;
        totalScrollY = 0;
        invalidate();
    }

    private float itemHeight() {
        return lineSpacingMultiplier * maxTextHeight;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /**
     * Turns the wheel the rest of the way to the nearest item.
     */
    public void startScroll(ACTION action) {
        cancelFuture();
        // A fling's last step may post here after the wheel left the window and its executor shut down.
        if (executor.isShutdown()) {
            return;
        }
        int height = (int) itemHeight();
        // Gives a remainder in 0..height even when totalScrollY is negative: with a height of 86,
        // -100 gives -14, which becomes 72.
        int rest = ((totalScrollY % height) + height) % height;
        // Past half a row it goes on to the next row, otherwise back: rest 72 gives +14, reaching
        // -86, while a scroll of 100 gives rest 14 and -14, reaching 86.
        int offset = rest > height / 2 ? height - rest : -rest;
        future = executor.scheduleWithFixedDelay(new SmoothScrollTask2(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    /**
     * Reports the item in the middle of the wheel.
     */
    public void onItemSelected() {
        if (items.isEmpty()) {
            return;
        }
        // Rounds the scroll to whole rows, e.g. 172 px at 86 px rows selects initPosition + 2;
        // past the ends of a non-looping wheel the listener gets -1.
        selectedItem = indexAt(Math.round(totalScrollY / itemHeight()));
        if (listener != null) {
            listener.onItemSelect(selectedItem);
        }
    }

    /** The item that many rows below initPosition, or -1 past the ends of a wheel that does not loop. */
    private int indexAt(int rows) {
        int index = initPosition + rows;
        if (isLoop) {
            // The double modulo keeps the result non-negative: with 24 items, -1 becomes 23.
            return ((index % items.size()) + items.size()) % items.size();
        }
        return index >= 0 && index < items.size() ? index : -1;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for seven rows of height, which resolveSize limits to the parent's spec; the width
        // follows the parent.
        int wanted = (int) (itemHeight() * ITEMS_VISIBLE);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float height = itemHeight();
        float centerY = getHeight() / 2f;
        // floor, not a cast, so negative scrolls work: -30 px at 86 px rows gives rows -1 and
        // shift 56.
        int rows = (int) Math.floor(totalScrollY / height);
        float shift = totalScrollY - rows * height;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Offset from a row's centre line to the text baseline, so the text is vertically centred
        // on that row.
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = -ITEMS_VISIBLE / 2 - 1; i <= ITEMS_VISIBLE / 2 + 1; i++) {
            int index = indexAt(rows + i);
            if (index < 0) {
                continue;
            }
            float y = centerY + i * height - shift;
            // The row within half a row of the centre uses the black paint.
            Paint paint = Math.abs(y - centerY) < height / 2 ? centerTextPaint : textPaint;
            canvas.drawText(items.get(index), getWidth() / 2f, y + baseline, paint);
        }
        canvas.drawLine(0, centerY - height / 2, getWidth(), centerY - height / 2, linePaint);
        canvas.drawLine(0, centerY + height / 2, getWidth(), centerY + height / 2, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            // A fling is consumed here, including its ACTION_UP, so startScroll is not called for
            // it.
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises totalScrollY, which brings later items to the
                // centre.
                totalScrollY += (int) (lastY - event.getRawY());
                lastY = event.getRawY();
                if (!isLoop) {
                    // These limits keep the first item from going below the centre and the last
                    // from going above it, e.g. initPosition 5 with 86 px rows gives a top of
                    // -430.
                    int top = (int) (-initPosition * itemHeight());
                    int bottom = (int) ((items.size() - 1 - initPosition) * itemHeight());
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startScroll(ACTION.DAGGLE);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
