/*
 * Fills the item_set_meal_picture views from a SetMealVo. Construction maps eight views and calls
 * invalidateAll for the first pass. setSetMeal stores the object, sets bit 0x1 and requests a
 * rebind, whereas invalidateAll sets 0x2. executeBindings takes and clears the flags under the
 * lock, reads title, url, prices and text once, and formats both prices through
 * MoneyUtilKt.formantMoney. It derives visibility from whether the original price and the text are
 * empty, then writes every view together. Each method here that touches mDirtyFlags does so inside
 * a synchronized block on this binding.
 */
package com.un.cityPage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.un.cityPage.BR;
import com.un.cityPage.R;
import com.un.cityPage.http.bean.SetMealVo;

public class ItemSetMealPictureBindingImpl extends ItemSetMealPictureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Tagged views fill slots 1 to 6; tvMoneyIcon carries no expression, so this id entry
        // places it in slot 7.
        sViewsWithIds.put(R.id.tvMoneyIcon, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView6;

    public ItemSetMealPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 must exceed the highest index used, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemSetMealPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the lookup tags from the bound views once they are held in fields; tvMoneyIcon is
        // left alone.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvChildMoney.setTag(null);
        this.tvMoney.setTag(null);
        this.tvMoneyIcon2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment of 0x2 requests a full refresh, which the 0x3 mask in
                // executeBindings picks up.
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

    /**
     * Anything other than BR.setMeal is rejected with false and no state change. A wrong value
     * type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.setMeal == variableId) {
            setSetMeal((SetMealVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the field before setting bit 0x1 means the pass that consumes the bit reads the new
     * object. Observers get notifyPropertyChanged before the rebind is scheduled.
     */
    public void setSetMeal(@Nullable SetMealVo SetMeal) {
        this.mSetMeal = SetMeal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.setMeal);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags together under the lock lets an update during this pass
        // leave new bits behind, so it is applied in a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String setMealTitle = null;
        java.lang.String setMealUrl = null;
        java.lang.String setMealText = null;
        java.lang.String MoneyUtilKtFormantMoneySetMealPresentPrice = null;
        boolean setMealText_null = false;
        boolean setMealOriginalPrice_null = false;
        java.lang.String MoneyUtilKtFormantMoneySetMealOriginalPricejava_lang_Stringempty = null;
        boolean setMealOriginalPriceisEmpty = false;
        boolean setMealTextisEmpty = false;
        int setMealTextVisibility = 0;
        int setMealOriginalPriceVisibility = 0;
        java.lang.String setMealOriginalPrice = null;
        java.lang.String setMealPresentPrice = null;

        // A single read keeps all views in one pass consistent with the same object.
        SetMealVo setMeal = mSetMeal;

        if ((dirtyFlags & 0x3L) != 0) {
            // When setMeal is null, every string stays null, which makes both null flags true
            // below.
            if (setMeal != null) {
                // read setMeal.title
                setMealTitle = setMeal.getTitle();
                // read setMeal.url
                setMealUrl = setMeal.getUrl();
                // read setMeal.originalPrice
                setMealOriginalPrice = setMeal.getOriginalPrice();
                // read setMeal.text
                setMealText = setMeal.getText();
                // read setMeal.presentPrice
                setMealPresentPrice = setMeal.getPresentPrice();
            }

            // read setMeal.originalPrice == null
            setMealOriginalPrice_null = (setMealOriginalPrice) == (null);
            // read setMeal.text == null
            setMealText_null = (setMealText) == (null);
            // read MoneyUtilKt.formantMoney(setMeal.presentPrice)
            MoneyUtilKtFormantMoneySetMealPresentPrice = com.un.base.utils.MoneyUtilKt.formantMoney(setMealPresentPrice);
            // 0x4 versus 0x8 records whether the original price is non-null; only 0x4 is consulted
            // afterwards, to allow isEmpty.
            if((dirtyFlags & 0x3L) != 0) {
                if(setMealOriginalPrice_null) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(setMealText_null) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Guarded so isEmpty is only called on a non-null original price.
        if ((dirtyFlags & 0x4L) != 0) {

                if (setMealOriginalPrice != null) {
                    // read setMeal.originalPrice.isEmpty()
                    setMealOriginalPriceisEmpty = setMealOriginalPrice.isEmpty();
                }
        }
        // Bit 0x400 guards the text's isEmpty call the same way.
        if ((dirtyFlags & 0x400L) != 0) {

                if (setMealText != null) {
                    // read setMeal.text.isEmpty()
                    setMealTextisEmpty = setMealText.isEmpty();
                }
        }

        // Example: originalPrice null formats "" and hides the view; "" is non-null but empty, so
        // it is also hidden; "12.5" is shown. The formatted string is written in each case; only
        // visibility changes.
        if ((dirtyFlags & 0x3L) != 0) {

                // read MoneyUtilKt.formantMoney(setMeal.originalPrice == null ? "" : setMeal.originalPrice)
                MoneyUtilKtFormantMoneySetMealOriginalPricejava_lang_Stringempty = com.un.base.utils.MoneyUtilKt.formantMoney(setMealOriginalPrice_null ? "" : setMealOriginalPrice);

                // a missing value counts as empty
                if(setMealOriginalPrice_null) {
                    setMealOriginalPriceisEmpty = true;
                }
                if(setMealText_null) {
                    setMealTextisEmpty = true;
                }
                if(setMealOriginalPriceisEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if(setMealTextisEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // The same value drives tvChildMoney and tvMoneyIcon2, keeping the two in step.
                if(setMealOriginalPriceisEmpty) {
                    setMealOriginalPriceVisibility = android.view.View.GONE;
                }
                else {
                    setMealOriginalPriceVisibility = android.view.View.VISIBLE;
                }
                // Drives mboundView6, the text view that has no public field.
                if(setMealTextisEmpty) {
                    setMealTextVisibility = android.view.View.GONE;
                }
                else {
                    setMealTextVisibility = android.view.View.VISIBLE;
                }
        }
        // All bound views are updated in one block whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads setMealUrl with fixed extra arguments. tvMoney shows the formatted present
            // price and has no visibility rule, so it is never hidden.
            com.un.base.utils.ImageViewXMLKt.loadImage(this.ivIcon, setMealUrl, 10, null, null, true, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, setMealText);
            this.mboundView6.setVisibility(setMealTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildMoney, MoneyUtilKtFormantMoneySetMealOriginalPricejava_lang_Stringempty);
            this.tvChildMoney.setVisibility(setMealOriginalPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, MoneyUtilKtFormantMoneySetMealPresentPrice);
            this.tvMoneyIcon2.setVisibility(setMealOriginalPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, setMealTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
