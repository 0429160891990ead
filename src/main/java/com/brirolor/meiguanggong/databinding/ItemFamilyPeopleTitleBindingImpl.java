/*
 * Concrete binding for the family title layout. Because the layout has no variables or
 * expressions, the binding only maps views. The constructor fills four slots from the layout,
 * hands three named views to the base class, clears the root's tag, records the binding on the
 * root and calls invalidateAll. executeBindings only clears the dirty bits, so a binding pass
 * changes no view.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolor.meiguanggong.R;

public class ItemFamilyPeopleTitleBindingImpl extends ItemFamilyPeopleTitleBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // All three named views are found by id and placed in slots 1 to 3; slot 0 is the root
    // RelativeLayout.
    sViewsWithIds.put(R.id.empty_view_y, 1);
    sViewsWithIds.put(R.id.tv_room_number, 2);
    sViewsWithIds.put(R.id.tvFamilyName, 3);
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public ItemFamilyPeopleTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemFamilyPeopleTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 holds the family name and slot 2 the room number, the reverse of their argument
    // order.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared once it has been mapped, and setRootTag then records this binding
    // on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones value left by the field initializer with 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x1, so hasPendingBindings returns true until the next executeBindings clears the
        // bit.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is read or written to the views; clearing the flags is the whole pass and ends the
    // pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
