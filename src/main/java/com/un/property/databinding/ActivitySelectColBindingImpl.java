/*
 * Turns an inflated activity_select_col tree into the binding. mapBindings walks the tree once and
 * places each id view at the slot given by the static map. The private constructor then casts
 * slots 1 to 5 to the parent's field types. The binding holds no variables, so the one pass that
 * invalidateAll schedules just clears mDirtyFlags.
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
 * Binding for activity_select_col: its views are found by id; no expressions are bound.
 */
public class ActivitySelectColBindingImpl extends ActivitySelectColBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.un.property.R.id.selectColHeadLayout, 1);
    sViewsWithIds.put(com.un.property.R.id.selectSearchCol, 2);
    // selectAllCheckBox is slot 3, so bindings[3] is cast to CheckBox in the private constructor;
    // changing a slot here means changing that cast.
    sViewsWithIds.put(com.un.property.R.id.selectAllCheckBox, 3);
    sViewsWithIds.put(com.un.property.R.id.selectAllMidText, 4);
    sViewsWithIds.put(com.un.property.R.id.selectRecycler, 5);
  }

  public ActivitySelectColBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySelectColBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.un.base.ui.widget.StandardTitleHeadLayout) bindings[1]
        , (com.un.property.ui.widget.InnerSearchViewWithDelete) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    ((View) bindings[0]).setTag(null);
    // Keeps this binding on the root, so a lookup from that view returns it.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Clears the flag under the same lock that invalidateAll takes, so hasPendingBindings reads
    // false afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
