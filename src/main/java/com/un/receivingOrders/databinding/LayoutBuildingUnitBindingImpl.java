/*
 * Shows a building name and a unit name in two text views of a ConstraintLayout that also holds an
 * unbound RecyclerView. setBuildingName sets bit 0x1 and setUnitName sets bit 0x2 under the object
 * lock before asking for a rebind. executeBindings takes and clears the bits, and rewrites each
 * text view only when its own bit or the full-rebind bit 0x4 is set.
 */
package com.un.receivingOrders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.un.receivingOrders.BR;
import com.un.receivingOrders.R;

public class LayoutBuildingUnitBindingImpl extends LayoutBuildingUnitBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvFiles is found by its id and placed in slot 3 of the four-slot array. Slots 0 to 2
        // hold the root and the two bound text views, which are located by tags.
        sViewsWithIds.put(R.id.tvFiles, 3);
    }
    // one bit per variable; 0x4 requests a full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutBuildingUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutBuildingUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBuilding.setTag(null);
        // tvFiles, located by id, is left out of the tag clearing.
        this.tvUnit.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass writes both names even if neither setter has been called.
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
        boolean variableSet = true;
        // Any other id returns false; a non-String value fails at the cast.
        if (BR.buildingName == variableId) {
            setBuildingName((java.lang.String) variable);
        }
        else if (BR.unitName == variableId) {
            setUnitName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuildingName(@Nullable java.lang.String BuildingName) {
        this.mBuildingName = BuildingName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buildingName);
        super.requestRebind();
    }
    @Override
    public void setUnitName(@Nullable java.lang.String UnitName) {
        this.mUnitName = UnitName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.unitName);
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setter racing this pass re-marks its bit for the
            // next pass instead of having it lost.
            mDirtyFlags = 0;
        }
        // field variable values
        java.lang.String buildingName = mBuildingName;
        java.lang.String unitName = mUnitName;
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuilding, buildingName);
        }
        // For example, setUnitName alone leaves 0x2: 0x2 & 0x5 is zero and 0x2 & 0x6 is not, so
        // only tvUnit changes. A null name is passed to setText as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, unitName);
        }
    }
}
