/*
 * Shows a CardType's name, prices and type text, and reflects its checked state in three check
 * boxes, a background drawable and a selector image. The card is registered as observable slot 0,
 * so property changes it reports come back through onFieldChange and set dirty bits without the
 * setter running. Bit 0 means the card was replaced or all of its properties changed, bit 1 means
 * checked changed, and bit 2 means invalidate all. executeBindings snapshots and clears the bits
 * under the lock. It refreshes the text views only for bit 0 or bit 2, and refreshes the
 * checked-dependent views for any bit.
 */
package com.un.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.un.mall.BR;
import com.un.mall.R;

public class LayoutCardSelectBindingImpl extends LayoutCardSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two containers have no expressions, so they get slots 8 and 9 and are found by id.
        sViewsWithIds.put(R.id.ll_container, 8);
        sViewsWithIds.put(R.id.ll_money, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutCardSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 the constraint layout, 2 to 4 the check boxes, 5 and 6 the
        // text views, 7 the image, and 8 and 9 the id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutCardSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that updateRegistration(0, ...) uses for the
        // card.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.ckCardPicbg.setTag(null);
        this.ckCardType.setTag(null);
        this.ckPrice.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDayType.setTag(null);
        this.tvDepletedMoney.setTag(null);
        this.tvSelectorBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 passes both masks, 0x7 and 0x5, so the next pass refreshes every view.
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
        if (BR.mCardType == variableId) {
            setMCardType((com.un.mall.bean.CardType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCardType(@Nullable com.un.mall.bean.CardType MCardType) {
        // Registering before the field is assigned moves the listener from the previous card to
        // this one. Passing null only removes the old listener.
        updateRegistration(0, MCardType);
        this.mMCardType = MCardType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mCardType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCardType((com.un.mall.bean.CardType) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets bit 0, so both the text and the checked views refresh. BR.checked sets only bit
     * 1, which skips the 0x5 text block. Returning true makes the base class schedule a rebind.
     * Any other property id returns false and changes nothing.
     */
    public final boolean onChangeCardType(com.un.mall.bean.CardType CardType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mCardTypeCardT = null;
        android.graphics.drawable.Drawable mCardTypeChecked1Int0XADrawableShapeRedRadiusMCardTypeChecked0Int0XADrawableShapeWhiteRadius = null;
        com.un.mall.bean.CardType mCardType = mMCardType;
        java.lang.String mCardTypeSellingPrice = null;
        int mCardTypeChecked8Int0X8 = 0;
        java.lang.String mCardTypeSalePrice = null;
        boolean mCardTypeChecked1 = false;
        java.lang.String mCardTypeName = null;

        // Mask 0x7 matches any change. A null card counts as unchecked. For example, checked true
        // gives visibility 0 (VISIBLE) and the red shape, while false gives 8 (GONE) and the white
        // shape.
        if ((dirtyFlags & 0x7L) != 0) {


                // read mCardType != null ? mCardType.checked : false
                mCardTypeChecked1 = (mCardType != null) ? mCardType.isChecked() : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(mCardTypeChecked1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read mCardType.checked ? 0 : 8
                mCardTypeChecked8Int0X8 = ((mCardTypeChecked1) ? (0) : (8));
                // read mCardType.checked ? R.drawable.shape_red_radius : R.drawable.shape_white_radius
                mCardTypeChecked1Int0XADrawableShapeRedRadiusMCardTypeChecked0Int0XADrawableShapeWhiteRadius = ((mCardTypeChecked1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_red_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_white_radius)));
        }
        // On a checked-only change the flags are 0x2, so the strings are not read and stay null.
        // The setText block below uses the same mask, so the views keep their current text instead
        // of being cleared.
        if ((dirtyFlags & 0x5L) != 0) {


                if (mCardType != null) {
                    // read mCardType.cardT
                    mCardTypeCardT = mCardType.getCardT();
                    // read mCardType.sellingPrice
                    mCardTypeSellingPrice = mCardType.getSellingPrice();
                    // read mCardType.salePrice
                    mCardTypeSalePrice = mCardType.getSalePrice();
                    // read mCardType.name
                    mCardTypeName = mCardType.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three check boxes mirror the single checked value, so they always switch
            // together.
            CompoundButtonBindingAdapter.setChecked(this.ckCardPicbg, mCardTypeChecked1);
            CompoundButtonBindingAdapter.setChecked(this.ckCardType, mCardTypeChecked1);
            CompoundButtonBindingAdapter.setChecked(this.ckPrice, mCardTypeChecked1);
            ViewBindingAdapter.setBackground(this.mboundView1, mCardTypeChecked1Int0XADrawableShapeRedRadiusMCardTypeChecked0Int0XADrawableShapeWhiteRadius);
            this.tvSelectorBg.setVisibility(mCardTypeChecked8Int0X8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The name and the sale price become the labels of the ckCardType and ckPrice check
            // boxes. The selling price goes to tvDepletedMoney.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ckCardType, mCardTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ckPrice, mCardTypeSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayType, mCardTypeCardT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepletedMoney, mCardTypeSellingPrice);
        }
    }
    // dirty flags: bit 0 mCardType, bit 1 mCardType.checked, bit 2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
