/*
 * Concrete binding for dialog_frag_call that shows the calling text followed by the phone number
 * in callPhone. The constructor maps four views by index into the bindings array, then
 * invalidateAll marks everything dirty and requests a rebind. setPhone, or setVariable with id 95,
 * stores a new phone and sets a dirty bit; executeBindings later takes and clears those bits under
 * the lock and writes the text only when one is set. mDirtyFlags is shared between the setters and
 * executeBindings and is always accessed inside synchronized(this).
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirolor.meiguanggong.R;

public class DialogFragCallBindingImpl extends DialogFragCallBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Indexes 2 and 3 hold call_linear and call_cancel; the root and callPhone fill indexes 0 and
    // 1, matching the casts in the second constructor.
    sViewsWithIds.put(R.id.call_linear, 2);
    sViewsWithIds.put(R.id.call_cancel, 3);
  }
  /**
   * Bit 0x1 marks a phone change and bit 0x2 a full invalidate; the field starts with every bit
   * set.
   */
  public long mDirtyFlags = -1L;
  public DialogFragCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the length of the bindings array, indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public DialogFragCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    // Clears the tags mapBindings used to find these views.
    this.callPhone.setTag(null);
    this.callRelative.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending 0x1 bit, but 0x2 still passes the 0x3 mask, so the text
        // is written anyway.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 95 is the binding id of the "phone" variable
    if (95 == variableId) {
      setPhone((String) variable);
    }
    else {
      // Any other id is ignored and reported by returning false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhone(@Nullable String Phone) {
    this.mPhone = Phone;
    synchronized(this) {
      // OR keeps a pending 0x2 bit so a full invalidate is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered for property 95 hear about the change before the rebind runs.
    notifyPropertyChanged(95);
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
      // Copying and clearing under the lock means a setPhone arriving during the write sets a
      // fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String stringValueOfPhone = null;
    String javaLangStringCallPhoneGetResourcesGetStringRString = null;
    String Phone = mPhone;

    if ((dirtyFlags & 0x3L) != 0) {
      javaLangStringCallPhoneGetResourcesGetStringRString = callPhone.getResources().getString(R.string.calling);

        // Java string concatenation, so with string resource S and phone "12345" the text is S
        // followed by "12345"; a null phone appends "null".
        stringValueOfPhone = (javaLangStringCallPhoneGetResourcesGetStringRString) + (Phone);
    }
    // With neither bit set the text is left unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(callPhone, stringValueOfPhone);
    }
  }
}
