/*
 * Builds the view binding for the pre-sale member layout. The public constructor walks the
 * inflated tree once with mapBindings and passes the 23 views it finds, in the order of
 * sViewsWithIds, to the superclass constructor. The layout has no variables or observed fields, so
 * setVariable and onFieldChange refuse everything and executeBindings only clears the dirty flag.
 * invalidateAll marks the binding dirty and asks for a rebind, and hasPendingBindings reports that
 * flag until the rebind runs.
 */
package com.un.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_pre_member: its views are found by id; no expressions are bound.
 */
public class ActivityPreMemberBindingImpl extends ActivityPreMemberBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to a slot in the bindings array; slot 0 is the root, so the ids use slots
    // 1 to 23.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.un.mall.R.id.cardHeadFrame, 1);
    sViewsWithIds.put(com.un.mall.R.id.cardHeadKaikaRelative, 2);
    sViewsWithIds.put(com.un.mall.R.id.cardPermsRecycler, 3);
    sViewsWithIds.put(com.un.mall.R.id.cardScroll, 4);
    sViewsWithIds.put(com.un.mall.R.id.cardTitle, 5);
    sViewsWithIds.put(com.un.mall.R.id.muXieyiLinear, 6);
    sViewsWithIds.put(com.un.mall.R.id.preMemberActiveTip, 7);
    sViewsWithIds.put(com.un.mall.R.id.preMemberCheck, 8);
    sViewsWithIds.put(com.un.mall.R.id.preMemberDesc, 9);
    sViewsWithIds.put(com.un.mall.R.id.preMemberHadSale, 10);
    sViewsWithIds.put(com.un.mall.R.id.preMemberM, 11);
    sViewsWithIds.put(com.un.mall.R.id.preMemberMidTip, 12);
    sViewsWithIds.put(com.un.mall.R.id.preMemberMoney, 13);
    sViewsWithIds.put(com.un.mall.R.id.preMemberMoneyRightDesc, 14);
    sViewsWithIds.put(com.un.mall.R.id.preMemberMoneySign, 15);
    sViewsWithIds.put(com.un.mall.R.id.preMemberOriginPrice, 16);
    sViewsWithIds.put(com.un.mall.R.id.preMemberPreSale, 17);
    sViewsWithIds.put(com.un.mall.R.id.preMemberQuestion, 18);
    sViewsWithIds.put(com.un.mall.R.id.preMemberRemain, 19);
    sViewsWithIds.put(com.un.mall.R.id.preMemberRightTip, 20);
    sViewsWithIds.put(com.un.mall.R.id.preMemberSlogan, 21);
    sViewsWithIds.put(com.un.mall.R.id.preMemberTitle, 22);
    sViewsWithIds.put(com.un.mall.R.id.preMemberUrl, 23);
  }

  public ActivityPreMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots: the root plus the 23 ids. For example, the view with id cardTitle lands in slot 5
    // and is cast to MallTitleWithDot below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ActivityPreMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed fields. The casts must match the view types in the layout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (com.un.mall.ui.widget.MallTitleWithDot) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        );
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root view so it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value means a pass is pending; 1 is the only flag because nothing else is
      // bound.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is reported as unhandled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so running the bindings just marks them done.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
