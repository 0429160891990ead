/*
 * Keeps the head-portrait views in step with the image URL, tracking pending work in a bit mask.
 * The constructor maps the inflated tree into three slots, keeps the view references and clears
 * their binding tags. It then marks everything dirty, so the first executeBindings applies the
 * current URL. setImageUrl, or setVariable with its id, sets a bit and requests a rebind.
 * executeBindings takes and clears the mask under the instance lock and, when either bit is set,
 * hands the URL to imageUrlCrop on portraitImage.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolor.meiguanggong.R;

public class ItemHeadPortraitBindingImpl extends ItemHeadPortraitBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps this view id to array slot 2, so mapBindings places it in bindings[2], which the
    // constructor passes up as ivXx.
    sViewsWithIds.put(R.id.iv_xx, 2);
  }
  @NonNull
  public final android.widget.RelativeLayout rootLayout;
  @NonNull
  public final android.widget.ImageView portraitImage;

  public ItemHeadPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root layout, 1 the bound image, 2 the view found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemHeadPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed local fields, which matches onFieldChange never reacting.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tag removes the binding marker that mapBindings relied on, leaving the view's
    // tag free.
    this.rootLayout.setTag(null);
    this.portraitImage = (android.widget.ImageView) bindings[1];
    this.portraitImage.setTag(null);
    // Stores this binding on the root view so a later bind or lookup on that view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, not OR: bit 0x2 replaces the initial all-ones value, and because
      // executeBindings tests 0x3, this bit alone forces the URL to be applied.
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
    // 58 is the same id that setImageUrl reports through notifyPropertyChanged. Any other id
    // returns false and changes nothing.
    if (58 == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      // OR keeps a pending invalidateAll bit, so both reasons survive until the next
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = mImageUrl;
    // 0x3 covers both bits. For example, right after construction the mask is 0x2, and 0x2 & 0x3 =
    // 2, so the current URL, possibly null, is applied.
    if ((dirtyFlags & 0x3L) != 0) {
      com.brirolor.meiguanggong.pages.guestAuthorized.GuestAuthorizedDetailsActivityKt.imageUrlCrop(this.portraitImage, imageUrl);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
      flag mapping end*/
}
