/*
 * Concrete binding for the employee list layout. Its constructor slots the views found by
 * mapBindings into the parent's fields and links the included filter binding to itself. After
 * that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and also on filter. Changes reported for filter set bit 0x1 of mDirtyFlags, while
 * invalidateAll sets bit 0x2.
 */
package com.un.property.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.un.property.BR;
import com.un.property.R;

public class FragmentEmployeeListBindingImpl extends FragmentEmployeeListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; slot 1, the MotionLayout, holds the include of
        // employee_layout_filter, whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"employee_layout_filter"},
            new int[] {2},
            new int[] {R.layout.employee_layout_filter});
        // The remaining ids take slots 3 to 8; slot 0 is the root SwipeRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_community, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.tv_community_search, 5);
        sViewsWithIds.put(R.id.iv_community_search, 6);
        sViewsWithIds.put(R.id.rv_employee_list, 7);
        sViewsWithIds.put(R.id.vBg, 8);
    }

    public FragmentEmployeeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentEmployeeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed field, which onFieldChange below treats as
        // filter under id 0.
        super(bindingComponent, root, 1
            , (EmployeeLayoutFilterBinding) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (MotionLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[8]
            );
        // Links filter to this binding as its container.
        setContainedBinding(this.filter);
        this.motionLayout.setTag(null);
        this.srlRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included layout too, so both bindings rebind on the next pass.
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
        // Own flags are checked first; the included binding can still report pending work when
        // these are clear.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFilterChanged((EmployeeLayoutFilterBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onFilterChanged(EmployeeLayoutFilterBinding FilterObj, int fieldId) {
        // Only a change to the whole filter binding (BR._all) sets bit 0x1 and returns true; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the included layout runs its own pending bindings through
        // executeBindingsOn.
        executeBindingsOn(filter);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): null
    flag mapping end*/
}
