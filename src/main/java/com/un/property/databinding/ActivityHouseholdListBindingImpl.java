/*
 * Binds a list screen's layout that includes a filter layout and sets the title's status bar
 * height on a full rebind. The static tables tell mapBindings where the include sits and which ids
 * go to which slots. The constructor then passes the views to the parent, registers the included
 * binding and schedules a first rebind. Two dirty bits are shared across the methods: 0x2 for a
 * full rebind, set by invalidateAll, and 0x1 for a change in the included binding, set through
 * onFieldChange. executeBindings reads and clears both bits, then always runs the included
 * binding.
 */
package com.un.property.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.un.base.ui.widget.utils.NotchKt;
import com.un.property.BR;
import com.un.property.R;

public class ActivityHouseholdListBindingImpl extends ActivityHouseholdListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 21 matches the bindings array. setIncludes records that the include sits inside
        // the view at index 2 and that its binding is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, new String[] {"household_filter"}, new int[] {3}, new int[] {R.layout.household_filter});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 4 because slots 1 and 2 hold views found by their tags and slot 3 holds the
        // include. This is why hTitle and mlFilter get their tags cleared below.
        sViewsWithIds.put(R.id.ivNew, 4);
        sViewsWithIds.put(R.id.flSelectArea, 5);
        sViewsWithIds.put(R.id.llSelectArea, 6);
        sViewsWithIds.put(R.id.tvSelectArea, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.tab, 9);
        sViewsWithIds.put(R.id.tvScreen, 10);
        sViewsWithIds.put(R.id.ivScreen, 11);
        sViewsWithIds.put(R.id.rList, 12);
        sViewsWithIds.put(R.id.clSetAllTermOfValidity, 13);
        sViewsWithIds.put(R.id.tvSetAllTermOfValidity, 14);
        sViewsWithIds.put(R.id.clSelectSetting, 15);
        sViewsWithIds.put(R.id.cbSelectAll, 16);
        sViewsWithIds.put(R.id.btnSetting, 17);
        sViewsWithIds.put(R.id.tvCancel, 18);
        sViewsWithIds.put(R.id.vCoverUp, 19);
        sViewsWithIds.put(R.id.vBg, 20);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHouseholdListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 21 is the root, slots 1 to 3, and the 17 id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityHouseholdListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, the included filter binding, which onFieldChange handles
        // as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (android.widget.CheckBox) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[13]
            , (com.un.property.databinding.HouseholdFilterBinding) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (com.un.base.ui.widget.StandardTitleHeadLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            );
        // Makes this binding the container of the included one, so the filter's rebind requests
        // are routed through this binding.
        setContainedBinding(this.filter);
        // Clears the tags that were used to locate these views during mapping.
        this.hTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mlFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind. filter is invalidated too, so both layouts are
                // rebound in the next pass.
                mDirtyFlags = 0x2L;
        }
        filter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings also
        // runs the filter's bindings.
        if (filter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle owner as this one.
        filter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the only tracked field, so any other id returns false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onFilterAllChanged((com.un.property.databinding.HouseholdFilterBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onFilterAllChanged(com.un.property.databinding.HouseholdFilterBinding object, int fieldId) {
        switch (fieldId) {
            // _all signals that the included binding changed as a whole. Setting 0x1 and returning
            // true lets the framework request a rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made while binding raise
            // fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // status bar padding is applied to the title only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // For example, a filter change alone leaves 0x1, and 0x1 & 0x2 is 0, so the title is
            // skipped. invalidateAll's 0x2 reaches this line.
            NotchKt.setViewStatusBarHeight(hTitle, true);
        }
        // Runs the included binding's pending work in the same pass. This line runs on every
        // executeBindings, whatever the flags are.
        executeBindingsOn(filter);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): null
    flag mapping end*/
}
