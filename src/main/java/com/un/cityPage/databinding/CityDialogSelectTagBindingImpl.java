/*
 * Fills the select-tag dialog's views from the inflated tree and binds the canShowCity flag to the
 * visibility of two views, rvCityTag and textView. setCanShowCity stores the value, sets bit 0x1
 * and requests a rebind. executeBindings then takes and clears the flags. When that bit or the
 * full-refresh bit 0x2 is set, it makes both views visible for true and gone for false or null.
 */
package com.un.cityPage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.cityPage.BR;
import com.un.cityPage.R;

public class CityDialogSelectTagBindingImpl extends CityDialogSelectTagBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with an id but no expression go to slots 3 to 7. Slots 1 and 2 hold the two bound
    // views, found through their binding tags, and slot 0 is the root, so mapBindings is asked for
    // 8 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.nestedScrollView, 4);
    sViewsWithIds.put(R.id.rvTagList, 5);
    sViewsWithIds.put(R.id.tvSkip, 6);
    sViewsWithIds.put(R.id.tvSubmit, 7);
  }

  @NonNull
  public final FrameLayout rootFrameLayout;

  public CityDialogSelectTagBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public CityDialogSelectTagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are watched. The array order below must match the
    // superclass constructor's parameter order.
    super(bindingComponent, root, 0
        , (NestedScrollView) bindings[4]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        );
    this.rootFrameLayout = (FrameLayout) bindings[0];
    this.rootFrameLayout.setTag(null);
    // The root and the two bound views carried the layout tags used to find them. These tags are
    // cleared before setRootTag links this binding to the root.
    this.rvCityTag.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-refresh bit. The mask 0x3 in executeBindings includes it, so visibility
      // is recomputed even if canShowCity was never set.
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
    // A value of another type makes the cast throw; an unknown id returns false.
    if (BR.canShowCity == variableId) {
      setCanShowCity((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCanShowCity(@Nullable Boolean CanShowCity) {
    this.mCanShowCity = CanShowCity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.canShowCity);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are swapped to zero under the lock, so a setter running during this pass schedules
    // another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean canShowCity = mCanShowCity;
    boolean androidxDatabindingViewDataBindingSafeUnboxCanShowCity = false;
    int rvCityTagAndroidVisibilityCanShowCityViewVISIBLEViewGONE = 0;

    // Example: after setCanShowCity(false) the flags are 0x1, so the mask matches; false gives
    // View.GONE and both views disappear. A null value unboxes to false and gives the same result.
    if ((dirtyFlags & 0x3L) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(canShowCity)
      androidxDatabindingViewDataBindingSafeUnboxCanShowCity = androidx.databinding.ViewDataBinding.safeUnbox(canShowCity);


      if((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxCanShowCity) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(canShowCity) ? android.view.View.VISIBLE : android.view.View.GONE
      rvCityTagAndroidVisibilityCanShowCityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCanShowCity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both views take one computed value, so this pass shows or hides them together.
      this.rvCityTag.setVisibility(rvCityTagAndroidVisibilityCanShowCityViewVISIBLEViewGONE);
      this.textView.setVisibility(rvCityTagAndroidVisibilityCanShowCityViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): canShowCity
      flag 1 (0x2L): null
      flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(canShowCity) ? null : View.GONE
      flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(canShowCity) ? View.VISIBLE : null
  flag mapping end*/
}
