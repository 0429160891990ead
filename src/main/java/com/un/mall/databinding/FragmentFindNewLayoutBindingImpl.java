/*
 * Concrete binding for fragment_find_new_layout. mapBindings fills a six-slot array from the root:
 * slot 0 is the root RelativeLayout, and slots 1 to 5 hold the views listed in sViewsWithIds. The
 * constructor reorders those slots into the base constructor's parameter order. The only binding
 * step is in executeBindings: whenever bit 0x1 is dirty, as after each invalidateAll, the root
 * RelativeLayout is passed to NotchKt.setViewStatusBarHeight.
 */
package com.un.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.un.base.ui.widget.RedDotView;
import com.un.base.ui.widget.utils.NotchKt;
import com.un.mall.R;

public class FragmentFindNewLayoutBindingImpl extends FragmentFindNewLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.find_tabLayout, 1);
    sViewsWithIds.put(R.id.shoppingCart, 2);
    sViewsWithIds.put(R.id.find_cart_img, 3);
    sViewsWithIds.put(R.id.find_cart_dot, 4);
    sViewsWithIds.put(R.id.find_viewpager2, 5);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rootLayout;

  public FragmentFindNewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentFindNewLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are picked by id, not by position. For example, find_cart_dot was registered at 4, so
    // bindings[4] becomes findCartDot, the first base argument.
    super(bindingComponent, root, 0
        , (com.un.base.ui.widget.RedDotView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        , (android.widget.FrameLayout) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, then acted on outside it, so an invalidateAll
    // arriving meanwhile sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      NotchKt.setViewStatusBarHeight(this.rootLayout, true);
    }
  }

}
