/*
 * Binds the wallet withdrawal screen's views to seven string variables. User name, phone and
 * transfer amount stay in two-way sync with their EditTexts, and three error labels show or hide.
 * Each setter stores its value, ORs a bit into mDirtyFlags under the object lock and requests a
 * rebind; executeBindings later takes and clears those bits and writes only the affected views.
 * The three inverse listeners close the loop: typing into an EditText calls the matching setter,
 * which marks that variable dirty again. The constructor ends with invalidateAll so the first pass
 * writes every view and installs the text watchers.
 */
package com.un.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.un.wallet.BR;
import com.un.wallet.R;

public class ActivityWalletWithdrawalBindingImpl extends ActivityWalletWithdrawalBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each untagged layout view id to its slot in the 25-entry array filled by
        // mapBindings, so slots 9 to 24 come from here. Slots 0 to 8 are the views the layout tags
        // for binding, including the root at 0 and the three EditTexts at 3, 5 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.capitalBg, 9);
        sViewsWithIds.put(R.id.assetsTitle, 10);
        sViewsWithIds.put(R.id.explain, 11);
        sViewsWithIds.put(R.id.bgBottom, 12);
        sViewsWithIds.put(R.id.inputBg, 13);
        sViewsWithIds.put(R.id.icZhifubao, 14);
        sViewsWithIds.put(R.id.tvZhifubao, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.reMark, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.ivAccount, 19);
        sViewsWithIds.put(R.id.line3, 20);
        sViewsWithIds.put(R.id.ivPhone, 21);
        sViewsWithIds.put(R.id.line4, 22);
        sViewsWithIds.put(R.id.inputBottom, 23);
        sViewsWithIds.put(R.id.tvtSubmitWithdrawal, 24);
    }
    /**
     * Root of the layout, taken from slot 0 of the bindings array in the constructor.
     */
    @NonNull
    public final android.widget.ScrollView rootScrollView;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener moneyChangeListener = new androidx.databinding.InverseBindingListener() {
        // Installed on etMoney by executeBindings during a full rebind. It reads the current text
        // and passes it to setTransferOutMoney, which flags bit 0x2 and schedules a pass that
        // writes etMoney again. TextViewBindingAdapter.setText leaves the text alone when the
        // contents already match, so the round trip stops there. Nothing here touches money, which
        // only drives the hint and tvMoney.
        @Override
        public void onChange() {
            // Inverse of etMoney.getText()
            String textetMoney = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            ActivityWalletWithdrawalBindingImpl binding = ActivityWalletWithdrawalBindingImpl.this;
            String transferOutMoney = binding.mTransferOutMoney;
            if (binding != null) {
                binding.setTransferOutMoney(textetMoney);
            }
        }
    };
    /**
     * Same round trip as the money listener, taking etPhone's text into setPhone and bit 0x4.
     */
    public androidx.databinding.InverseBindingListener phoneChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of etPhone.getText()
            String textetPhone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            ActivityWalletWithdrawalBindingImpl binding = ActivityWalletWithdrawalBindingImpl.this;
            String phone = binding.mPhone;
            if (binding != null) {
                binding.setPhone(textetPhone);
            }
        }
    };
    /**
     * Same round trip for etUserName's text into setUserName and bit 0x1.
     */
    public androidx.databinding.InverseBindingListener userNameChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of etUserName.getText()
            String textetUserName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserName);
            ActivityWalletWithdrawalBindingImpl binding = ActivityWalletWithdrawalBindingImpl.this;
            String userName = binding.mUserName;
            if (binding != null) {
                binding.setUserName(textetUserName);
            }
        }
    };
    // Dirty flag bits: 0x1 userName, 0x2 transferOutMoney, 0x4 phone, 0x8 inputUserNameErrorInfo,
    // 0x10 inputPhoneErrorInfo, 0x20 inputTransferOutMoneyErrorInfo, 0x40 money, 0x80 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Lets mapBindings walk the view tree under root and fill a 25-slot array, using sViewsWithIds
     * for the id-only views, then hands the array to the constructor below.
     */
    public ActivityWalletWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type for the parent constructor and clears the tags that
     * mapBindings used to find the tagged views. It then records the root tag and ends with
     * invalidateAll, so the first executeBindings covers every view.
     */
    public ActivityWalletWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.Space) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Space) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (com.un.base.ui.widget.StandardTitleHeadLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            );
        this.etMoney.setTag(null);
        this.etPhone.setTag(null);
        this.etUserName.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.title.setTag(null);
        this.tvMoney.setTag(null);
        this.tvPhoneErrorDescription.setTag(null);
        this.tvTransferOutAmountErrorDescription.setTag(null);
        this.tvUserNameErrorDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x80 alone matches every mask tested in executeBindings (0x81,
     * 0x82, 0x84, 0x88, 0x90, 0xa0, 0xc0 and 0x80), so one pass rewrites all views and reinstalls
     * the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a setter or invalidateAll call until the
     * executeBindings that clears the bits.
     */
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
     * Routes a BR id to its typed setter and returns false for any id this layout does not
     * declare. Each value is cast to String, so a non-String value throws ClassCastException,
     * while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userName == variableId) {
            setUserName((String) variable);
        }
        else if (BR.transferOutMoney == variableId) {
            setTransferOutMoney((String) variable);
        }
        else if (BR.phone == variableId) {
            setPhone((String) variable);
        }
        else if (BR.inputUserNameErrorInfo == variableId) {
            setInputUserNameErrorInfo((String) variable);
        }
        else if (BR.inputPhoneErrorInfo == variableId) {
            setInputPhoneErrorInfo((String) variable);
        }
        else if (BR.inputTransferOutMoneyErrorInfo == variableId) {
            setInputTransferOutMoneyErrorInfo((String) variable);
        }
        else if (BR.money == variableId) {
            setMoney((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before flagging bit 0x1 so the next executeBindings reads the new one.
     * notifyPropertyChanged then informs registered callbacks, and requestRebind schedules the
     * pass. The other six setters follow the same order, each with its own bit.
     */
    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }
    @Override
    public void setTransferOutMoney(@Nullable String TransferOutMoney) {
        this.mTransferOutMoney = TransferOutMoney;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transferOutMoney);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    @Override
    public void setInputUserNameErrorInfo(@Nullable String InputUserNameErrorInfo) {
        this.mInputUserNameErrorInfo = InputUserNameErrorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inputUserNameErrorInfo);
        super.requestRebind();
    }
    @Override
    public void setInputPhoneErrorInfo(@Nullable String InputPhoneErrorInfo) {
        this.mInputPhoneErrorInfo = InputPhoneErrorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.inputPhoneErrorInfo);
        super.requestRebind();
    }
    @Override
    public void setInputTransferOutMoneyErrorInfo(@Nullable String InputTransferOutMoneyErrorInfo) {
        this.mInputTransferOutMoneyErrorInfo = InputTransferOutMoneyErrorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.inputTransferOutMoneyErrorInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds the 0xc0 branches, which reformat both the etMoney hint and tvMoney.
     */
    @Override
    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never anything
     * to react to here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setter called during this pass sets fresh
     * bits and requests another pass rather than being lost. Each block below tests one variable
     * bit together with 0x80. A targeted setter therefore updates only its own views, while a full
     * rebind updates all of them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so every branch of this pass sees the same value.
        java.lang.String viewModelUserName = mUserName;
        java.lang.String viewModelTransferOutMoney = mTransferOutMoney;
        java.lang.String viewModelPhone = mPhone;
        java.lang.String inputUserNameErrorInfo = mInputUserNameErrorInfo;
        java.lang.String inputPhoneErrorInfo = mInputPhoneErrorInfo;
        java.lang.String inputTransferOutMoneyErrorInfo = mInputTransferOutMoneyErrorInfo;
        java.lang.String money = mMoney;

        boolean inputUserNameErrorInfoViewVISIBLEViewGONE = false;
        int inputUserNameErrorInfoViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        boolean inputPhoneErrorInfoViewVISIBLEViewGONE = false;
        int inputPhoneErrorInfoViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        boolean inputTransferOutMoneyErrorInfoViewVISIBLEViewGONE = false;
        int inputTransferOutMoneyErrorInfoViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        java.lang.String stringFormatViewResourcesGetStringWalletWithdrawalAmountExplain = null;
        java.lang.String moneyviewLibraryUtilMoneyUtilNumberFormantMoneymoney = null;

        // Example: setMoney sets 0x40, and 0x40 & 0xc0 is nonzero. The value goes through
        // MoneyUtil.numberFormantMoney, and the result is substituted into the
        // wallet_withdrawalAmountExplain format string from etMoney's resources. Both strings are
        // applied in the 0xc0 block further down.
        if ((dirtyFlags & 0xc0L) != 0) {
            moneyviewLibraryUtilMoneyUtilNumberFormantMoneymoney = com.un.base.utils.MoneyUtil.INSTANCE.numberFormantMoney(money);
            stringFormatViewResourcesGetStringWalletWithdrawalAmountExplain = java.lang.String.format(this.etMoney.getResources().getString(R.string.wallet_withdrawalAmountExplain), moneyviewLibraryUtilMoneyUtilNumberFormantMoneymoney);
        }
        // Only an empty string gives GONE. A null string leaves the flag false and so yields
        // VISIBLE, as does any non-empty message. For example, "" hides tvUserNameErrorDescription
        // while a message shows it.
        if ((dirtyFlags & 0x88L) != 0) {
            if (inputUserNameErrorInfo != null) {
                // read inputUserNameErrorInfo.isEmpty()
                inputUserNameErrorInfoViewVISIBLEViewGONE = inputUserNameErrorInfo.isEmpty();
            }
            else {
                inputUserNameErrorInfoViewVISIBLEViewGONE = false;
            }
            if((dirtyFlags & 0x88L) != 0) {
                if(inputUserNameErrorInfoViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read inputUserNameErrorInfo.isEmpty() ? View.GONE : View.VISIBLE
                inputUserNameErrorInfoViewVISIBLEViewGONEViewVISIBLEViewGONE = ((inputUserNameErrorInfoViewVISIBLEViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same rule for the phone error: empty hides tvPhoneErrorDescription, while null or
        // non-empty shows it.
        if ((dirtyFlags & 0x90L) != 0) {
            if (inputPhoneErrorInfo != null) {
                // read inputPhoneErrorInfo.isEmpty()
                inputPhoneErrorInfoViewVISIBLEViewGONE = inputPhoneErrorInfo.isEmpty();
            }
            else {
                inputPhoneErrorInfoViewVISIBLEViewGONE = false;
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(inputPhoneErrorInfoViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read inputPhoneErrorInfo.isEmpty() ? View.GONE : View.VISIBLE
                inputPhoneErrorInfoViewVISIBLEViewGONEViewVISIBLEViewGONE = ((inputPhoneErrorInfoViewVISIBLEViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The ternary below is written with its condition negated, yet the result matches the
        // other two fields: empty gives GONE, null or non-empty gives VISIBLE.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (inputTransferOutMoneyErrorInfo != null) {
                // read inputTransferOutMoneyErrorInfo.isEmpty()
                inputTransferOutMoneyErrorInfoViewVISIBLEViewGONE = inputTransferOutMoneyErrorInfo.isEmpty();
            }
            else {
                inputTransferOutMoneyErrorInfoViewVISIBLEViewGONE = false;
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(inputTransferOutMoneyErrorInfoViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read inputTransferOutMoneyErrorInfo.isEmpty() ? View.GONE : View.VISIBLE
                inputTransferOutMoneyErrorInfoViewVISIBLEViewGONEViewVISIBLEViewGONE = ((!inputTransferOutMoneyErrorInfoViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both money-derived strings are applied together, so the hint and tvMoney always come
        // from the same money value.
        if ((dirtyFlags & 0xc0L) != 0) {
                (this.etMoney).setHint(stringFormatViewResourcesGetStringWalletWithdrawalAmountExplain);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, moneyviewLibraryUtilMoneyUtilNumberFormantMoneymoney);
        }
        // Runs on a transferOutMoney change or a full rebind. This is where text stored by
        // moneyChangeListener is written back to etMoney.
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, viewModelTransferOutMoney);
        }
        // Runs only on a full rebind. It installs the three inverse listeners as after-change
        // watchers, with the other callbacks null, and calls setViewStatusBarHeight on title. A
        // keystroke sets only its own variable bit, never 0x80, so this setup is not repeated
        // while typing.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, moneyChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameChangeListener);
            com.un.base.ui.widget.utils.NotchKt.setViewStatusBarHeight(this.title, true);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhone);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, viewModelUserName);
        }
        // Each error label takes its text and the visibility computed above from the same mask, so
        // within one pass the text and visibility follow the same error string.
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneErrorDescription, inputPhoneErrorInfo);
            this.tvPhoneErrorDescription.setVisibility(inputPhoneErrorInfoViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransferOutAmountErrorDescription, inputTransferOutMoneyErrorInfo);
            this.tvTransferOutAmountErrorDescription.setVisibility(inputTransferOutMoneyErrorInfoViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNameErrorDescription, inputUserNameErrorInfo);
            this.tvUserNameErrorDescription.setVisibility(inputUserNameErrorInfoViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
    }
}
