/*
 * Connects the adapter_rv_open_door layout to its two TextViews and keeps a dirty-flag word that
 * drives rebinding. The public constructor maps the view tree into a three-slot array and passes
 * the TextViews to the parent. It then records this binding on the root and marks the binding
 * dirty. There are no variables or expressions, so a rebind pass only clears the flags.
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
 * Binding for adapter_rv_open_door: its views are found by id; no expressions are bound.
 */
public class AdapterRvOpenDoorBindingImpl extends AdapterRvOpenDoorBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so ids start at
    // 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.un.property.R.id.openDoorAddress, 1);
    sViewsWithIds.put(com.un.property.R.id.openDoorState, 2);
  }

  public AdapterRvOpenDoorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus openDoorAddress and openDoorState. Included layouts are null
    // because this layout embeds none.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdapterRvOpenDoorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, so a later bind on the same view can find it instead
    // of mapping again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding uses, so the flag is assigned rather than OR-ed.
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
    // No variable id belongs to this layout, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The lock makes the read and the clear happen as one step, so a flag set on another thread
      // between them is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
