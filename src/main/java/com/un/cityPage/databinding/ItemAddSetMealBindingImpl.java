/*
 * Renders one SetMeal into a list item: title, description text, image, present price and original
 * price. setSetMeal raises dirty bit 0x1, and invalidateAll sets the flags to 0x2. executeBindings
 * reads the meal's fields (all null when the meal is null) and formats both prices through
 * formantMoney. It hides the original price and its companion label when that price is null or
 * empty. The extra bits ORed into the local flag copy record which branch was taken, with 0x4
 * gating the emptiness check, and every view write depends only on 0x3.
 */
package com.un.cityPage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.un.base.utils.ImageViewXMLKt;
import com.un.base.utils.MoneyUtilKt;
import com.un.cityPage.BR;
import com.un.cityPage.R;
import com.un.cityPage.http.bean.SetMeal;

public class ItemAddSetMealBindingImpl extends ItemAddSetMealBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvMoneyIcon (slot 7) and ivDel (slot 8) have ids but no expressions, so mapBindings captures
     * them by id. The other views are found by tag and untagged in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvMoneyIcon, 7);
        sViewsWithIds.put(R.id.ivDel, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvText;

    public ItemAddSetMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemAddSetMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as follows: ivDel 8, ivIcon 1, tvChildMoney 5, tvMoney 3, tvMoneyIcon 7,
        // tvMoneyIcon2 4 and tvTitle 2. The root (0) and tvText (6) are kept in this class because
        // the base class has no fields for them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the expression-bound views.
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvText = (android.widget.TextView) bindings[6];
        this.tvText.setTag(null);
        this.tvChildMoney.setTag(null);
        this.tvMoney.setTag(null);
        this.tvMoneyIcon2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled bind can write to all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first bind run even before a meal is set. With a null meal, all
                // texts are null, the original price is formatted from "" and both original-price
                // views become GONE.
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
        // Any other id returns false; a value that is not a SetMeal makes the cast throw.
        if (BR.setMeal == variableId) {
            setSetMeal((com.un.cityPage.http.bean.SetMeal) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSetMeal(@Nullable com.un.cityPage.http.bean.SetMeal SetMeal) {
        // The field is set before the flag, so the rebind reads the new item.
        this.mSetMeal = SetMeal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.setMeal);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observer is registered (the local field count is 0), so edits made inside a SetMeal
        // after it is set reach the views only through another setSetMeal call or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a concurrent setSetMeal
        // re-raises its bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetMeal setMeal = mSetMeal;
        // Visibility stays VISIBLE unless the 0x3 block below switches it to GONE.
        boolean hideOriginalPrice = true;
        int originalPriceVisibility = View.VISIBLE;
        java.lang.String formattedOriginalPrice = null;
        java.lang.String setMealTitle;
        java.lang.String setMealUrl;
        java.lang.String setMealOriginalPrice;
        java.lang.String setMealText;
        java.lang.String formattedPresentPrice;
        boolean originalPriceIsNull;

        // Either bit causes a full re-read of the meal; a null meal turns every field into null.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String setMealPresentPrice;
            if (setMeal != null) {
                setMealTitle = setMeal.getTitle();
                setMealUrl = setMeal.getUrl();
                setMealOriginalPrice = setMeal.getOriginalPrice();
                setMealText = setMeal.getText();
                setMealPresentPrice = setMeal.getPresentPrice();
            }
            else {
                setMealPresentPrice = null;
                setMealTitle = null;
                setMealUrl = null;
                setMealOriginalPrice = null;
                setMealText = null;
            }
            // This null test picks between the branches. A null price is later formatted from ""
            // and hidden; a non-null price then gets the emptiness check.
            originalPriceIsNull = setMealOriginalPrice == null;
            // The present price is formatted even when it is null; the result is whatever
            // formantMoney returns for that input.
            formattedPresentPrice = MoneyUtilKt.formantMoney(setMealPresentPrice);
            if (originalPriceIsNull) {
                    // 0x8 and 0x80 mark a null original price, and 0x4 and 0x40 mark a non-null
                    // one. Of these, only 0x4 is read again, by the emptiness check below.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
            }
        }
        else {
            formattedPresentPrice = null;
            setMealTitle = null;
            setMealOriginalPrice = null;
            setMealText = null;
            setMealUrl = null;
            originalPriceIsNull = false;
        }
        // only evaluated when the original price is not null
        boolean originalPriceIsEmpty = (dirtyFlags & 0x4L) != 0 && setMealOriginalPrice != null ? setMealOriginalPrice.isEmpty() : false;
        // hideOriginalPrice stays true for a null price and otherwise equals isEmpty. For example,
        // null is hidden, "" is hidden and "25" is shown.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null original price is replaced by "" so formantMoney always receives a non-null
            // string.
            formattedOriginalPrice = MoneyUtilKt.formantMoney(originalPriceIsNull ? "" : setMealOriginalPrice);
            if (!originalPriceIsNull) {
                hideOriginalPrice = originalPriceIsEmpty;
            }
            if (hideOriginalPrice) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // GONE removes the views from layout, so the hidden price takes up no space.
            if (hideOriginalPrice) {
                originalPriceVisibility = View.GONE;
            }
        }
        // tvChildMoney and tvMoneyIcon2 share one visibility value, so the label never shows
        // without the original price.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is loaded from the meal's URL; the null passed in the placeholder position
            // means no fallback drawable is supplied here.
            ImageViewXMLKt.loadImage(this.ivIcon, setMealUrl, (int)10, null, null, true, false, null);
            TextViewBindingAdapter.setText(this.tvText, setMealText);
            TextViewBindingAdapter.setText(this.tvChildMoney, formattedOriginalPrice);
            this.tvChildMoney.setVisibility(originalPriceVisibility);
            TextViewBindingAdapter.setText(this.tvMoney, formattedPresentPrice);
            this.tvMoneyIcon2.setVisibility(originalPriceVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, setMealTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setMeal
        flag 1 (0x2L): null
    flag mapping end*/
}
