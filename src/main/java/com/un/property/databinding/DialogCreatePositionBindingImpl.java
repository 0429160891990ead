/*
 * Connects the dialog_create_position layout to seven views found by id and tracks a single dirty
 * flag. The public constructor maps the tree into eight slots and casts each slot to the type the
 * parent expects. It then records the binding on the root and marks it dirty. There are no
 * variables or expressions, so every rebind pass only clears the flag.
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
 * Binding for dialog_create_position: its views are found by id; no expressions are bound.
 */
public class DialogCreatePositionBindingImpl extends DialogCreatePositionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.un.property.R.id.dialogTitle, 1);
    sViewsWithIds.put(com.un.property.R.id.dialogEdit, 2);
    sViewsWithIds.put(com.un.property.R.id.colDivide, 3);
    sViewsWithIds.put(com.un.property.R.id.dialogPositionCol, 4);
    sViewsWithIds.put(com.un.property.R.id.dialogPositionSwitch, 5);
    sViewsWithIds.put(com.un.property.R.id.dialogCancel, 6);
    // Ids are numbered 1 to 7 in the same order the private constructor reads them. Slot 0 is the
    // root.
    sViewsWithIds.put(com.un.property.R.id.dialogConfirm, 7);
  }

  public DialogCreatePositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids. There are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogCreatePositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout. colDivide is taken as a plain View, so any
    // view type fits that slot.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    ((View) bindings[0]).setTag(null);
    // Lets a later bind on this root return this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x1, the only flag this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The base class skips executeBindings when this is false.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are tracked with a local field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The read and the clear share one lock, so a flag set on another thread in between is kept.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
