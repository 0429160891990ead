/*
 * Shows a picture from a path by tracking pending updates in a two-bit mask. The constructor maps
 * three slots, clears the binding tags on the root and picture view, and invalidates, so the first
 * pass loads the current path. setPicPath, or setVariable with id 110, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the mask under the instance lock. When either bit is
 * set, it calls localPicImageUrl with the path on feedbackPicImg.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolor.meiguanggong.R;

public class ItemRepairPicLayoutBindingImpl extends ItemRepairPicLayoutBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 2 is filled by id lookup, while slots 0 and 1 come from binding tags.
    sViewsWithIds.put(R.id.feedback_pic_del, 2);
  }
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public ItemRepairPicLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemRepairPicLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The delete image comes from slot 2 and the picture image from slot 1, which is the reverse
    // of their order in the parameter list.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    // Only views found through binding tags get their tags cleared. feedbackPicDel was found by
    // id, so its tag is left alone.
    this.feedbackPicImg.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full refresh and replaces the all-ones start value.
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
    // 110 is the id setPicPath reports through notifyPropertyChanged. Other ids return false.
    if (110 == variableId) {
      setPicPath((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPicPath(@Nullable String PicPath) {
    this.mPicPath = PicPath;
    synchronized(this) {
      // OR preserves a pending full-refresh bit until the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(110);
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
    java.lang.String picPath = mPicPath;
    // Example: a path set after construction leaves the mask at 0x3, and one pass applies it once
    // before the mask is cleared to 0.
    if ((dirtyFlags & 0x3L) != 0) {

      com.un.base.utils.ImageViewXMLKt.localPicImageUrl(this.feedbackPicImg, picPath);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): picPath
        flag 1 (0x2L): null
      flag mapping end*/
}
