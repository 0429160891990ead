/*
 * Renders a RepairRecordData into the detail layout's four text views. setRepairDetail stores the
 * object, sets bit 0x1 and requests a rebind; executeBindings then reads four getters and writes
 * each result into its view. The grid is only located here and never written. invalidateAll uses
 * bit 0x2, and both bits fall under the single mask 0x3, so any change rewrites all four texts.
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
import com.brirolor.meiguanggong.bean.RepairRecordData;

public class ActivityRepairRecordDetailBindingImpl extends ActivityRepairRecordDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the grid is found by id, in slot 5. Slots 0 to 4 are the root and the four bound
        // text views, found by tags, which gives the 6 slots passed to mapBindings.
        sViewsWithIds.put(R.id.grid_layout, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvRepairLeaveMessage;

    public ActivityRepairRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityRepairRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 2 holds tvRepairOrderNum, slot 1
        // tvRepairReason and slot 3 tvRepairTime.
        super(bindingComponent, root, 0
            , (com.brirolor.meiguanggong.widgets.normallayout.XGridLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The leave-message view is bound but not declared in the base class, so this class holds
        // it.
        this.tvRepairLeaveMessage = (android.widget.TextView) bindings[4];
        this.tvRepairLeaveMessage.setTag(null);
        this.tvRepairOrderNum.setTag(null);
        this.tvRepairReason.setTag(null);
        this.tvRepairTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only the repairDetail id, the same one setRepairDetail notifies with. A value
        // that is not a RepairRecordData throws ClassCastException.
        if (125 == variableId) {
            setRepairDetail((com.brirolor.meiguanggong.bean.RepairRecordData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepairDetail(@Nullable RepairRecordData RepairDetail) {
        this.mRepairDetail = RepairDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, then reads mRepairDetail once so that one
        // object feeds all four views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolor.meiguanggong.bean.RepairRecordData repairDetail = mRepairDetail;
        java.lang.String repairDetailGetPositionId = null;
        java.lang.String repairDetailGetCreateTime = null;
        java.lang.String repairDetailGetLeavMessage = null;
        java.lang.String repairDetailGetPositionName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null repairDetail leaves all four strings null, so the pass sets each text to
                // null and clears the views instead of keeping old values.
                if (repairDetail != null) {
                    // read repairDetail.getPositionId()
                    repairDetailGetPositionId = repairDetail.getPositionId();
                    // read repairDetail.getCreateTime()
                    repairDetailGetCreateTime = repairDetail.getCreateTime();
                    // read repairDetail.getLeavMessage()
                    repairDetailGetLeavMessage = repairDetail.getLeavMessage();
                    // read repairDetail.getPositionName()
                    repairDetailGetPositionName = repairDetail.getPositionName();
                }
        }
        // getLeavMessage goes to tvRepairLeaveMessage, getPositionId to tvRepairOrderNum,
        // getPositionName to tvRepairReason and getCreateTime to tvRepairTime.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvRepairLeaveMessage, repairDetailGetLeavMessage);
            TextViewBindingAdapter.setText(this.tvRepairOrderNum, repairDetailGetPositionId);
            TextViewBindingAdapter.setText(this.tvRepairReason, repairDetailGetPositionName);
            TextViewBindingAdapter.setText(this.tvRepairTime, repairDetailGetCreateTime);
        }
    }
}
