/*
 * Binds picResId and picUrl to itemActivityImg. Each setter stores its value, marks a dirty bit
 * and schedules a rebind; executeBindings later takes and clears the flags under the lock and
 * passes both values to imgViewWithDefaultImg. The constructor maps a two-slot view array, clears
 * the layout tags and calls invalidateAll, so the first pass always runs the adapter.
 */
package com.un.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.un.base.utils.ImgViewDatabindingAdapterKt;
import com.un.mall.BR;

public class ActivityItemLayoutBindingImpl extends ActivityItemLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty bits: 0x1 picResId, 0x2 picUrl, 0x4 invalidate all
  public long mDirtyFlags = -1L;

  public ActivityItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  /**
   * Slot 0 holds the root ConstraintLayout and slot 1 the image view. invalidateAll at the end
   * replaces the flags with only the 0x4 bit and queues the first pass.
   */
  public ActivityItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.un.mall.ui.widget.RoundImageView) bindings[1]
        );
    this.itemActivityImg.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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

  /**
   * Returns false for any id other than picResId or picUrl. For a known id, a value of the wrong
   * type fails the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.picResId == variableId) {
      setPicResId((Integer) variable);
    }
    else if (BR.picUrl == variableId) {
      setPicUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPicResId(@Nullable Integer PicResId) {
    this.mPicResId = PicResId;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.picResId);
    super.requestRebind();
  }

  @Override
  public void setPicUrl(@Nullable String PicUrl) {
    this.mPicUrl = PicUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.picUrl);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * The flags are copied and zeroed inside the lock, so a setter that runs during this pass marks
   * a fresh bit for the next one. Mask 0x7 covers all three bits, so a change to either input
   * reloads the image with both values. For example, setPicUrl sets 0x2; 0x2 & 0x7 is nonzero, so
   * the adapter runs with the current resource id too, unboxed to 0 when that id is null.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer picResId = mPicResId;
    java.lang.String picUrl = mPicUrl;
    int androidxDatabindingViewDataBindingSafeUnboxPicResId = 0;

    if ((dirtyFlags & 0x7L) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxPicResId = ViewDataBinding.safeUnbox(picResId);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        ImgViewDatabindingAdapterKt.imgViewWithDefaultImg(this.itemActivityImg, picUrl, androidxDatabindingViewDataBindingSafeUnboxPicResId, 0);
    }
  }
}
