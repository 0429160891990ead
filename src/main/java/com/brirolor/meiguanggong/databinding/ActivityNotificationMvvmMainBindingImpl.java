/*
 * Connects the notification layout to five values: whether each of two red dots is hidden, which
 * of two rows is selected, and a red-dot count. Each setter stores its value, ORs its own bit into
 * mDirtyFlags, notifies its property id and requests a rebind. executeBindings later reads and
 * clears the bits and updates only the views whose bit, or the full-rebind bit 0x20, is set.
 * Selection drives a title colour and an image's visibility, the hidden flags go through
 * hideRedDot, and the count goes through redDotCount on msgColSysDot.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.base.ui.ImageViewXMLKt;
import com.un.base.ui.widget.RedDotView;

public class ActivityNotificationMvvmMainBindingImpl extends ActivityNotificationMvvmMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id into slots 7 to 10. Slots 0 to 6 hold
        // the root and the views that carry expressions, eleven slots in all.
        sViewsWithIds.put(R.id.msg_all_read, 7);
        sViewsWithIds.put(R.id.msg_door_relative, 8);
        sViewsWithIds.put(R.id.msg_sys_col_relative, 9);
        sViewsWithIds.put(R.id.msg_container, 10);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final ImageView mboundView6;

    public ActivityNotificationMvvmMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * bindings[3] becomes mboundView1 and bindings[1] becomes msgOpenDoorTitle, so slot numbers do
     * not follow field names; a layout change must keep this mapping in step.
     */
    public ActivityNotificationMvvmMainBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (RedDotView) bindings[5]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[10]
            , (RedDotView) bindings[2]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[9]
            );
        this.msgColSysDot.setTag(null);
        this.msgColSysTitle.setTag(null);
        this.msgDoorDot.setTag(null);
        this.msgOpenDoorTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The all-ones initial field value is replaced here by the full-rebind bit alone, so the
        // first pass updates every bound view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unknown id changes nothing and returns false. A value of the wrong type throws
        // ClassCastException, and a null count throws NullPointerException when it is unboxed to
        // int.
        if (45 == variableId) {
            setHideOpenDoor((java.lang.Boolean) variable);
        }
        else if (133 == variableId) {
            setSelectedOpen((java.lang.Boolean) variable);
        }
        else if (134 == variableId) {
            setSelectedSys((java.lang.Boolean) variable);
        }
        else if (119 == variableId) {
            setRedCount((int) variable);
        }
        else if (44 == variableId) {
            setHideColSys((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideOpenDoor(@Nullable java.lang.Boolean HideOpenDoor) {
        // The field is written before the bit is set, so the pass that the bit schedules reads the
        // new value; the other setters keep the same order.
        this.mHideOpenDoor = HideOpenDoor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setSelectedOpen(@Nullable java.lang.Boolean SelectedOpen) {
        this.mSelectedOpen = SelectedOpen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setSelectedSys(@Nullable java.lang.Boolean SelectedSys) {
        this.mSelectedSys = SelectedSys;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    /**
     * Takes a primitive, unlike the Boolean setters, so a null can only arrive through
     * setVariable, where unboxing fails first.
     */
    @Override
    public void setRedCount(int RedCount) {
        this.mRedCount = RedCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setHideColSys(@Nullable java.lang.Boolean HideColSys) {
        this.mHideColSys = HideColSys;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so only the setters and invalidateAll ever mark a
        // bit.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; a setter that runs during this pass sets a fresh bit
            // and triggers another rebind instead of being cleared along with this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass uses the same snapshot.
        java.lang.Boolean hideOpenDoor = mHideOpenDoor;
        java.lang.Boolean selectedOpen = mSelectedOpen;
        java.lang.Boolean selectedSys = mSelectedSys;
        int redCount = mRedCount;
        java.lang.Boolean hideColSys = mHideColSys;

        boolean hideOpenDoorValue = false;
        int msgOpenDoorTitleColor = 0;
        int mboundView1Visibility = 0;
        int mboundView6Visibility = 0;
        boolean hideColSysValue = false;
        int msgColSysTitleColor = 0;

        // 0x21 is the hideOpenDoor bit or the full-rebind bit. Each mask below pairs one value's
        // bit with 0x20 in the same way, and 0x28 pairs the count.
        if ((dirtyFlags & 0x21L) != 0) {
            hideOpenDoorValue = ViewDataBinding.safeUnbox(hideOpenDoor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns null into false. Example: setSelectedOpen(true) leaves only 0x2, so
            // just this block and its apply block run: the title takes R.color.color_006474 and
            // the slot-3 image becomes VISIBLE. With false or null the title takes
            // R.color.color_9DA1AC and the image is GONE.
            boolean selectedOpenValue = ViewDataBinding.safeUnbox(selectedOpen);
            if((dirtyFlags & 0x22L) != 0) {
                if(selectedOpenValue) {
                        // These branch bits go only into the local copy; mDirtyFlags is not
                        // changed.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

                msgOpenDoorTitleColor = selectedOpenValue? ViewDataBinding.getColorFromResource(msgOpenDoorTitle, R.color.color_006474) : ViewDataBinding.getColorFromResource(msgOpenDoorTitle, R.color.color_9DA1AC);
                mboundView1Visibility = (selectedOpenValue) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Same rule as the open-door row, applied to msgColSysTitle and the slot-6 image.
            boolean selectedSysValue = ViewDataBinding.safeUnbox(selectedSys);
            if((dirtyFlags & 0x24L) != 0) {
                if(selectedSysValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }

                msgColSysTitleColor = selectedSysValue? ViewDataBinding.getColorFromResource(msgColSysTitle, R.color.color_006474) : ViewDataBinding.getColorFromResource(msgColSysTitle, R.color.color_9DA1AC);
                mboundView6Visibility = (selectedSysValue) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            hideColSysValue = ViewDataBinding.safeUnbox(hideColSys);
        }
        // Each value is applied under the same mask that computed it, so a view is never written
        // with a default its block did not compute.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.msgOpenDoorTitle.setTextColor(msgOpenDoorTitleColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.msgColSysTitle.setTextColor(msgColSysTitleColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // When hideColSys and the count change together, hideRedDot runs before redDotCount on
            // the same dot.
            ImageViewXMLKt.hideRedDot(this.msgColSysDot, hideColSysValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ImageViewXMLKt.redDotCount(this.msgColSysDot, redCount);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Only the hidden state is bound for the door dot; no count is applied to it.
            ImageViewXMLKt.hideRedDot(this.msgDoorDot, hideOpenDoorValue);
        }
    }
    /* bit 0 (0x1L): hideOpenDoor
       bit 1 (0x2L): selectedOpen
       bit 2 (0x4L): selectedSys
       bit 3 (0x8L): redCount
       bit 4 (0x10L): hideColSys
       bit 5 (0x20L): full rebind requested */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
