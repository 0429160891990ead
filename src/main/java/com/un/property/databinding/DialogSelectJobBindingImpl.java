/*
 * Builds the dialog_select_job binding over an inflated root. mapBindings collects the root and
 * the lvJob view into an array, and the private constructor hands the wheel to the base class. The
 * dirty-flag methods then drive a rebind that binds nothing, since the layout declares no
 * variables or expressions. mDirtyFlags is read and written only under this object's lock.
 */
package com.un.property.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.un.base.ui.widget.loopview.LoopView;

/**
 * Binding for dialog_select_job: its one view is found by id; no expressions are bound.
 */
public class DialogSelectJobBindingImpl extends DialogSelectJobBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 in the mapped array is lvJob and slot 0 is the root, so mapBindings is asked for 2
    // slots.
    sViewsWithIds.put(com.un.property.R.id.lvJob, 1);
  }

  public DialogSelectJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DialogSelectJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LoopView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root view so it can be looked up from that view again.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
