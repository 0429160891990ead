/*
 * Implements the wallet record binding. It keeps three amount strings and records which ones
 * changed in a bit mask. Each setter stores its value, sets its bit under the object lock, reports
 * the property change and requests a rebind. executeBindings then takes and clears the mask in one
 * locked step. It writes one combined summary line into tvDescription, and on the initial pass it
 * also applies the status-bar height to the title bar. The constructor ends with invalidateAll, so
 * that first pass always runs.
 */
package com.un.wallet.databinding;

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

import com.google.android.material.tabs.TabLayout;
import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.base.ui.widget.utils.NotchKt;
import com.un.wallet.BR;
import com.un.wallet.R;

public class ActivityWalletRecordBindingImpl extends ActivityWalletRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    // bit 0: expired, bit 1: withdraw, bit 2: revenue, bit 3: initial binding
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed at fixed slots 3, 4 and 5 of
        // the six-entry bindings array. The constructor reads slots 0 to 2 as the root, title and
        // tvDescription.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlTabs, 3);
        sViewsWithIds.put(R.id.tvSelectTime, 4);
        sViewsWithIds.put(R.id.rvList, 5);
    }

    public ActivityWalletRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityWalletRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(
                bindingComponent, root, 0,
                (RecyclerView) bindings[5],
                (StandardTitleHeadLayout) bindings[1],
                (TabLayout) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags of the root, title and tvDescription are reset to null once mapBindings has
        // placed these views in the bindings array.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 3 alone. Both checks in executeBindings include
            // bit 3, so the text and the status-bar step both rerun.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. A matching id with a non-String value fails at the cast.
        if (BR.expired == variableId) {
            setExpired((String) variable);
        }
        else if (BR.withdraw == variableId) {
            setWithdraw((String) variable);
        }
        else if (BR.revenue == variableId) {
            setRevenue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExpired(@Nullable String Expired) {
        this.mExpired = Expired;
        synchronized(this) {
            // Bits are OR-ed in, so several setter calls made before the next pass accumulate
            // until executeBindings takes them all at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expired);
        super.requestRebind();
    }
    @Override
    public void setWithdraw(@Nullable String Withdraw) {
        this.mWithdraw = Withdraw;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.withdraw);
        super.requestRebind();
    }
    @Override
    public void setRevenue(@Nullable String Revenue) {
        this.mRevenue = Revenue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.revenue);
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
            // Copying and clearing in one locked step matters. A setter that runs during this pass
            // sets a fresh bit that the next pass picks up, instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String expired = mExpired;
        String withdraw = mWithdraw;
        String revenue = mRevenue;
        String descriptionText = null;

        // Any of the four bits rebuilds the whole string from all three current values. For
        // example, after only setRevenue the mask is 0x4, and the text still includes expired and
        // withdraw. A null value is concatenated as "null".
        if ((dirtyFlags & 0xfL) != 0) {
                descriptionText = "\u6536\u5165\uffe5" + revenue + "    \u8fc7\u671f\uffe5" + expired
                        + "    \u63d0\u73b0\uffe5" + withdraw;
        }
        // Only a pass carrying bit 3 adjusts the title bar. Setter-only passes, with masks 0x1 to
        // 0x7, skip it.
        if ((dirtyFlags & 0x8L) != 0) {
            NotchKt.setViewStatusBarHeight(this.title, true);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, descriptionText);
        }
    }
}
