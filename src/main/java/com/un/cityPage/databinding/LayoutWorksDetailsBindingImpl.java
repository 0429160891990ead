/*
 * Tracks which inputs changed in a dirty-flag bit mask and, in executeBindings, derives the text
 * and visibility of each view from the bound WorksDetail. setData stores the value, sets bit 0x1
 * and requests a rebind; invalidateAll replaces the mask with 0x2 to force a full refresh.
 * executeBindings snapshots and clears the mask under the lock, reads the user, type, address,
 * business link type and link url, and writes to the views only when bit 0x1 or 0x2 was set.
 * Higher bits are set only on the local copy, to decide which operands of a conditional are worth
 * reading.
 */
package com.un.cityPage.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.un.cityPage.BR;
import com.un.cityPage.http.bean.UserVO;
import com.un.cityPage.http.bean.WorksDetail;

public class LayoutWorksDetailsBindingImpl extends LayoutWorksDetailsBinding {

    /**
     * Both are null: there are no included layouts and no views mapped by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutWorksDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the six views into an array, and the other constructor reads them
        // back by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutWorksDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 5 list, 2 address, 1 business, 3 contact-business, 4 shop; a mismatch
        // would put views into the wrong fields or fail the casts.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers that were used to locate each view, which leaves the
        // tag slot free.
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.tvAddress.setTag(null);
        this.tvBusiness.setTag(null);
        this.tvContactBusiness.setTag(null);
        this.tvShop.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show the null-data state until setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x2, and
                // executeBindings treats that bit like 0x1 because every check masks with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false. A value that is not a WorksDetail
        // makes the cast throw.
        if (BR.data == variableId) {
            setData((WorksDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable WorksDetail Data) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 reads the new
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setData that races this pass sets its bit
        // again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorksDetail data = mData;
        UserVO dataUserVO = null;
        int dataType = 0;
        String dataUserVOAddress = null;
        boolean dataTypeIsOne = false;
        boolean dataUserVOAddressIsNull = false;
        int typeOneVisibility = 0;
        String dataUserVOBusinessLinkType = null;
        boolean businessLinkTypeNotEmpty = false;
        boolean typeOneWithBusinessLinkType = false;
        String dataUserVOLinkUrl = null;
        boolean linkUrlNotEmpty = false;
        boolean businessLinkPresent = false;
        int businessVisibility = 0;

        // With data null, the type stays 0 and the user stays null, so every view ends up GONE and
        // the address becomes "".
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.userVO
                    dataUserVO = data.getUserVO();
                    // read data.type
                    dataType = data.getType();
                }
                if (dataUserVO != null) {
                    // read data.userVO.address
                    dataUserVOAddress = dataUserVO.getAddress();
                }
                // read data.type == 1
                dataTypeIsOne = dataType == 1;
            // Bits 0x10 to 0x80 record which branch of the type == 1 test was taken; only 0x20 is
            // read later, to decide whether to fetch businessLinkType.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTypeIsOne) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read data.userVO.address == null
                dataUserVOAddressIsNull = dataUserVOAddress == null;
                // read data.type == 1 ? View.VISIBLE : View.GONE
                typeOneVisibility = (dataTypeIsOne) ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x100 and 0x200 record the address branch but are not read again in this
                // method.
                if(dataUserVOAddressIsNull) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
                // a missing address is shown as empty text
                if (dataUserVOAddressIsNull) {
                    // For example, a user with no address gets "", so the text view is cleared
                    // rather than keeping its old text.
                    dataUserVOAddress = "";
                }
        }
        // Bit 0x20 is set only when type is 1, so businessLinkType is read only then; otherwise
        // businessLinkTypeNotEmpty stays false.
        if ((dirtyFlags & 0x20L) != 0) {
                if (dataUserVO != null) {
                    // read data.userVO.businessLinkType
                    dataUserVOBusinessLinkType = dataUserVO.getBusinessLinkType();
                }
                // read !TextUtils.isEmpty(data.userVO.businessLinkType)
                businessLinkTypeNotEmpty = !TextUtils.isEmpty(dataUserVOBusinessLinkType);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read data.type == 1 && !TextUtils.isEmpty(data.userVO.businessLinkType)
                typeOneWithBusinessLinkType = (dataTypeIsOne) ? businessLinkTypeNotEmpty : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(typeOneWithBusinessLinkType) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Bit 0x8 is set only when type is 1 and the business link type is non-empty, so linkUrl
        // is fetched only in that case.
        if ((dirtyFlags & 0x8L) != 0) {
                if (dataUserVO != null) {
                    // read data.userVO.linkUrl
                    dataUserVOLinkUrl = dataUserVO.getLinkUrl();
                }
                // read !TextUtils.isEmpty(data.userVO.linkUrl)
                linkUrlNotEmpty = !TextUtils.isEmpty(dataUserVOLinkUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read data.type == 1 && !TextUtils.isEmpty(data.userVO.businessLinkType) && !TextUtils.isEmpty(data.userVO.linkUrl)
                businessLinkPresent = (typeOneWithBusinessLinkType) ? linkUrlNotEmpty : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(businessLinkPresent) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
                businessVisibility = (businessLinkPresent) ? View.VISIBLE : View.GONE;
        }
        // With type 2, all five views are GONE. With type 1, the list, address, contact and shop
        // views show, and business also needs both strings. The address text is set even while
        // hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvList.setVisibility(typeOneVisibility);
            TextViewBindingAdapter.setText(this.tvAddress, dataUserVOAddress);
            this.tvAddress.setVisibility(typeOneVisibility);
            this.tvBusiness.setVisibility(businessVisibility);
            this.tvContactBusiness.setVisibility(typeOneVisibility);
            this.tvShop.setVisibility(typeOneVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
