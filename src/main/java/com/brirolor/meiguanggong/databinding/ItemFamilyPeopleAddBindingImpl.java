/*
 * Binds an UNAccessFamily to the family item layout: the head image goes to an unnamed ImageView
 * through imageCircleUrl, and the name goes to an unnamed TextView. setUNAccessFamily stores the
 * family, sets dirty bit 0x1 and requests a rebind. executeBindings copies and clears the bits
 * under the lock, and it refreshes both views when bit 0x1 or the invalidate bit 0x4 is set. The
 * Boolean variable is only stored. The constructor maps eight view slots, passes five named views
 * to the base class and calls invalidateAll, so the first pass fills the views.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.database.entity.UNAccessFamily;

public class ItemFamilyPeopleAddBindingImpl extends ItemFamilyPeopleAddBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // The five named views are found by id and placed in slots 3 to 7. Slots 0 to 2 (the root, the
    // avatar and the name) have no entry here.
    sViewsWithIds.put(R.id.tvIsdefautPgone, 3);
    sViewsWithIds.put(R.id.familyIdentifySign, 4);
    sViewsWithIds.put(R.id.tv_set_default_use, 5);
    sViewsWithIds.put(R.id.tv_set_has_setting, 6);
    sViewsWithIds.put(R.id.tv_sort_icon, 7);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  /**
   * Slot 1, which receives the family's head image through imageCircleUrl.
   */
  @NonNull
  public final android.widget.ImageView mboundView1;

  /**
   * Slot 2, which receives the family's name.
   */
  @NonNull
  public final android.widget.TextView mboundView2;

  public ItemFamilyPeopleAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has eight slots: 0 is the root LinearLayout, 1 and 2 are the bound views, and 3 to
    // 7 are the named views from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ItemFamilyPeopleAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the argument order: familyIdentifySign comes from slot 4 and
    // tvIsdefautPgone from slot 3, followed by slots 5, 6 and 7.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags on the three bound views (slots 0, 1 and 2) are cleared once each has been mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Replaces the all-ones value left by the field initializer with 0x4, so the first pass runs
    // even if no family was set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes the 0x5 mask in executeBindings, so after construction both views are written
        // with the current family's values, or with nulls if no family is set.
        mDirtyFlags = 0x4L;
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
    // 101 routes to the Boolean setter and 149 to the family setter; 149 matches the id that
    // setUNAccessFamily sends to notifyPropertyChanged. Other ids return false and change nothing,
    // and a value of the wrong type makes the cast throw ClassCastException.
    if (101 == variableId) {
      setOpenFamilyModule((Boolean) variable);
    }
    else if (149 == variableId) {
      setUNAccessFamily((UNAccessFamily) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOpenFamilyModule(@Nullable Boolean OpenFamilyModule) {
    // Stores the value only: it sets no dirty bit, calls no notifyPropertyChanged and requests no
    // rebind, and executeBindings does not read it.
    this.mOpenFamilyModule = OpenFamilyModule;
  }

  @Override
  public void setUNAccessFamily(@Nullable UNAccessFamily UNAccessFamily) {
    this.mUNAccessFamily = UNAccessFamily;
    synchronized(this) {
      // The OR keeps a pending 0x4, so flags of 0x4 become 0x5, and both bits are cleared together
      // in the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies the property listeners for id 149 before scheduling the rebind.
    notifyPropertyChanged(149);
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
      // fresh bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UNAccessFamily uNAccessFamily = mUNAccessFamily;
    String uNAccessFamilyName = null;
    String uNAccessFamilyHeadImage = null;

    // 0x5 is 0x1 | 0x4. For example, flags of 0x1 after a setter call give 0x1 & 0x5 = 1, so both
    // values are read.
    if ((dirtyFlags & 0x5L) != 0) {

        // Without a family, both values stay null and are still written to the views below.
        if (uNAccessFamily != null) {
          // read uNAccessFamily.name
          uNAccessFamilyName = uNAccessFamily.getName();
          // read uNAccessFamily.headImage
          uNAccessFamilyHeadImage = uNAccessFamily.getHeadImage();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Both writes sit in one branch, so the avatar and the name are refreshed together.
      com.brirolor.meiguanggong.base.ui.ImageViewXMLKt.imageCircleUrl(this.mboundView1, uNAccessFamilyHeadImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, uNAccessFamilyName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): uNAccessFamily
      flag 2 (0x4L): null
    flag mapping end*/
}
