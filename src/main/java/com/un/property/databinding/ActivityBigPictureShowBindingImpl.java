/*
 * Turns an inflated activity_big_picture_show root into a binding with nothing to update. The
 * constructor collects the root, clears its tag and schedules one pass. That pass,
 * executeBindings, only resets the dirty flag.
 */
package com.un.property.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_big_picture_show: only the root; no expressions are bound.
 */
public class ActivityBigPictureShowBindingImpl extends ActivityBigPictureShowBinding {

  public ActivityBigPictureShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: mapBindings returns just the root, at index 0, because the layout names no id
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ActivityBigPictureShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, so a later lookup from that view finds it.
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
