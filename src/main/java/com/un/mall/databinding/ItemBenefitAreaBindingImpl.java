/*
 * Binds three nullable strings to an icon image and two text views. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * takes and clears those bits and pushes only the changed values into the views. invalidateAll
 * sets a bit that every update mask contains, which forces a full redraw.
 */
package com.un.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.un.mall.BR;

public class ItemBenefitAreaBindingImpl extends ItemBenefitAreaBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemBenefitAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four tagged views into slots 0 to 3. Both tables are
        // null, so no view is found by id or taken from an included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBenefitAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides each field: slot 1 is ivIcon, slot 3 is tvDesc and slot 2 is tvName.
        // The 0 means the binding observes no local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass draws every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.iconDesc == variableId) {
            setIconDesc((String) variable);
        }
        else if (BR.iconPath == variableId) {
            setIconPath((String) variable);
        }
        else if (BR.iconName == variableId) {
            setIconName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconDesc(@Nullable String IconDesc) {
        this.mIconDesc = IconDesc;
        synchronized(this) {
            // The 0x1 bit on its own later matches only mask 0x9, so just tvDesc is redrawn.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconDesc);
        super.requestRebind();
    }
    @Override
    public void setIconPath(@Nullable String IconPath) {
        this.mIconPath = IconPath;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconPath);
        super.requestRebind();
    }
    @Override
    public void setIconName(@Nullable String IconName) {
        this.mIconName = IconName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iconName);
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
            // Reading and clearing under the lock means a setter running at the same time leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconDesc = mIconDesc;
        java.lang.String iconPath = mIconPath;
        java.lang.String iconName = mIconName;
        // 0xa is iconPath (0x2) or full refresh (0x8). Flags of 0x2 give 0x2 and reload the image,
        // while flags of 0x1 give 0 and skip it.
        if ((dirtyFlags & 0xaL) != 0) {
            com.un.base.utils.ImgViewDatabindingAdapterKt.imgViewWithDefaultImg(this.ivIcon, iconPath, 0, 0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, iconDesc);
        }
        // 0xc pairs iconName (0x4) with the full-refresh bit.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, iconName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconDesc
        flag 1 (0x2L): iconPath
        flag 2 (0x4L): iconName
        flag 3 (0x8L): null
    flag mapping end*/
}
