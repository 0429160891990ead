/*
 * Concrete binding for dialog_frag_call that turns the phone variable into the text of the
 * callPhone view. setPhone and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and, when either bit is set,
 * writes the calling string followed by the number. Two views get their slots through ids; the
 * phone text view and the root are found through their layout tags.
 */
package com.un.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.un.base.BR;
import com.un.base.R;

public class DialogFragCallBindingImpl extends DialogFragCallBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views without expressions are listed here. The root at slot 0 and callPhone at slot 1
    // are reached through their layout tags.
    sViewsWithIds.put(R.id.call_linear, 2);
    sViewsWithIds.put(R.id.call_cancel, 3);
  }

  public DialogFragCallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DialogFragCallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    this.callPhone.setTag(null);
    this.callRelative.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means everything must be rebound; bit 0x1 is kept for a phone change.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and leaves the binding untouched.
    if (BR.phone == variableId) {
      setPhone((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhone(@Nullable String Phone) {
    this.mPhone = Phone;
    synchronized(this) {
      // OR-ing keeps a pending full invalidate (0x2) instead of replacing it.
      mDirtyFlags |= 0x1L;
    }
    // Property listeners hear of the change now, while the view update runs later in
    // executeBindings.
    notifyPropertyChanged(BR.phone);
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
      // Copies and clears under the lock, so a setPhone that arrives during execution sets fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Phone = mPhone;
    java.lang.String callPhoneText = null;
    // Mask 0x3 matches either a phone change or a full invalidate. For a calling string S and
    // phone 123, the text becomes S followed by 123. A null phone is appended by Java as the text
    // null.
    if ((dirtyFlags & 0x3L) != 0) {



            // read callPhone.getResources().getString(R.string.calling)
            callPhoneText = callPhone.getResources().getString(R.string.calling)
                + Phone;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callPhone, callPhoneText);
    }
  }
}
