/*
 * Draws group headers and dividers for a vertically scrolling RecyclerView that uses a
 * LinearLayoutManager. getItemOffsets reserves space above each item: titleHeight when the item's
 * position is a key of headerTitles, dividerHeight otherwise. onDraw, through drawVertical, fills
 * that space with a titled band or the divider drawable. onDrawOver then paints a copy of the
 * current group's title pinned to the top of the list. All of these read the same headerTitles,
 * titleHeight, divider and paints, so changes made through setKeys or setmTitleHeight show in the
 * reserved space only after the list lays out again.
 */
package com.un.property.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.un.property.util.AndroidSizeUtil;

import java.util.HashMap;
import java.util.Map;

public class FloatingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute that the one-argument constructor reads to get the default divider drawable.
     */
    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public Paint titlePaint;
    public Paint backgroundPaint;
    public Context context;

    /**
     * Keys are adapter positions where a group begins; each value is the title drawn above that
     * item. setKeys replaces the contents but keeps this same map.
     */
    public Map<Integer, String> headerTitles = new HashMap<>();

    /**
     * Full font height (bottom minus top of the font metrics), used to centre the title inside a
     * band of titleHeight.
     */
    public float textHeight;
    /**
     * Distance from the baseline down to the lowest glyph edge; subtracting it turns "bottom of
     * the text box" into a baseline y for drawText.
     */
    public float textBottom;

    public FloatingItemDecoration(Context context) {
        // The theme must supply a listDivider drawable, because its intrinsic height is read right
        // after.
        TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        dividerHeight = divider.getIntrinsicHeight();
        initPaints(context);
    }

    /**
     * Walks backwards from position to 0 and returns the title of the nearest group start at or
     * before it, or null if there is none. For example, with keys {0:"A", 5:"B"} and position 7,
     * it checks 7, 6 and 5 and returns "B". A negative position skips the loop and returns null.
     */
    public final String findTitleForPosition(int position) {
        for (int i = position; i >= 0; i--) {
            if (headerTitles.containsKey(i)) {
                return headerTitles.get(i);
            }
        }
        return null;
    }

    /**
     * When false, onDrawOver draws nothing, but the inline header bands from onDraw are still
     * painted.
     */
    public boolean showFloatingHeaderOnScrolling = true;

    public void setShowFloatingHeaderOnScrolling(boolean showFloatingHeaderOnScrolling) {
        this.showFloatingHeaderOnScrolling = showFloatingHeaderOnScrolling;
    }

    /**
     * Every constructor calls this after the divider is set. It keeps the context for the dp
     * conversions done while drawing and derives the text metrics from the 12sp text size.
     */
    public final void initPaints(Context context) {
        this.context = context;
        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        titlePaint.setColor(Color.parseColor("#87909B"));
        Paint.FontMetrics fontMetrics = titlePaint.getFontMetrics();
        textHeight = fontMetrics.bottom - fontMetrics.top;
        textBottom = fontMetrics.bottom;
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.parseColor("#F0F1F5"));
    }

    /**
     * Paints into the top offset that getItemOffsets reserved for each attached child. A child
     * that starts a group gets a background band with its title; any other child gets the divider.
     */
    public final void drawVertical(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (!headerTitles.containsKey(params.getViewLayoutPosition())) {
                // The reserved space ends at the child's top minus its top margin; the divider
                // occupies the dividerHeight pixels above that edge, so the variable named bottom
                // holds the upper edge.
                final int top = child.getTop() - params.topMargin;
                final int bottom = top - dividerHeight;
                divider.setBounds(left, bottom, right, top);
                divider.draw(canvas);
            } else {
                final int rectBottom = child.getTop() - params.topMargin;
                final int rectTop = rectBottom - titleHeight;
                canvas.drawRect(left, rectTop, right, rectBottom, backgroundPaint);
                // Horizontal text inset: 10dp converted by TypedValue plus whatever
                // AndroidSizeUtil.dp2px returns for 7. onDrawOver uses the same inset so the
                // pinned title lines up with the inline one.
                float x = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()) + AndroidSizeUtil.INSTANCE.dp2px(context, 7);
                // Centres the text box in the band and converts to a baseline. Example: rectBottom
                // 100, titleHeight 30, textHeight 16, textBottom 4 gives y = 100 - 7 - 4 = 89,
                // leaving 7px above and below the text.
                float y = rectBottom - (titleHeight - textHeight) / 2 - textBottom;
                canvas.drawText(headerTitles.get(params.getViewLayoutPosition()), x, y, titlePaint);
            }
        }
    }

    /**
     * Header band height in pixels. It stays 0 until setmTitleHeight is called, so until then
     * header items reserve no space.
     */
    public int titleHeight;

    public void setmTitleHeight(int mTitleHeight) {
        this.titleHeight = mTitleHeight;
    }

    public Drawable divider;
    /**
     * Pixel height of the space reserved above every non-header item.
     */
    public int dividerHeight;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the top of outRect is set, so items get no side or bottom insets. Position 0
        // without a header still gets divider space.
        final int position = parent.getChildViewHolder(view).getAdapterPosition();
        if (headerTitles.containsKey(position)) {
            outRect.set(0, titleHeight, 0, 0);
        } else {
            outRect.set(0, dividerHeight, 0, 0);
        }
    }

    /**
     * Runs before the children are drawn, so item views paint over anything that overlaps the
     * bands.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawVertical(canvas, parent);
    }

    /**
     * Runs after the children are drawn, so the pinned header covers items scrolled under it.
     */
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        if (!showFloatingHeaderOnScrolling) {
            return;
        }
        // The cast requires a LinearLayoutManager or a subclass of it. NO_POSITION is returned
        // when no item is visible.
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        String title = findTitleForPosition(pos);
        // No group starts at or before the first visible item, so there is nothing to pin.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        boolean flag = false;
        // when the next group starts right below, push the floating header up with the last item of this group
        if ((findTitleForPosition(pos + 1)) != null && !title.equals(findTitleForPosition(pos + 1))) {
            // The first visible item is the last one of its group here; its bottom edge drives how
            // far the pinned header is pushed up.
            View child = parent.findViewHolderForAdapterPosition(pos).itemView;
            // Bottom of that item relative to the top of the RecyclerView. While it is above
            // titleHeight the header is shifted by the difference. Example: titleHeight 40 and
            // bottom 25 translate the canvas by -15, so the header's lower edge follows the item's
            // bottom edge off screen.
            int tatol = child.getTop() + child.getMeasuredHeight();
            if (tatol < titleHeight) {
                // The save is paired with the restore guarded by flag, so the translation affects
                // only this header and restore is never called without a matching save.
                canvas.save();
                flag = true;
                canvas.translate(0, child.getTop() + child.getMeasuredHeight() - titleHeight);
            }
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The pinned band starts at the top padding and is titleHeight tall, before any push-up
        // translation.
        int bottom = parent.getPaddingTop() + titleHeight;
        canvas.drawRect(left, parent.getPaddingTop(), right, bottom, backgroundPaint);
        // Same inset and baseline formula as drawVertical, applied to the pinned band's bottom.
        canvas.drawText(title, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()) + AndroidSizeUtil.INSTANCE.dp2px(context, 7), bottom - (titleHeight - textHeight) / 2 - textBottom, titlePaint);
        if (flag) {
            canvas.restore();
        }
    }

    public FloatingItemDecoration(Context context, @DrawableRes int resId) {
        divider = ContextCompat.getDrawable(context, resId);
        // The height comes from the drawable's intrinsic height, so the resource must report one.
        dividerHeight = divider.getIntrinsicHeight();
        initPaints(context);
    }

    public FloatingItemDecoration(Context context, @ColorInt int color, @Dimension float height) {
        divider = new ColorDrawable(color);
        // A ColorDrawable has no intrinsic size, so the height is given in dp and converted. The
        // int cast truncates: 0.5dp at density 3 gives 1.5, stored as 1px.
        dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height,
                context.getResources().getDisplayMetrics());
        initPaints(context);
    }

    public void setKeys(Map<Integer, String> keys) {
        // Clears and refills the existing map rather than swapping it. Item offsets are only read
        // again when the RecyclerView lays out.
        headerTitles.clear();
        headerTitles.putAll(keys);
    }
}
