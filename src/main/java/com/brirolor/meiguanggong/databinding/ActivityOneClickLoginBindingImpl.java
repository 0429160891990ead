/*
 * Connects the one-click login layout to its two strings. Each setter stores its value, sets its
 * bit, notifies its property id and requests a rebind. executeBindings writes each string into its
 * TextView when that string's bit or the full-rebind bit 0x4 is set. The constructor resolves
 * twelve view slots from the root, clears their tags and calls invalidateAll, so both texts are
 * written on the first pass, even when they are null.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirolor.meiguanggong.R;

public class ActivityOneClickLoginBindingImpl extends ActivityOneClickLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 11 hold views without expressions, found by id. Slots 0 to 3 are the root
        // ScrollView, its ConstraintLayout and the two text views that carry expressions.
        sViewsWithIds.put(R.id.login_pwd_share_layout, 4);
        sViewsWithIds.put(R.id.loginClose, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
        sViewsWithIds.put(R.id.btnLogin, 7);
        sViewsWithIds.put(R.id.tv_other_login, 8);
        sViewsWithIds.put(R.id.login_pwd_policy_linear, 9);
        sViewsWithIds.put(R.id.check_privacy, 10);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 11);
    }
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;

    public ActivityOneClickLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 3 is the description text and slot 2 the phone-number text; arguments follow the
     * superclass parameter order, not slot order.
     */
    public ActivityOneClickLoginBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (CheckBox) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[9]
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (Button) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            );
        this.tvCertificationDescription.setTag(null);
        this.tvPhoneNumberPrivacy.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just 0x4, the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 10 and 109 are the same ids the setters notify; any other id returns false. A
        // non-String value throws ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setCertificationDescription((java.lang.String) variable);
        }
        else if (109 == variableId) {
            setPhoneNumberPrivacy((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCertificationDescription(@Nullable java.lang.String CertificationDescription) {
        // Field first, then bit, so the scheduled pass sees the new text.
        this.mCertificationDescription = CertificationDescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumberPrivacy(@Nullable java.lang.String PhoneNumberPrivacy) {
        this.mPhoneNumberPrivacy = PhoneNumberPrivacy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so text changes arrive only through the two setters.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during this pass queues another
            // rebind instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String certificationDescription = mCertificationDescription;
        java.lang.String phoneNumberPrivacy = mPhoneNumberPrivacy;

        // 0x5 is the description bit or the full-rebind bit, and 0x6 the phone bit or the
        // full-rebind bit. Example: setPhoneNumberPrivacy("x") leaves 0x2, so 0x6 matches and 0x5
        // does not, and only tvPhoneNumberPrivacy is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvCertificationDescription, certificationDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhoneNumberPrivacy, phoneNumberPrivacy);
        }
    }
    /* bit 0 (0x1L): certificationDescription
       bit 1 (0x2L): phoneNumberPrivacy
       bit 2 (0x4L): full rebind requested */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
