package com.un.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.base.ui.widget.utils.NotchKt;
import com.un.wallet.R;

/**
 * Concrete binding. Each view is taken from the array filled by mapBindings, using the index it
 * was mapped to.
 */
public class ActivityWalletAboutToExpireBalanceBindingImpl extends ActivityWalletAboutToExpireBalanceBinding {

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
    // Indices 0 (root) and 1 (title) are not in this map. Those two are matched by tag, which is
    // why their tags are cleared in the constructor.
    viewIdToIndex.put(com.un.wallet.R.id.ivTopBg, 2);
    viewIdToIndex.put(com.un.wallet.R.id.ivTip, 3);
    viewIdToIndex.put(com.un.wallet.R.id.tvMoneyMark, 4);
    viewIdToIndex.put(com.un.wallet.R.id.tvMoney, 5);
    viewIdToIndex.put(com.un.wallet.R.id.tvDescription, 6);
    viewIdToIndex.put(com.un.wallet.R.id.rvList, 7);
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
  public ActivityWalletAboutToExpireBalanceBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 8 is the array size: root, title and the six id-mapped views, indices 0 to 7. Adding a
    // mapped view means raising it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdToIndex));
  }

  /**
   * Builds the binding from the already mapped views.
   *
   * @param bindingComponent 视图相关配置信息.
   * @param root root view of the layout.
   * @param bindings all mapped views of this layout.
   * 当前页面的所有视图集合。
   */
  public ActivityWalletAboutToExpireBalanceBindingImpl(
      final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The arguments follow the parent constructor's order, not index order. For example, ivTip is
    // index 3 while ivTopBg is index 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[7]
        , (StandardTitleHeadLayout) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]

    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags used to find these views during mapping, so they do not stay on the views.
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and schedules the first executeBindings.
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
    // Copies and clears the flags under the lock. A flag set while this runs is kept for the next
    // pass rather than lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    // Only invalidateAll and the initial -1 set bit 0x1. The status bar height is therefore
    // applied on the first bind and after each invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      NotchKt
          .setViewStatusBarHeight(this.title, true);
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
