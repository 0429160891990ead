/*
 * Binds four item variables to a wallet record row. Title and time go straight into two text
 * views, while a money string and a nullable Boolean combine into a signed amount whose color
 * depends on that Boolean. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the view properties they affect. Bit 0x10 stands for a full refresh and is part of
 * every view mask, so invalidateAll updates everything.
 */
package com.un.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.un.wallet.BR;
import com.un.wallet.R;

public class ItemWalletRecordBindingImpl extends ItemWalletRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon is located by view id, at slot 4 of the bindings array; the other slots
        // are filled from binding tags, and no expression in this class ever writes to the icon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView moneyView;

    public ItemWalletRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 views (slots 0 to 4), which the other
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemWalletRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reacting; slots 4, 2 and 1 become the icon and the two text views held by the
        // superclass.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.moneyView = (android.widget.TextView) bindings[3];
        this.moneyView.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first executeBindings fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping bits already set by setters; that loses
                // nothing because 0x10 is included in every mask that executeBindings checks.
                mDirtyFlags = 0x10L;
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
        if (BR.isMoneyAdd == variableId) {
            setIsMoneyAdd((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (BR.money == variableId) {
            setMoney((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMoneyAdd(@Nullable java.lang.Boolean IsMoneyAdd) {
        // Only the dirty bit is guarded by the lock, not the field itself; bit 0x1 later drives
        // both the amount text and its color.
        this.mIsMoneyAdd = IsMoneyAdd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isMoneyAdd);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Same pattern for the other setters: title uses bit 0x2, time 0x4 and money 0x8; money
        // changes only the amount text, not its color.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable java.lang.String Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter that runs afterwards sets its bit on the
        // cleared value and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMoneyAdd = mIsMoneyAdd;
        java.lang.String money = mMoney;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMoneyAdd = false;
        java.lang.String moneyAddString = null;
        int tvMoneyTvAndroidColorWalletBlackTvAndroidColorWalletGreen = 0;
        java.lang.String moneyMinusString = null;
        java.lang.String moneyText = null;
        java.lang.String title = mTitle;
        java.lang.String time = mTime;

        // 0x19 covers isMoneyAdd, money or a full refresh, and each of these means the amount text
        // must be rebuilt; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x19L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isMoneyAdd)
            androidxDatabindingViewDataBindingSafeUnboxIsMoneyAdd = androidx.databinding.ViewDataBinding.safeUnbox(isMoneyAdd);
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsMoneyAdd) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x100 selects the "+ " text and 0x80 the "- " text, so the block below builds only
            // the string that will be shown.
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsMoneyAdd) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Color depends only on isMoneyAdd: true gives wallet_black, false or null gives
            // wallet_green, resolved through moneyView's resources.
            if((dirtyFlags & 0x11L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isMoneyAdd) ? @color/wallet_black : @color/wallet_green
                tvMoneyTvAndroidColorWalletBlackTvAndroidColorWalletGreen = ((androidxDatabindingViewDataBindingSafeUnboxIsMoneyAdd) ? (getColorFromResource(this.moneyView, R.color.wallet_black)) : (getColorFromResource(this.moneyView, R.color.wallet_green)));
            }
        }
        // Example: after setMoney("12.50") with isMoneyAdd true, dirty is 0x8, so 0x19 matches,
        // 0x100 is added and moneyAddString becomes "+ 12.50"; the 0x11 color block is skipped and
        // the color stays as last set.
        if ((dirtyFlags & 0x180L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isMoneyAdd) ? "+ " + money : "- " + money
                moneyAddString = ((dirtyFlags & 0x100L) != 0) ? ("+ " + money) : null;
                moneyMinusString = ((dirtyFlags & 0x80L) != 0) ? ("- " + money) : null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
                moneyText = androidxDatabindingViewDataBindingSafeUnboxIsMoneyAdd ? moneyAddString : moneyMinusString;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyView, moneyText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.moneyView.setTextColor(tvMoneyTvAndroidColorWalletBlackTvAndroidColorWalletGreen);
        }
        // 0x14 means time changed or a full refresh; 0x12 below means title changed or a full
        // refresh.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMoneyAdd
        flag 1 (0x2L): title
        flag 2 (0x4L): time
        flag 3 (0x8L): money
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isMoneyAdd) ? @color/wallet_black : @color/wallet_green
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isMoneyAdd) ? @color/wallet_black : @color/wallet_green
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(isMoneyAdd) ? ("+ " + money) : ("- " + money)
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(isMoneyAdd) ? ("+ " + money) : ("- " + money)
    flag mapping end*/
}
