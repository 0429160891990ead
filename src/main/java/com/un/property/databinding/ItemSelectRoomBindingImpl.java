/*
 * Drives the room-selection row: a dirty-flag word records what changed, setters set bits and
 * request a rebind, and executeBindings later copies the item's text into tvText. Bit 0x1 marks a
 * new item and bit 0x2 marks a full refresh from invalidateAll, and both feed the same mask 0x3.
 * The flags are read and cleared under the object's lock, so a setter that runs during a bind
 * leaves its bit for the next pass.
 */
package com.un.property.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.un.property.BR;
import com.un.property.R;
import com.un.property.ui.activity.SingleSelectActivity;

public class ItemSelectRoomBindingImpl extends ItemSelectRoomBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivNext has an id and no binding expression, so it is found by that id and stored in slot 2
    // of the bindings array.
    sViewsWithIds.put(R.id.ivNext, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ItemSelectRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 for the root ConstraintLayout, 1 for tvText and 2 for ivNext.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemSelectRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that let mapBindings find these views, once they have been mapped.
    this.mboundView0.setTag(null);
    this.tvText.setTag(null);
    setRootTag(root);
    // Starts with a full pass pending, so tvText is bound even if no item is ever supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
    // Only the item variable is accepted; any other id returns false and changes nothing.
    if (BR.item == variableId) {
      setItem((SingleSelectActivity.SingItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SingleSelectActivity.SingItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps bits that are still pending; after the constructor's 0x2, a setItem call gives
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
      // Snapshot and clear happen together, so a later setItem adds its bit to 0 and causes a
      // fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemText = null;
    com.un.property.ui.activity.SelectActivity.Item item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves itemText null, and that null is what tvText receives.
        if (item != null) {
          // read item.text
          itemText = item.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, itemText);
    }
  }
}
