/*
 * Renders one repair item by reading its name, url and choosed flag and pushing them into three
 * views during executeBindings. The constructor collects four views purely from binding tags,
 * clears those tags and invalidates everything, so the first pass applies the current item even if
 * it is null. setRepairItem, or setVariable with id 126, marks bit 0x1 and requests a rebind. Each
 * pass copies and clears the dirty mask under the instance lock. It then sets the text, picks a
 * green or gray border drawable from choosed, and loads the url through noReplacePicImageUrl.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.bean.UNServiceAPIFixItem;

public class ItemRepairItemLayoutBindingImpl extends ItemRepairItemLayoutBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id map: every slot is filled from binding tags in the layout.
    sViewsWithIds = null;
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ItemRepairItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 root, 1 frame, 2 image, 3 description text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemRepairItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: the text comes from slot 3, the frame from slot 1
    // and the image from slot 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    // Clearing each tag removes the marker mapBindings used, so the views' tags are free
    // afterwards.
    this.fixItemDesc.setTag(null);
    this.fixItemFrame.setTag(null);
    this.fixItemImg.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full refresh and replaces the all-ones start value.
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
    // 126 matches the id setRepairItem reports. Any other id returns false without touching state.
    if (126 == variableId) {
      setRepairItem((com.brirolor.meiguanggong.bean.UNServiceAPIFixItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRepairItem(@Nullable UNServiceAPIFixItem RepairItem) {
    this.mRepairItem = RepairItem;
    synchronized(this) {
      // OR keeps any pending full-refresh bit alongside the item bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(126);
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
    com.brirolor.meiguanggong.bean.UNServiceAPIFixItem RepairItem = mRepairItem;
    // Defaults used when the item is null: no text, no url, and choosed false, which selects the
    // gray border.
    java.lang.String repairItemName = null;
    java.lang.String repairItemUrl = null;
    boolean repairItemChoosed = false;
    android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableFixItemFrameContextDrawableSha = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // Each field is read once per pass, so views reflect the item as it is at rebind time.
        // Later changes to the item object need another setRepairItem or invalidateAll.
        if (RepairItem != null) {
          // read repairItem.name
          repairItemName = RepairItem.getName();
          // read repairItem.url
          repairItemUrl = RepairItem.getUrl();
          // read repairItem.choosed
          repairItemChoosed = RepairItem.getChoosed();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(repairItemChoosed) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }


        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(fixItemFrame.getContext(), repairItemChoosed ? R.drawable.shape_border_1dp_40_green : R.drawable.shape_border_1dp_40_gray)
        androidxAppcompatResourcesGetDrawableFixItemFrameContextDrawableSha = androidx.appcompat.content.res.AppCompatResources.getDrawable(fixItemFrame.getContext(), repairItemChoosed ? R.drawable.shape_border_1dp_40_green : R.drawable.shape_border_1dp_40_gray);
    }
    // Example: after construction the mask is 0x2, and 0x2 & 0x3 != 0, so all three views are
    // updated even with a null item.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fixItemDesc, repairItemName);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.fixItemFrame, androidxAppcompatResourcesGetDrawableFixItemFrameContextDrawableSha);
      // A null url is passed straight through, and noReplacePicImageUrl receives it as is.
      com.un.base.utils.ImageViewXMLKt.noReplacePicImageUrl(this.fixItemImg, repairItemUrl);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): repairItem
        flag 1 (0x2L): null
        flag 2 (0x4L): !repairItem.choosed
        flag 3 (0x8L): repairItem.choosed
      flag mapping end*/
}
