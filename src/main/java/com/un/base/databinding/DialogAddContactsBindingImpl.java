/*
 * Concrete binding for dialog_add_contacts that only looks up views: it has no variables and no
 * binding expressions. The constructor maps six slots, passes the five child views to the base
 * class, keeps the root LinearLayout and calls invalidateAll. executeBindings then just clears the
 * dirty flags, so the rebind changes nothing.
 */
package com.un.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.un.base.R;

public class DialogAddContactsBindingImpl extends DialogAddContactsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each child view is found by its id and put in a fixed slot from 1 to 5. Slot 0 is the root,
    // which gives six slots in all.
    sViewsWithIds.put(R.id.contact_title, 1);
    sViewsWithIds.put(R.id.check_privacy, 2);
    sViewsWithIds.put(R.id.tv_private_proto, 3);
    sViewsWithIds.put(R.id.btn_authorize_now, 4);
    sViewsWithIds.put(R.id.btn_think_again, 5);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public DialogAddContactsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public DialogAddContactsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4], (TextView) bindings[5], (CheckBox) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Accepts any variable id and stores nothing, since this binding has no variables.
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
