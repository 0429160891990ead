/*
 * Builds the concrete settlement-dialog binding. The constructor pulls nine views out of the
 * layout, and each of the two setters records in mDirtyFlags which variable changed before asking
 * for a rebind. executeBindings later copies and clears those flags and writes only what they
 * mark: isGo sets tvGo to VISIBLE or GONE, and redPacketNumber becomes the text of tvNum.
 */
package com.un.redpacket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.un.redpacket.BR;
import com.un.redpacket.R;

public class DialogRedpacketSettlementBindingImpl extends DialogRedpacketSettlementBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by id get slots 3 to 8. Slot 0 is the root, and slots 1 and 2 (tvNum and tvGo) are
   * found through their layout tags, which the constructor then clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imBg, 3);
    sViewsWithIds.put(R.id.textView, 4);
    sViewsWithIds.put(R.id.ivPack, 5);
    sViewsWithIds.put(R.id.tvX, 6);
    sViewsWithIds.put(R.id.textView2, 7);
    sViewsWithIds.put(R.id.tvOk, 8);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public DialogRedpacketSettlementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public DialogRedpacketSettlementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order, so bindings[2] feeds tvGo and bindings[1] feeds
    // tvNum.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvGo.setTag(null);
    this.tvNum.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings writes both views even if no setter
    // is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.isGo == variableId) {
      // Casting a null variable to boolean unboxes it and throws NullPointerException; any id
      // other than BR.isGo or BR.redPacketNumber returns false and changes nothing.
      setIsGo((boolean) variable);
    }
    else if (BR.redPacketNumber == variableId) {
      setRedPacketNumber((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsGo(boolean IsGo) {
    this.mIsGo = IsGo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told before the rebind is requested; the views themselves change only when
    // executeBindings runs.
    notifyPropertyChanged(BR.isGo);
    super.requestRebind();
  }
  @Override
  public void setRedPacketNumber(@Nullable String RedPacketNumber) {
    this.mRedPacketNumber = RedPacketNumber;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.redPacketNumber);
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
      // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
      // bits, which trigger the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    boolean isGo = mIsGo;
    String redPacketNumber = mRedPacketNumber;
    int isGoTvGoAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

    // 0x5 combines the isGo bit with the full-rebind bit. Example: after only setIsGo(true),
    // dirtyFlags is 0x1, so 0x1 & 0x5 is nonzero and tvGo turns VISIBLE, while 0x1 & 0x6 is zero
    // and tvNum keeps its text.
    if ((dirtyFlags & 0x5L) != 0) {
      // read isGo ? View.VISIBLE : View.GONE
      if((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= isGo ? 0x10L : 0x8L;
      }
      isGoTvGoAndroidViewViewGONEAndroidViewViewVISIBLE = ((isGo) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.tvGo.setVisibility(isGoTvGoAndroidViewViewGONEAndroidViewViewVISIBLE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.tvNum, redPacketNumber);
    }
  }
  /* dirty flags: 0x1L isGo, 0x2L redPacketNumber, 0x4L rebind all,
     0x8L / 0x10L isGo false / true */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
