/*
 * Copies three strings into the door-machine card: content to tvContent, status to tvStatus and
 * title to tvTitle. Each setter stores its value, ORs its own dirty bit under the lock (content
 * 0x1, title 0x2, status 0x4) and requests a rebind, while invalidateAll sets 0x8. executeBindings
 * clears the flags and updates a view only when its own bit or 0x8 is set, so setting one string
 * leaves the other two views untouched.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirolor.meiguanggong.R;

public class ItemUnderDoorMachineBindingImpl extends ItemUnderDoorMachineBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // tvIcon and iconOpenDoor carry no expressions, so they are located by id into slots 4 and 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvIcon, 4);
    sViewsWithIds.put(R.id.iconOpenDoor, 5);
  }

  public ItemUnderDoorMachineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemUnderDoorMachineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root card itself; slot 1 is title, 2 content, 3 status, 4 icon and 5 the
    // open-door text.
    super(bindingComponent, root, 0
        , (com.zyp.cardview.YcCardView) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.cardView.setTag(null);
    this.tvContent.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTitle.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the bit shared by all three masks below (0x9, 0xc, 0xa), so this refreshes every
        // view.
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
    boolean variableSet = true;
      // Ids 14, 146 and 139 go to content, title and status; any other id returns false, and a
      // non-String value fails the cast.
      if (14 == variableId) {
        setContent((java.lang.String) variable);
      }
      else if (146 == variableId) {
        setTitle((java.lang.String) variable);
      }
      else if (139 == variableId) {
        setStatus((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable java.lang.String Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setStatus(@Nullable java.lang.String Status) {
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(146);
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
    java.lang.String content = mContent;
    java.lang.String title = mTitle;
    java.lang.String status = mStatus;

    // Example: after only setStatus the flags are 0x4, so only the 0xc test passes and only
    // tvStatus is rewritten.
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.tvContent, content);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.tvStatus.setText(status);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
