/*
 * Adds spacing between RecyclerView items by filling each item's offset rectangle from the stored
 * values; the item at position 0 gets no offsets.
 */
package com.brirolor.meiguanggong.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    public int left = 0;
    public int top = 0;
    public int right = 0;
    public int bottom = 0;

    public SpacesItemDecoration(int space, int top, int right, int bottom) {
        this.space = space;
        this.left = space;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Items after the first take top, right and bottom from the fields, but left is set last
        // from space, so with space 8 each later item is pushed 8 pixels from its left neighbour.
        if (parent.getChildPosition(view) != 0) {
            outRect.left = left;
            outRect.top = top;
            outRect.right = right;
            outRect.bottom = bottom;
            outRect.left = space;
        }
    }
}
