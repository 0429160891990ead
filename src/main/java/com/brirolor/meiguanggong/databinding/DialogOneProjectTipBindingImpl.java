/*
 * Concrete binding for dialog_one_project_tip with no variables. The constructor maps four views
 * by index, clears the root tag and calls invalidateAll; executeBindings has nothing to write and
 * just clears the dirty flags, so hasPendingBindings turns false after one pass.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public class DialogOneProjectTipBindingImpl extends DialogOneProjectTipBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // ids map to indexes 1 to 3; index 0 is the root ConstraintLayout stored as mboundView0.
    sViewsWithIds.put(R.id.vf, 1);
    sViewsWithIds.put(R.id.flDel, 2);
    sViewsWithIds.put(R.id.tvSet, 3);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  public long mDirtyFlags = -1L;
  public DialogOneProjectTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the length of the bindings array, indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public DialogOneProjectTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 2, 3 and 1 are passed to match the superclass parameter order flDel, tvSet, vf.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (TextView) bindings[3]
        , (ViewFlipper) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because invalidation is the only cause of a pending rebind.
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, since no view value depends on data.
      mDirtyFlags = 0;
    }
  }
}
