/*
 * Concrete binding for activity_chi_tu_ma_web_view whose one binding step calls
 * NotchKt.setViewVirtualKey on webLayout. The constructor maps the tree, passes the root
 * FrameLayout up as webLayout and calls invalidateAll. When executeBindings runs, it takes and
 * clears the dirty flags under the lock and makes the call if bit 0x1 was set.
 */
package com.un.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityChiTuMaWebViewBindingImpl extends ActivityChiTuMaWebViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ActivityChiTuMaWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Only one slot is mapped: slot 0 is the root, which also serves as webLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ActivityChiTuMaWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]);
    this.webLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under one lock means an invalidateAll running at the same
      // time sets a bit the next pass still sees.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the initial value and invalidateAll set bit 0x1, so the call runs on the first pass and
    // after each full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
      com.un.base.ui.widget.utils.NotchKt.setViewVirtualKey(this.webLayout, true);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
