/*
 * Concrete binding for activity_see_video. The constructor maps three views, hands jzVideo and
 * layDel up, keeps the root FrameLayout and calls invalidateAll, which sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock. If bit 0x1 was set, it calls
 * NotchKt.setViewStatusBarHeight on layDel; jzVideo has no binding step.
 */
package com.un.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.un.base.R;

public class ActivitySeeVideoBindingImpl extends ActivitySeeVideoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // jz_video is found by its id and placed in slot 2. layDel is reached through its binding tag
    // as slot 1, and slot 0 is the root.
    sViewsWithIds.put(R.id.jz_video, 2);
  }
  // views
  @NonNull
  public final FrameLayout rootLayout;

  public ActivitySeeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivitySeeVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (JzvdStd) bindings[2], (FrameLayout) bindings[1]);
    // Clears the binding tag on layDel now that the view is held in a field.
    this.layDel.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the initial value and invalidateAll set bit 0x1, so the call runs on the first pass and
    // after each full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
      com.un.base.ui.widget.utils.NotchKt.setViewStatusBarHeight(this.layDel, true);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
