/*
 * Fills ActivityMemberBinding from a 25-slot view array and runs one fixed binding pass.
 * mapBindings puts the root and the two views that carry binding tags in slots 0 to 2, and each id
 * listed in sViewsWithIds in slots 3 to 24. The constructor casts each slot to its field type,
 * clears the tags and calls invalidateAll. There are no variables or observable fields, so only
 * invalidateAll sets the single dirty bit, and executeBindings then applies the notch helpers to
 * cardGreenBg and cardTitle.
 */
package com.un.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.un.mall.R;

public class ActivityMemberBindingImpl extends ActivityMemberBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_scroll, 3);
    sViewsWithIds.put(R.id.card_head_frame, 4);
    sViewsWithIds.put(R.id.card_head_xufei_relative, 5);
    sViewsWithIds.put(R.id.card_xufei_icon, 6);
    sViewsWithIds.put(R.id.card_xufei_username, 7);
    sViewsWithIds.put(R.id.card_xufei_ctype, 8);
    sViewsWithIds.put(R.id.card_xufei_expired, 9);
    sViewsWithIds.put(R.id.card_xufei_expired_sign, 10);
    sViewsWithIds.put(R.id.card_xufei_question, 11);
    sViewsWithIds.put(R.id.card_xufei_slogan, 12);
    sViewsWithIds.put(R.id.card_xufei_xufei, 13);
    sViewsWithIds.put(R.id.card_head_kaika_relative, 14);
    sViewsWithIds.put(R.id.card_kaika_title, 15);
    sViewsWithIds.put(R.id.card_kaika_question, 16);
    sViewsWithIds.put(R.id.card_kaika_slogan, 17);
    sViewsWithIds.put(R.id.card_kaika_price_linear, 18);
    sViewsWithIds.put(R.id.card_kaika_open_price, 19);
    sViewsWithIds.put(R.id.card_kaika_kaika, 20);
    sViewsWithIds.put(R.id.card_perms_recycler, 21);
    sViewsWithIds.put(R.id.card_mashangbo_img, 22);
    sViewsWithIds.put(R.id.card_goods_title, 23);
    sViewsWithIds.put(R.id.card_goods_recycler, 24);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  // dirty bit 0x1: invalidate all
  public long mDirtyFlags = -1L;

  public ActivityMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 is the array size: 22 id-mapped views plus the root, cardGreenBg and cardTitle.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  public ActivityMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (com.un.mall.ui.widget.MallTitleWithDot) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        );
    // Tags are cleared only on the views found through binding tags, after mapping has already
    // used them.
    this.cardGreenBg.setTag(null);
    this.cardTitle.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Resets the flags to only 0x1 and queues a pass, so both notch helpers run again on the next
   * binding pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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

  /**
   * No observable fields are tracked, so a field change never triggers a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The flags are read and zeroed under the lock. If invalidateAll has not run since the last
   * pass, bit 0x1 is clear and neither helper is called again.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        com.un.base.ui.widget.utils.NotchKt.setViewVirtualKey(this.cardGreenBg, true);
        com.un.base.ui.widget.utils.NotchKt.setViewStatusBarHeight(this.cardTitle, true);
    }
  }
}
