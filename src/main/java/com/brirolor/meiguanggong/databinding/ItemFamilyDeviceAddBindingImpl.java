/*
 * Fills the device item layout from an UNAccessSmartDevice by writing the device's name into
 * tvDeviceName. setUnAccessDevice stores the device, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies and clears the bits under the object lock, and it pushes the name
 * into the view when any bit in 0x3 is set. The constructor maps the layout into three view slots,
 * hands two of them to the base class and calls invalidateAll (bit 0x2), so the first pass writes
 * the name view.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.database.entity.UNAccessSmartDevice;

public class ItemFamilyDeviceAddBindingImpl extends ItemFamilyDeviceAddBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Only the head image is looked up by id, and it lands in slot 2. The root (slot 0) and the
    // name view (slot 1) have no entry here.
    sViewsWithIds.put(R.id.iv_head_watch, 2);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ItemFamilyDeviceAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has three slots: 0 is the root LinearLayout, 1 is the name TextView and 2 is the
    // head ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemFamilyDeviceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing in this layout is observed, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags on the root and the name view are cleared once both have been mapped into the
    // array.
    this.mboundView0.setTag(null);
    this.tvDeviceName.setTag(null);
    // Records the binding on the root view so that the view can be mapped back to this binding.
    setRootTag(root);
    // Replaces the all-ones value left by the field initializer with 0x2, so the first
    // executeBindings writes the name even if no device was set (the value written is then null).
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so a pending 0x1 is dropped. The 0x2 alone still
        // passes the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the 0x2 left by invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 151 is the same id that setUnAccessDevice passes to notifyPropertyChanged. Any other id
    // returns false and changes nothing, and a value that is not an UNAccessSmartDevice makes the
    // cast throw ClassCastException.
    if (151 == variableId) {
      setUnAccessDevice((UNAccessSmartDevice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUnAccessDevice(@Nullable UNAccessSmartDevice UnAccessDevice) {
    this.mUnAccessDevice = UnAccessDevice;
    synchronized(this) {
      // The OR keeps any pending 0x2; for example, flags of 0x2 become 0x3, and the next pass
      // clears both bits.
      mDirtyFlags |= 0x1L;
    }
    // Notifies the property listeners for id 151 and then schedules the rebind pass.
    notifyPropertyChanged(151);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and zeroed in one locked step, so a setter call during the pass sets
      // fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UNAccessSmartDevice unAccessDevice = mUnAccessDevice;
    String unAccessDeviceSdName = null;

    // Mask 0x3 covers both the device bit and the invalidate bit. Flags of 0x1, 0x2 or 0x3 lead to
    // the name being read and written, while flags of 0 write nothing.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null device leaves the name null, and null is still written below.
        if (unAccessDevice != null) {
          // read unAccessDevice.sdName
          unAccessDeviceSdName = unAccessDevice.getSdName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // This uses the library's TextView adapter, which receives null when no device is set.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, unAccessDeviceSdName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): unAccessDevice
      flag 1 (0x2L): null
    flag mapping end*/
}
