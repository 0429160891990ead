/*
 * Keeps the checkAlipay and checkWechart boxes in opposite states, both driven by the single
 * payChecked value. setPayChecked stores the value, sets bit 0x1 under the lock and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits and, when either
 * bit is set, writes both boxes.
 */
package com.un.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.un.mall.BR;
import com.un.mall.R;

public class ActivityCardSelectBindingImpl extends ActivityCardSelectBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0, 1 and 2 are absent here because mapBindings finds those views by their tags.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.kaika_title, 3);
    sViewsWithIds.put(R.id.ll_card_, 4);
    sViewsWithIds.put(R.id.ll_alipay, 5);
    sViewsWithIds.put(R.id.ll_wechatpay, 6);
    sViewsWithIds.put(R.id.ll_bottom_, 7);
    sViewsWithIds.put(R.id.check_privacy, 8);
    sViewsWithIds.put(R.id.tv_private_proto, 9);
    sViewsWithIds.put(R.id.btn_authorize_now, 10);
  }

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivityCardSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots cover indexes 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ActivityCardSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.CheckBox) bindings[2]
        , (com.un.mall.ui.widget.MallTitleWithDot) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the tags used to find slots 1 and 2 now that the views are held.
    this.checkAlipay.setTag(null);
    this.checkWechart.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x2, so the first pass writes both boxes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other id returns false; a non-Boolean value for this id makes the cast throw
    // ClassCastException.
    if (BR.payChecked == variableId) {
      setPayChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPayChecked(@Nullable Boolean PayChecked) {
    this.mPayChecked = PayChecked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.payChecked);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields are watched.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a concurrent setPayChecked schedules a new pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean payChecked = mPayChecked;
    boolean androidDatabindingsafeUnboxPayChecked = false;
    boolean androidDatabindingsafeUnboxPayCheckedBooleanTrueBooleanFalse = false;

    // 0x3 covers payChecked (0x1) and invalidateAll (0x2). safeUnbox turns null into false, so
    // null leaves checkAlipay unchecked and checkWechart checked, and true gives the reverse.
    if ((dirtyFlags & 0x3L) != 0) {



          // read androidDatabinding.safeUnbox(payChecked)
          androidDatabindingsafeUnboxPayChecked = androidx.databinding.ViewDataBinding.safeUnbox(payChecked);
          // read !androidDatabinding.safeUnbox(payChecked)
          androidDatabindingsafeUnboxPayCheckedBooleanTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!androidDatabindingsafeUnboxPayChecked);
    }
    // Each pass writes both boxes together, always with opposite values.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAlipay, androidDatabindingsafeUnboxPayChecked);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkWechart, androidDatabindingsafeUnboxPayCheckedBooleanTrueBooleanFalse);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): payChecked
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
