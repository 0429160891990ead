/*
 * Fills the repair-record row from a RepairRecordData: the position id, position name and create
 * time go to three text views, and the status picks which of two marker views is shown. State
 * lives in mDirtyFlags, guarded by synchronizing on this: setRepair sets bit 0x1, invalidateAll
 * sets 0x2, and each then asks for a rebind. executeBindings takes and clears the flags under the
 * lock and, when either low bit is set, reads the record once and writes every view.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRepairRecordBindingImpl extends ItemRepairRecordBinding  {

  /**
   * This layout has no included layouts and no views found only by id, so both tables passed to
   * mapBindings are null.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ItemRepairRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects six views from root into an array that the next constructor reads by slot: slot 0
    // is the LinearLayout, slots 1 to 5 the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemRepairRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The text views go in the parent's parameter order, not slot order: slot 4 becomes
    // tvRepairNumber, 1 tvRepairReason, 5 tvRepairTime, 3 tvRepairedBlue and 2 tvRepairedGray.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Tags on the mapped views are cleared once they are captured, and the root is then tagged
    // with this binding so a later bind on that view can return it.
    this.rootLayout.setTag(null);
    this.tvRepairNumber.setTag(null);
    this.tvRepairReason.setTag(null);
    this.tvRepairTime.setTag(null);
    this.tvRepairedBlue.setTag(null);
    this.tvRepairedGray.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass writes all views even if setRepair is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is replaced; 0x2 alone still passes the 0x3
        // test in executeBindings, so nothing is skipped.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set, including the all-ones starting value of the field.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 124 is accepted; any other id returns false and changes nothing, and a value of
      // another type fails the cast with ClassCastException.
      if (124 == variableId) {
        setRepair((com.brirolor.meiguanggong.bean.RepairRecordData) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setRepair(@Nullable com.brirolor.meiguanggong.bean.RepairRecordData Repair) {
    // The field is written before the dirty bit and the rebind request, so the pass that follows
    // reads the new record.
    this.mRepair = Repair;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field inside a RepairRecordData is observed; the row
    // updates only through setRepair or invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags under the lock means a setRepair arriving during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String positionId = null;
    int statusCompareTo1 = 0;
    int statusCompareTo2 = 0;
    java.lang.String positionName = null;
    com.brirolor.meiguanggong.bean.RepairRecordData repair = mRepair;
    java.lang.String createTime = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // mRepair != null
        boolean repairJavaLangObjectNull = false;
        // mRepair.status
        int status = 0;
        // mRepair.status == 1
        boolean statusCompareTo1_Boolean = false;
        // mRepair.status == 2
        boolean statusCompareTo2_Boolean = false;

        // With a null record the three strings stay null and both status tests stay false, so the
        // texts are set from null and both markers become GONE.
        repairJavaLangObjectNull = (repair) != (null);
        if (repairJavaLangObjectNull) {
                createTime = repair.getCreateTime();
                positionId = repair.getPositionId();
                positionName = repair.getPositionName();

                status = repair.getStatus();

            statusCompareTo1_Boolean = status == 1;
            statusCompareTo2_Boolean = status == 2;
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(statusCompareTo1_Boolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(statusCompareTo2_Boolean) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // mRepair.status == 1 ? View.VISIBLE : View.GONE
        statusCompareTo1 = ((statusCompareTo1_Boolean) ? (0) : (8));
        // mRepair.status == 2 ? View.VISIBLE : View.GONE
        statusCompareTo2 = ((statusCompareTo2_Boolean) ? (0) : (8));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvRepairNumber, positionId);
        TextViewBindingAdapter.setText(this.tvRepairReason, positionName);
        TextViewBindingAdapter.setText(this.tvRepairTime, createTime);
        // Example: status 1 shows tvRepairedBlue and hides tvRepairedGray; status 2 does the
        // reverse; any other value, such as 0, hides both.
        this.tvRepairedBlue.setVisibility(statusCompareTo1);
        this.tvRepairedGray.setVisibility(statusCompareTo2);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
