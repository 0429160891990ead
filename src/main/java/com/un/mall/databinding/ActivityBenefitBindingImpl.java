/*
 * Binds the tips string and the two hide flags of the benefit layout to the load-more text view
 * and progress bar, using dirty-flag bits so that only work whose inputs changed is redone. Each
 * setter stores its value, sets its bit under the object lock and requests a rebind.
 * executeBindings later takes and clears all bits at once and applies visibility and text for the
 * set bits. invalidateAll sets bit 0x8, which every mask in executeBindings includes, so after
 * construction all views are written once. That first pass includes the root-layout call, which
 * runs only on that bit.
 */
package com.un.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.un.mall.BR;
import com.un.mall.R;

public class ActivityBenefitBindingImpl extends ActivityBenefitBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 0, 1 and 2 are absent because mapBindings
   * finds those views by their tags instead.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.more_benefit_img, 3);
    sViewsWithIds.put(R.id.more_benefit_title, 4);
    sViewsWithIds.put(R.id.benefit_scroll, 5);
    sViewsWithIds.put(R.id.benefit_recycle, 6);
    sViewsWithIds.put(R.id.benefit_goods_title, 7);
    sViewsWithIds.put(R.id.recommend_recycle, 8);
    sViewsWithIds.put(R.id.over_text, 9);
    sViewsWithIds.put(R.id.load_more_layout, 10);
  }

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  /**
   * 11 is the slot count, one more than the highest index, 10, used below.
   */
  public ActivityBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ActivityBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.un.mall.ui.widget.MallTitleWithDot) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
    // The tags that let mapBindings find slots 1 and 2 are cleared once the views are held.
    this.loadMorePb.setTag(null);
    this.loadMoreTv.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so that a later lookup for that view returns it.
    setRootTag(root);
    // Field initializers have already run by this point, so this replaces the all-ones start value
    // of mDirtyFlags and the first pass sees only 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any pending variable bits, but bit 0x8 alone satisfies every mask
        // in executeBindings, so all three values are still applied.
        mDirtyFlags = 0x8L;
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
    // Unknown ids return false; a value of the wrong type for a known id makes the cast throw
    // ClassCastException.
    boolean variableSet = true;
    if (BR.tips == variableId) {
      setTips((String) variable);
    }
    else if (BR.hiddenTV == variableId) {
      setHiddenTV((Boolean) variable);
    }
    else if (BR.hiddenPB == variableId) {
      setHiddenPB((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTips(@Nullable String Tips) {
    this.mTips = Tips;
    synchronized(this) {
      // Bit 0x1 reaches only the text update, through mask 0x9.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tips);
    super.requestRebind();
  }
  @Override
  public void setHiddenTV(@Nullable Boolean HiddenTV) {
    this.mHiddenTV = HiddenTV;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hiddenTV);
    super.requestRebind();
  }
  @Override
  public void setHiddenPB(@Nullable Boolean HiddenPB) {
    this.mHiddenPB = HiddenPB;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.hiddenPB);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields are watched (_localFieldCount is 0).
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits and
    // schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tips = mTips;
    java.lang.Boolean hiddenTV = mHiddenTV;
    java.lang.Boolean hiddenPB = mHiddenPB;
    int hiddenTVViewGONEViewVISIBLE = 0;
    boolean androidDatabindingsafeUnboxHiddenTV = false;
    int hiddenPBViewGONEViewVISIBLE = 0;
    boolean androidDatabindingsafeUnboxHiddenPB = false;

    // 0xa is hiddenTV (0x2) or invalidateAll (0x8). safeUnbox turns null into false, so a null
    // flag leaves loadMoreTv VISIBLE, while setHiddenTV(true) gives GONE.
    if ((dirtyFlags & 0xaL) != 0) {



          // read androidDatabinding.safeUnbox(hiddenTV)
          androidDatabindingsafeUnboxHiddenTV = androidx.databinding.ViewDataBinding.safeUnbox(hiddenTV);
      // Bits 0x10 and 0x20 go only into the local copy, and no later check reads them.
      if((dirtyFlags & 0xaL) != 0) {
        if(androidDatabindingsafeUnboxHiddenTV) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
        // read androidDatabinding.safeUnbox(hiddenTV) ? View.GONE : View.VISIBLE
        hiddenTVViewGONEViewVISIBLE = ((androidDatabindingsafeUnboxHiddenTV) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Same pattern with mask 0xc, meaning hiddenPB (0x4) or invalidateAll (0x8), for loadMorePb;
    // null again means VISIBLE.
    if ((dirtyFlags & 0xcL) != 0) {



          // read androidDatabinding.safeUnbox(hiddenPB)
          androidDatabindingsafeUnboxHiddenPB = androidx.databinding.ViewDataBinding.safeUnbox(hiddenPB);
      if((dirtyFlags & 0xcL) != 0) {
        if(androidDatabindingsafeUnboxHiddenPB) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }
        // read androidDatabinding.safeUnbox(hiddenPB) ? View.GONE : View.VISIBLE
        hiddenPBViewGONEViewVISIBLE = ((androidDatabindingsafeUnboxHiddenPB) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.loadMorePb.setVisibility(hiddenPBViewGONEViewVISIBLE);
    }
    // 0x9 is tips or invalidateAll. After only setHiddenTV, the flags are 0x2, and 0x2 & 0x9 is 0,
    // so the text is left alone.
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadMoreTv, tips);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.loadMoreTv.setVisibility(hiddenTVViewGONEViewVISIBLE);
    }
    // Runs only after invalidateAll, never when just one of the three variables changes.
    if ((dirtyFlags & 0x8L) != 0) {

      com.un.base.ui.widget.utils.NotchKt.setViewVirtualKey(this.rootLayout, true);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tips
      flag 1 (0x2L): hiddenTV
      flag 2 (0x4L): hiddenPB
      flag 3 (0x8L): invalidateAll
      flag 4 (0x10L): androidDatabindingsafeUnboxHiddenTV ? View.GONE : View.VISIBLE
      flag 5 (0x20L): androidDatabindingsafeUnboxHiddenTV ? View.GONE : View.VISIBLE
      flag 6 (0x40L): androidDatabindingsafeUnboxHiddenPB ? View.GONE : View.VISIBLE
      flag 7 (0x80L): androidDatabindingsafeUnboxHiddenPB ? View.GONE : View.VISIBLE
    flag mapping end*/
}
