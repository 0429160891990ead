/*
 * Concrete binding for dialog_loading_page that turns the isShow variable into the root's
 * visibility. setIsShow and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and, when either bit is set, makes
 * the root VISIBLE or GONE. The three child views are found by id and passed to the parent, and
 * the root is kept as rootLayout.
 */
package com.un.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.un.base.BR;
import com.un.base.R;

public class DialogLoadingPageBindingImpl extends DialogLoadingPageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so work is pending until the constructor's invalidateAll replaces
   * it with 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.tvMessage, 2);
    sViewsWithIds.put(R.id.tvReLoad, 3);
  }

  public DialogLoadingPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DialogLoadingPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means rebind everything; 0x1 is kept for an isShow change, so the mask 0x3 in
        // executeBindings catches both.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.isShow == variableId) {
      // The cast unboxes the Object, so a null or non-Boolean value throws instead of returning
      // false.
      setIsShow((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsShow(boolean IsShow) {
    this.mIsShow = IsShow;
    synchronized(this) {
      // OR-ing keeps any pending full invalidate set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isShow);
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
      // Reading and resetting together means a setIsShow during the pass leaves its bit for the
      // next one.
      mDirtyFlags = 0;
    }
    boolean isShow = mIsShow;
    int rootVisibility = 0;

    // True after either a change or a full invalidate; for example 0x2 & 0x3 = 0x2, which is
    // nonzero.
    if ((dirtyFlags & 0x3L) != 0) {

        if (isShow) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }

        // the whole page is shown only while isShow is set
        rootVisibility = ((isShow) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // GONE takes the page out of layout entirely, rather than only making it invisible.
        this.rootLayout.setVisibility(rootVisibility);
    }
  }
}
