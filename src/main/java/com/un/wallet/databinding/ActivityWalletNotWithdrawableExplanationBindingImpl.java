package com.un.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.base.ui.widget.utils.NotchKt;
import com.un.wallet.R;

/**
 * Concrete binding. Each view is taken from the array filled by mapBindings, using the index it
 * was mapped to.
 */
public class ActivityWalletNotWithdrawableExplanationBindingImpl extends ActivityWalletNotWithdrawableExplanationBinding {

  /**
   * Root view of the layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Included layouts; this layout has none.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * 整个布局内UI视图的id与其在视图数组中位置的映射
   */
  @Nullable
  public static final SparseIntArray viewIdToIndex;

  static {
    includedLayouts = null;
    viewIdToIndex = new SparseIntArray();
    // Index 0 (root) and index 1 (title) are matched by tag, so the id map starts at 2.
    viewIdToIndex.put(com.un.wallet.R.id.tvTitle1, 2);
    viewIdToIndex.put(com.un.wallet.R.id.tvContent1, 3);
    viewIdToIndex.put(com.un.wallet.R.id.tvTitle2, 4);
    viewIdToIndex.put(com.un.wallet.R.id.tvContent2, 5);
  }

  /**
   * Dirty flags of pending bindings; -1 marks everything dirty.
   */
  public long mDirtyFlags = -1L;

  /**
   * Maps the views below root and builds the binding from them.
   *
   * @param bindingComponent 视图相关配置信息.
   * @param root root view of the layout.
   */
  public ActivityWalletNotWithdrawableExplanationBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 6 is the array size, covering indices 0 to 5. Adding a mapped view means raising it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdToIndex));
  }

  /**
   * Builds the binding from the already mapped views.
   *
   * @param bindingComponent 视图相关配置信息.
   * @param root root view of the layout.
   * @param bindings all mapped views of this layout.
   * 当前页面的所有视图集合。
   */
  public ActivityWalletNotWithdrawableExplanationBindingImpl(
      final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The arguments follow the parent constructor's order. For example, tvContent1 is index 3 and
    // tvTitle1 is index 2.
    super(bindingComponent, root, 0
        , (StandardTitleHeadLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]

    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tag used to find title during mapping.
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * No observable fields in this layout.
   */
  @Override
  public boolean onFieldChange(final int localFieldId, @Nullable final Object variable,
      final int fieldId) {
    return false;
  }

  /**
   * Applies the title's status bar height on the initial bind.
   */
  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock, so a flag set while this runs waits for the next
    // pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    // Only invalidateAll and the initial -1 set bit 0x1. This layout passes false here, where the
    // other two pass true.
    if ((dirtyFlags & 0x1L) != 0) {
      NotchKt
          .setViewStatusBarHeight(this.title, false);
    }
  }

  /**
   * Whether any binding is still pending.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * invalidate all data.
   * 刷新所有数据。
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x1 is the only bit this layout uses.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * This layout declares no variables; every id is accepted.
   *
   * @param variableId variable id. 变量ID.
   * @param variable  variable. 变量实体的对象。
   */
  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Returns true for every id, so a caller cannot detect a misnamed variable here.
    return true;
  }
}
