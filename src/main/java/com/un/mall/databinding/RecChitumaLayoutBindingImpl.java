/*
 * Binds three optional ChiTuMaDataBean values to the three pictures of rec_chituma_layout, showing
 * each picture with its bean's main image or hiding it when the bean is null. Each setter stores
 * its bean, sets its own bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings later takes a snapshot of the bits and refreshes only the pictures whose bean
 * changed, or all three after invalidateAll. The setters and executeBindings share mDirtyFlags and
 * change it only while holding the lock on this object.
 */
package com.un.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.un.mall.BR;
import com.un.mall.R;
import com.un.mall.bean.ChiTuMaDataBean;

public class RecChitumaLayoutBindingImpl extends RecChitumaLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is looked up by id, in slot 4; the pictures fill slots 1 to 3 without
        // entries here.
        sViewsWithIds.put(R.id.chituTitle, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public RecChitumaLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecChitumaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.un.mall.ui.widget.RoundImageView) bindings[1]
            , (com.un.mall.ui.widget.RoundImageView) bindings[3]
            , (com.un.mall.ui.widget.RoundImageView) bindings[2]
            );
        this.chitumaPicOne.setTag(null);
        this.chitumaPicThree.setTag(null);
        this.chitumaPicTwo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and every mask in executeBindings includes it, so
                // all three pictures are refreshed.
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
        // Dispatches by BR id to the matching setter. An id not listed here returns false, and a
        // value that is not a ChiTuMaDataBean throws ClassCastException on the cast.
        if (BR.oneData == variableId) {
            setOneData((ChiTuMaDataBean) variable);
        }
        else if (BR.threeData == variableId) {
            setThreeData((ChiTuMaDataBean) variable);
        }
        else if (BR.twoData == variableId) {
            setTwoData((ChiTuMaDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOneData(@Nullable ChiTuMaDataBean OneData) {
        this.mOneData = OneData;
        synchronized(this) {
            // The bit is set under the lock, so it cannot be lost while executeBindings is copying
            // and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.oneData are told before the rebind is requested; requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.oneData);
        super.requestRebind();
    }
    @Override
    public void setThreeData(@Nullable ChiTuMaDataBean ThreeData) {
        this.mThreeData = ThreeData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.threeData);
        super.requestRebind();
    }
    @Override
    public void setTwoData(@Nullable ChiTuMaDataBean TwoData) {
        this.mTwoData = TwoData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.twoData);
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // bit for the next pass instead of having it cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.un.mall.bean.ChiTuMaDataBean oneData = mOneData;
        com.un.mall.bean.ChiTuMaDataBean threeData = mThreeData;
        com.un.mall.bean.ChiTuMaDataBean twoData = mTwoData;
        java.lang.String oneDataMainImg = null;
        java.lang.String threeDataMainImg = null;
        java.lang.String twoDataMainImg = null;
        boolean oneDataNull = false;
        int oneDataNullViewVISIBLEViewGONE = 0;
        boolean threeDataNull = false;
        boolean twoDataNull = false;
        int twoDataNullViewVISIBLEViewGONE = 0;
        int threeDataNullViewVISIBLEViewGONE = 0;

        // 0x9 is oneData's bit 0x1 plus the full-rebind bit 0x8. For example, after only
        // setTwoData the snapshot is 0x4, 0x4 & 0x9 is 0, and the first picture is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
                oneDataNull = (oneData) == (null);
                if(oneDataNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // A null bean leaves oneDataMainImg null, and that null is still passed to the
                // image call below.
                if (oneData != null) {
                    oneDataMainImg = oneData.getMainImg();
                }
                // hide the picture when there is no data
                oneDataNullViewVISIBLEViewGONE = ((oneDataNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa combines threeData's bit 0x2 with 0x8; threeData drives chitumaPicThree.
        if ((dirtyFlags & 0xaL) != 0) {
                threeDataNull = (threeData) == (null);
                if(threeDataNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if (threeData != null) {
                    threeDataMainImg = threeData.getMainImg();
                }
                threeDataNullViewVISIBLEViewGONE = ((threeDataNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc combines twoData's bit 0x4 with 0x8, so setTwoData followed by a rebind gives 0x4 &
        // 0xc = 0x4, and only chitumaPicTwo is updated.
        if ((dirtyFlags & 0xcL) != 0) {
                twoDataNull = (twoData) == (null);
                if(twoDataNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if (twoData != null) {
                    twoDataMainImg = twoData.getMainImg();
                }
                twoDataNullViewVISIBLEViewGONE = ((twoDataNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Visibility is set before the image call; for a null bean the view becomes GONE and
            // the image call receives null.
            this.chitumaPicOne.setVisibility(oneDataNullViewVISIBLEViewGONE);
            com.un.base.utils.ImgViewDatabindingAdapterKt.imgViewWithDefaultImg(this.chitumaPicOne, oneDataMainImg, 0, 20);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.chitumaPicThree.setVisibility(threeDataNullViewVISIBLEViewGONE);
            com.un.base.utils.ImgViewDatabindingAdapterKt.imgViewWithDefaultImg(this.chitumaPicThree, threeDataMainImg, 0, 20);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.chitumaPicTwo.setVisibility(twoDataNullViewVISIBLEViewGONE);
            com.un.base.utils.ImgViewDatabindingAdapterKt.imgViewWithDefaultImg(this.chitumaPicTwo, twoDataMainImg, 0, 20);
        }
    }
    // bits 0-2: oneData, threeData, twoData changed; bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
