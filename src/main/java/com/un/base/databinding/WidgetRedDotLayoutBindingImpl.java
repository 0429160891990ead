/*
 * Binds two red-dot TextViews from hideRedDot and redDotCount. sViewsWithIds puts the two dots in
 * binding slots 1 and 2, and slot 0 holds the root layout. Each setter sets its dirty bit (0x1
 * hide, 0x2 count) and asks for a rebind, while invalidateAll sets 0x4. executeBindings takes and
 * clears those bits under the lock and then sets both visibilities and the count text. Null values
 * unbox to false and 0.
 */
package com.un.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.un.base.BR;
import com.un.base.R;

/**
 * The binding of widget_red_dot_layout: a plain dot, or a dot with the count when the count is
 * above zero; neither while hideRedDot is set.
 */
public class WidgetRedDotLayoutBindingImpl extends WidgetRedDotLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x4.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.red_dot_small, 1);
    sViewsWithIds.put(R.id.red_dot_with_num, 2);
  }

  public WidgetRedDotLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root and the two dots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public WidgetRedDotLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed, and then a full rebind is pending.
        mDirtyFlags = 0x4L;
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
    if (BR.hideRedDot == variableId) {
      setHideRedDot((Boolean) variable);
    }
    else if (BR.redDotCount == variableId) {
      setRedDotCount((Integer) variable);
    }
    else {
      // False tells the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHideRedDot(@Nullable Boolean HideRedDot) {
    this.mHideRedDot = HideRedDot;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hideRedDot);
    super.requestRebind();
  }

  @Override
  public void setRedDotCount(@Nullable Integer RedDotCount) {
    this.mRedDotCount = RedDotCount;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.redDotCount);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout observes no fields, so there is never a change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a setter running during binding sets a fresh bit
      // for another pass.
      mDirtyFlags = 0;
    }
    boolean hide = androidx.databinding.ViewDataBinding.safeUnbox(mHideRedDot);
    int count = androidx.databinding.ViewDataBinding.safeUnbox(mRedDotCount);

    // Example: hide false with count 3 shows the numbered dot with "3"; count 0 shows only the
    // small dot; hide true hides both. The text is set even while the dot is hidden.
    if ((dirtyFlags & 0x7L) != 0) {
        this.redDotSmall.setVisibility((hide || count > 0) ? View.GONE : View.VISIBLE);
        this.redDotWithNum.setVisibility((hide || count <= 0) ? View.GONE : View.VISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redDotWithNum, String.valueOf(count));
    }
  }
}
