/*
 * Concrete binding for activity_cancel_account that copies the removeAllBindAccount string into
 * tvPhone. Setting the variable, directly or through setVariable, stores it, sets dirty bit 0x1
 * and requests a rebind. executeBindings later takes and clears the flags under the lock, then
 * calls setText when bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirolor.meiguanggong.R;

@SuppressWarnings("unchecked")
public class ActivityCancelAccountBindingImpl extends ActivityCancelAccountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button has an id entry here. tvPhone at slot 1 is located by mapBindings
        // through its binding tag, which the constructor clears, so there are 3 slots counting the
        // root.
        sViewsWithIds.put(R.id.btnCancelAccount, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;
    public ActivityCancelAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityCancelAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the variable's bit 0x1 so both
                // fall inside the 0x3 mask checked in executeBindings.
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
        // 123 is the id that setRemoveAllBindAccount also passes to notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable was not taken.
        if (123 == variableId) {
            setRemoveAllBindAccount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRemoveAllBindAccount(@Nullable String RemoveAllBindAccount) {
        this.mRemoveAllBindAccount = RemoveAllBindAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter call during setText marks
        // the binding dirty again instead of being lost. For example, flags 0x1 give 0x1 & 0x3 =
        // 1, which is non-zero, so the text is set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String removeAllBindAccount = mRemoveAllBindAccount;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, removeAllBindAccount);
        }
    }
}
