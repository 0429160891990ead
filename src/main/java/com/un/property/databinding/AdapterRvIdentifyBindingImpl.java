/*
 * Builds a binding for adapter_rv_identify from one walk of its view tree. The static map gives
 * each of the 27 id views a slot, and mapBindings fills an array of 28 with the root at 0. The
 * private constructor passes slots 1 to 27, in order and cast, to its parent's constructor. The
 * layout binds no variables and observes no fields, so the single pass scheduled at construction
 * only clears mDirtyFlags. Any text or image on these views must therefore be set by code holding
 * the binding.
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
 * Binding for adapter_rv_identify: its views are found by id; no expressions are bound.
 */
public class AdapterRvIdentifyBindingImpl extends AdapterRvIdentifyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the ids in alphabetical order from 1, and each cast in the private constructor
    // must sit at the same position; for example, slot 1 (editLinear) is cast to LinearLayout and
    // slot 2 (houseInfoDivide) to a plain View.
    sViewsWithIds.put(com.un.property.R.id.editLinear, 1);
    sViewsWithIds.put(com.un.property.R.id.houseInfoDivide, 2);
    sViewsWithIds.put(com.un.property.R.id.houseInfoRelative, 3);
    sViewsWithIds.put(com.un.property.R.id.identifyAddress, 4);
    sViewsWithIds.put(com.un.property.R.id.identifyAvatar, 5);
    sViewsWithIds.put(com.un.property.R.id.identifyDivide, 6);
    sViewsWithIds.put(com.un.property.R.id.identifyHeadRelative, 7);
    sViewsWithIds.put(com.un.property.R.id.identifyImgCall, 8);
    sViewsWithIds.put(com.un.property.R.id.identifyImgExpanded, 9);
    sViewsWithIds.put(com.un.property.R.id.identifyName, 10);
    sViewsWithIds.put(com.un.property.R.id.identifyPass, 11);
    sViewsWithIds.put(com.un.property.R.id.identifyReject, 12);
    sViewsWithIds.put(com.un.property.R.id.identifyRelative, 13);
    sViewsWithIds.put(com.un.property.R.id.identifyStyle, 14);
    sViewsWithIds.put(com.un.property.R.id.identifyTypeImg, 15);
    sViewsWithIds.put(com.un.property.R.id.identityExpandedLinear, 16);
    sViewsWithIds.put(com.un.property.R.id.outEditLinear, 17);
    sViewsWithIds.put(com.un.property.R.id.tvApplyTime, 18);
    sViewsWithIds.put(com.un.property.R.id.tvApplyTimeName, 19);
    sViewsWithIds.put(com.un.property.R.id.tvFamilyAddress, 20);
    sViewsWithIds.put(com.un.property.R.id.tvFamilyAddressName, 21);
    sViewsWithIds.put(com.un.property.R.id.tvHouseInfo, 22);
    sViewsWithIds.put(com.un.property.R.id.tvHouseInfoName, 23);
    sViewsWithIds.put(com.un.property.R.id.tvIdentityInfo, 24);
    sViewsWithIds.put(com.un.property.R.id.tvIdentityInfoName, 25);
    sViewsWithIds.put(com.un.property.R.id.tvPhone, 26);
    sViewsWithIds.put(com.un.property.R.id.tvPhoneNum, 27);
  }

  public AdapterRvIdentifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 slots: the root at 0 plus the 27 id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private AdapterRvIdentifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast's position follows the parent's parameter order, so slot 5 (identifyAvatar)
    // reaches the fifth view parameter as an ImageView; a slot whose view has another type throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        );
    ((View) bindings[0]).setTag(null);
    // Stores the binding on the root, so looking it up from the root view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag this binding uses; any nonzero value counts as pending.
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

  /**
   * No variables are declared, so every id is refused.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No observable fields are tracked (the field count passed up is 0), so no change ever triggers
   * a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared under the lock that invalidateAll takes, so a concurrent invalidateAll either
      // lands before the clear or leaves the bit set for the next pass.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
