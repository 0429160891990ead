/*
 * Loads picUrl into the icon and shows or hides two views according to the enable flag. setPicUrl
 * sets dirty bit 0, setEnable sets bit 1 and invalidateAll sets bit 2. executeBindings snapshots
 * and clears these bits under the lock, then runs only the updates whose masks match. As a result,
 * changing the URL leaves visibility alone and changing the flag leaves the image alone. Both
 * variables are plain values that are not observed, so only the setters or invalidateAll trigger a
 * refresh.
 */
package com.un.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.un.mall.BR;
import com.un.mall.R;

public class ItemRecommendBindingImpl extends ItemRecommendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The four views that have ids but no expressions get slots 4 to 7, so mapBindings can
        // find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.price_title, 5);
        sViewsWithIds.put(R.id.price_value, 6);
        sViewsWithIds.put(R.id.rec_click_tv, 7);
    }
    // views
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final android.view.View mboundView3;

    public ItemRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root layout, 1 and 3 are the two visibility-bound views, 2 is the
        // icon, and 4 to 7 are the id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.icon.setTag(null);
        this.layout_2.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 passes both masks, 0x5 and 0x6, so the next pass reloads the image and
                // resets the visibility.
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
        // An unknown id returns false. A value of the wrong type for a known id throws
        // ClassCastException.
        if (BR.picUrl == variableId) {
            setPicUrl((java.lang.String) variable);
        }
        else if (BR.enable == variableId) {
            setEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicUrl(@Nullable java.lang.String PicUrl) {
        this.mPicUrl = PicUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.picUrl);
        super.requestRebind();
    }
    @Override
    public void setEnable(@Nullable java.lang.Boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enable);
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
        java.lang.String PicUrl = mPicUrl;
        boolean safeUnboxEnable = false;
        int enableVISIBLEViewGONE = 0;
        java.lang.Boolean Enable = mEnable;

        // Mask 0x6 means the enable flag changed or everything was invalidated. For example, a
        // null Enable unboxes to false, which gives View.GONE and hides both views.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read safeUnbox(enable)
                    safeUnboxEnable = androidx.databinding.ViewDataBinding.safeUnbox(Enable);
                if((dirtyFlags & 0x6L) != 0) {
                    if(safeUnboxEnable) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read safeUnbox(enable) ? View.VISIBLE : View.GONE
                    enableVISIBLEViewGONE = ((safeUnboxEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x5 means the URL changed or everything was invalidated. A call to setEnable alone
        // leaves the flags at 0x2, so this block is skipped and the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {

            com.un.base.utils.ImgViewDatabindingAdapterKt.imgViewWithDefaultImg(this.icon, PicUrl, 0, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views always receive the same visibility value.
            this.mboundView1.setVisibility(enableVISIBLEViewGONE);
            this.mboundView3.setVisibility(enableVISIBLEViewGONE);
        }
    }
    // dirty flags: bit 0 picUrl, bit 1 enable, bit 2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
