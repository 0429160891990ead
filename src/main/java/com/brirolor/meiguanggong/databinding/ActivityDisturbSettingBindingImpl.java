/*
 * Concrete binding for the disturb-setting layout. mapBindings collects the root and five
 * id-bearing views into a six-slot array, and the second constructor unpacks that array into the
 * parent's alphabetical parameter order. One dirty flag tracks whether a rebind is pending.
 * Because no variables or observed fields exist, executing the bindings does no more than clear
 * that flag.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public class ActivityDisturbSettingBindingImpl extends ActivityDisturbSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers begin at 1 because slot 0 is the root layout; the constructor reads the
        // views back by these numbers.
        sViewsWithIds.put(R.id.disturbHead, 1);
        sViewsWithIds.put(R.id.disturbSwitchRelative, 2);
        sViewsWithIds.put(R.id.tv_disturb_title, 3);
        sViewsWithIds.put(R.id.switchDisturb, 4);
        sViewsWithIds.put(R.id.disturbTimeSettingView, 5);
    }
    // -1 marks every binding as pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDisturbSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityDisturbSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the slot numbers registered above, not the argument order. For example,
        // disturbTimeSettingView is slot 5, switchDisturb is slot 4 and tvDisturbTitle is slot 3,
        // so they are read from bindings[5], bindings[4] and bindings[3].
        super(bindingComponent, root, 0
            , (com.un.base.ui.widget.StandardTitleHeadLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.un.base.ui.widget.CommonEnterView) bindings[5]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The binding stays marked dirty and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The request is made after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while the flag is nonzero, which covers both the initial -1 and 0x1.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and true is returned for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notifications never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The reset to 0 is the only effect, since no view values are bound here.
            mDirtyFlags = 0;
        }
    }
}
