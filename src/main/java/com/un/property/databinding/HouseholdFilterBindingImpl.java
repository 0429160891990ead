/*
 * Drives the household_filter options from one Integer. setSelectTermOfValidity stores it, sets
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2; executeBindings runs the selection
 * step when either bit is set. The five views are mapped from the inflated tree by the ids
 * registered in the static block.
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
 * Binding for household_filter: its views are found by id; selectTermOfValidity marks the chosen option.
 */
public class HouseholdFilterBindingImpl extends HouseholdFilterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.un.property.R.id.tvTermOfValidityAll, 1);
    sViewsWithIds.put(com.un.property.R.id.tvTermOfValidity1, 2);
    sViewsWithIds.put(com.un.property.R.id.tvTermOfValidity2, 3);
    sViewsWithIds.put(com.un.property.R.id.btnReset, 4);
    sViewsWithIds.put(com.un.property.R.id.btnConfirm, 5);
  }

  public HouseholdFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and the five id-registered views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HouseholdFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        );
    ((View) bindings[0]).setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only selectTermOfValidity belongs to this layout; any other id returns false. The value must
    // be an Integer or null, or the cast throws ClassCastException.
    if (BR.selectTermOfValidity == variableId) {
      setSelectTermOfValidity((Integer) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSelectTermOfValidity(@Nullable Integer selectTermOfValidity) {
    this.mSelectTermOfValidity = selectTermOfValidity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selectTermOfValidity);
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
    // Mask 0x3 takes both the setter's bit and the full-pass bit from invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
      // The chosen validity status marks its option: null is "all", 1 and 2 the statuses.
      this.tvTermOfValidityAll.setSelected(mSelectTermOfValidity == null);
      // Each comparison unboxes only after the null check. For example, value 2 leaves the all and
      // first options unselected and selects the second; a value such as 3 selects none of the
      // three.
      this.tvTermOfValidity1.setSelected(mSelectTermOfValidity != null && mSelectTermOfValidity == 1);
      this.tvTermOfValidity2.setSelected(mSelectTermOfValidity != null && mSelectTermOfValidity == 2);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
