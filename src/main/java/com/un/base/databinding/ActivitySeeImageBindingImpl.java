/*
 * Concrete binding for activity_see_image. The constructor maps three views, hands layDel and
 * vpImages to the base class, keeps the root and calls invalidateAll, which sets bit 0x2 and
 * requests a rebind. executeBindings takes and clears the flags under the lock and, if bit 0x2 is
 * set, calls NotchKt.setViewStatusBarHeight on layDel. setPath stores the path variable, but no
 * binding step reads it.
 */
package com.un.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.un.base.BR;
import com.un.base.R;

public class ActivitySeeImageBindingImpl extends ActivitySeeImageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // vpImages is found by its id and placed in slot 2. layDel has no entry here and is reached
    // through its binding tag as slot 1.
    sViewsWithIds.put(R.id.vpImages, 2);
  }
  // views
  @NonNull
  public final FrameLayout rootLayout;

  public ActivitySeeImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivitySeeImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1], (androidx.viewpager.widget.ViewPager) bindings[2]);
    this.layDel.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Any id other than BR.path returns false; a value that is not a String fails the cast.
    if (BR.path == variableId) {
      setPath((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setPath(@Nullable java.lang.String Path) {
    // Sets no dirty bit and requests no rebind, so a new path on its own changes no view.
    this.mPath = Path;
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
    // Bit 0x2 is set by invalidateAll and by the all-ones initial value, so the call runs on the
    // first pass and after each full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
      com.un.base.ui.widget.utils.NotchKt.setViewStatusBarHeight(this.layDel, true);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
