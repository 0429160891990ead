/*
 * Connects the dialog_see_all_position layout to its RecyclerView and its ImageView, found by id.
 * The public constructor maps the tree into a three-slot array, casts the slots for the parent,
 * records the binding on the root and marks it dirty. With no variables or expressions, each
 * rebind only clears the flag word.
 */
package com.un.property.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.un.property.BR;

/**
 * Binding for dialog_see_all_position: its views are found by id; no expressions are bound.
 */
public class DialogSeeAllPositionBindingImpl extends DialogSeeAllPositionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the two ids take slots 1 and 2.
    sViewsWithIds.put(com.un.property.R.id.allPositionRecycler, 1);
    sViewsWithIds.put(com.un.property.R.id.allPositionDel, 2);
  }

  public DialogSeeAllPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids. There are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogSeeAllPositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // Lets bind on this root return the existing binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, so it is assigned directly.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The base class skips executeBindings while this is false.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered with a local field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The lock keeps the read and the clear together, so a flag set on another thread is not
      // dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
