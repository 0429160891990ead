/*
 * Shows a selectable name in a single TextView that is the layout's root. The name becomes its
 * text, and the selection flag switches both its text colour and its background. Setters record
 * bit 0x1 for name and 0x2 for isSelect under the object lock, then request a rebind.
 * executeBindings takes and clears the bits, and updates the text or the style only when the
 * matching bit or the full-rebind bit 0x4 is set.
 */
package com.un.receivingOrders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.un.receivingOrders.BR;

public class ItemSelectBuildingBindingImpl extends ItemSelectBuildingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids or included layouts are needed, because the one bound view is the root itself,
        // which mapBindings returns in slot 0 of its one-slot array.
        sViewsWithIds = null;
    }
    // one bit per variable; 0x4 requests a full rebind
    public long mDirtyFlags = -1L;

    public ItemSelectBuildingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemSelectBuildingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass applies name, colour and background even
        // without any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any other id returns false; a value of the wrong type fails at the cast with
        // ClassCastException.
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variable values
        java.lang.String name = mName;
        java.lang.Boolean isSelect = mIsSelect;
        // derived values
        android.graphics.drawable.Drawable isSelectTvTitleAndroidDrawableDrawableBgAeb0b4White14TvTitleGetContext = null;
        boolean isSelectSafeUnboxIsSelect = false;
        int isSelectColorColorWhiteColorColorGrey = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // Runs on an isSelect change or a full rebind. safeUnbox turns null into false, so
                // setIsSelect(null) gives color_gray text on bg_aeb0b4_white_14, and only TRUE
                // gives white text on bg_fill_ff127f8c_14.
                isSelectSafeUnboxIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
            if((dirtyFlags & 0x6L) != 0) {
                if(isSelectSafeUnboxIsSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                isSelectColorColorWhiteColorColorGrey = ((isSelectSafeUnboxIsSelect) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, com.un.receivingOrders.R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, com.un.receivingOrders.R.color.color_gray)));
                isSelectTvTitleAndroidDrawableDrawableBgAeb0b4White14TvTitleGetContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTitle.getContext(), (isSelectSafeUnboxIsSelect) ? (com.un.receivingOrders.R.drawable.bg_fill_ff127f8c_14) : (com.un.receivingOrders.R.drawable.bg_aeb0b4_white_14));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, after only setName, dirtyFlags is 0x1: 0x1 & 0x5 matches but 0x1 & 0x6
            // is zero, so the text changes while colour and background stay as last set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Colour and background are applied together from the same unboxed flag, so within a
            // pass they always match one selection state.
            this.tvTitle.setTextColor(isSelectColorColorWhiteColorColorGrey);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTitle, isSelectTvTitleAndroidDrawableDrawableBgAeb0b4White14TvTitleGetContext);
        }
    }
}
