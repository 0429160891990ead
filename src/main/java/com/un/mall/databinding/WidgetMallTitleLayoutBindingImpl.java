/*
 * Resolves the title bar views of widget_mall_title_layout and binds no data to them. The
 * constructor collects eight views by index and passes all of them, the root included, to the
 * parent, so this class needs no separate root field. It then clears the root's tag, stores itself
 * on the root and requests a first bind. That bind only clears mDirtyFlags, because there are no
 * variables.
 */
package com.un.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.un.mall.R;

public class WidgetMallTitleLayoutBindingImpl extends WidgetMallTitleLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 follow the order of the ids in the layout, and slot 0 is the RelativeLayout
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widget_mall_back, 1);
        sViewsWithIds.put(R.id.widget_mall_back_tv, 2);
        sViewsWithIds.put(R.id.widget_mall_title, 3);
        sViewsWithIds.put(R.id.widget_right_frame, 4);
        sViewsWithIds.put(R.id.widget_mall_img, 5);
        sViewsWithIds.put(R.id.widget_mall_right_tv, 6);
        sViewsWithIds.put(R.id.redDotView, 7);
    }

    public WidgetMallTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WidgetMallTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as widgetTitleBg, and the other slots are reordered to fit
        // the parent's alphabetical parameters, starting with slot 7 (redDotView).
        super(bindingComponent, root, 0
            , (com.un.base.ui.widget.RedDotView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // widgetTitleBg is set by the parent constructor, so it can be used here even though it is
        // the root.
        this.widgetTitleBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole layout as dirty, since there is no variable to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so the pass only clears the pending state under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
