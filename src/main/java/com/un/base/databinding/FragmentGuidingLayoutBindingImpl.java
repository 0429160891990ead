/*
 * Fills the guiding fragment binding and keeps its included loading-page binding in step. Static
 * tables tell mapBindings where the include sits and which ids take slots, giving a 12-entry array
 * that the second constructor casts into parent fields. mDirtyFlags, under synchronized(this),
 * holds two bits. Bit 0x2 is set by invalidateAll and triggers status-bar padding of the title.
 * Bit 0x1 is set when the include reports a full change. Invalidation, pending checks, lifecycle
 * owner and execution are all passed on to the include after this binding's own work.
 */
package com.un.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.un.base.BR;
import com.un.base.R;

public class FragmentGuidingLayoutBindingImpl extends FragmentGuidingLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total. The include lives inside the view at slot 0 and its binding goes
        // into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_loading_page"},
            new int[] {3},
            new int[] {R.layout.dialog_loading_page});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, rlWebTitle, is absent from this table, yet the constructor casts it and clears
        // its tag like the root's.
        sViewsWithIds.put(R.id.ivLoadingBg, 2);
        sViewsWithIds.put(R.id.webView_layout, 4);
        sViewsWithIds.put(R.id.flVideoContainer, 5);
        sViewsWithIds.put(R.id.ivTitleBackground, 6);
        sViewsWithIds.put(R.id.llLeftElement, 7);
        sViewsWithIds.put(R.id.fTitleRight, 8);
        sViewsWithIds.put(R.id.tvRightText, 9);
        sViewsWithIds.put(R.id.tvRightImage, 10);
        sViewsWithIds.put(R.id.flAdContainer, 11);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentGuidingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentGuidingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the include, which is observed as local field 0. Slots
        // are passed in the parent's alphabetical parameter order, starting with fTitleRight at
        // slot 8.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (com.to.aboomy.pager2banner.Banner) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.un.base.databinding.DialogLoadingPageBinding) bindings[3]
            , (com.un.base.ui.widget.StandardTitleHeadLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Links the include to this binding so that its changes reach onFieldChange.
        setContainedBinding(this.loadingPage);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlWebTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is only ever set here, so status-bar padding only runs after a full
                // invalidation.
                mDirtyFlags = 0x2L;
        }
        loadingPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include also counts, even when this binding's own flags are 0.
        if (loadingPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner so that both bindings observe on the same
        // schedule.
        loadingPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include, and any other id falls through to false.
                return onLoadingPageChanged((com.un.base.databinding.DialogLoadingPageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingPageChanged(com.un.base.databinding.DialogLoadingPageBinding LoadingPage, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true to ask for a rebind. A single-field change
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so invalidations that
            // arrive during the view work below start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // pad the title bar by the status bar height on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            com.un.base.ui.widget.utils.NotchKt.setViewStatusBarHeight(this.rlWebTitle, true);
        }
        // Runs on every pass whatever the bits. For example, flags of 0x1 from
        // onLoadingPageChanged skip the padding because 0x1 & 0x2 is 0, but the include still
        // executes.
        executeBindingsOn(this.loadingPage);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingPage
        flag 1 (0x2L): null
    flag mapping end*/
}
