/*
 * Binds the positionShow string to the positionText TextView using two dirty bits. 0x1 marks a new
 * positionShow and 0x2 marks a full invalidation. setPositionShow stores the value, sets its bit,
 * notifies property listeners and asks for a rebind. executeBindings later takes and clears the
 * flags under the lock and writes the text when either bit was set.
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
 * Binding for adapter_rv_position: its views are found by id; the variables set the texts they name.
 */
public class AdapterRvPositionBindingImpl extends AdapterRvPositionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.un.property.R.id.positionText, 1);
  }

  public AdapterRvPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and positionText at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AdapterRvPositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    // Records the binding on the root so bind on this view returns it. invalidateAll then
    // schedules the first pass that writes the text.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is assigned rather than OR-ed, so a pending 0x1 is dropped. 0x2 still passes the
      // 0x3 test, so the text is written anyway.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for positionShow; any other id is left for the caller to handle.
    if (BR.positionShow == variableId) {
      // A value that is neither null nor a String fails this cast with a ClassCastException.
      setPositionShow((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPositionShow(@Nullable String positionShow) {
    // The field is written before the flag, so the rebind that reads it sees the new value.
    this.mPositionShow = positionShow;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered on this binding before the rebind runs.
    notifyPropertyChanged(BR.positionShow);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after setPositionShow("Gate") on a clean binding, the flags are 0x1, and 0x1 & 0x3
    // is nonzero, so setText runs with "Gate". A null value is passed through as null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, mPositionShow);
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
