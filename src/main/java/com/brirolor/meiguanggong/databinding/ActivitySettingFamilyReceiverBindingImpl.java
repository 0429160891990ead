/*
 * Implements the room binding by mapping the inflated views into fixed array slots and recording
 * changed bindable values in a bit mask. When executeBindings runs, it applies only the changes
 * the mask records. setRoomName and setRoomNum store the value, set their bit under the object
 * lock, notify listeners and request a rebind; invalidateAll sets a separate bit that forces every
 * view to refresh. executeBindings copies and clears the mask under the same lock, so a setter
 * called after the copy marks work for the next pass instead of being dropped.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.pages.roomSetting.CustomScrollViewPager;

public class ActivitySettingFamilyReceiverBindingImpl extends ActivitySettingFamilyReceiverBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array read by the constructor. Slots 0 to 3 are not listed
        // here; the constructor reads them as the root layout, tvRoomNum, tvRoomNumLabel and
        // tvRoomName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_family_model, 4);
        sViewsWithIds.put(R.id.tv_family_model, 5);
        sViewsWithIds.put(R.id.tv_family_bar, 6);
        sViewsWithIds.put(R.id.ll_device_model, 7);
        sViewsWithIds.put(R.id.tv_device_model, 8);
        sViewsWithIds.put(R.id.tv_device_bar, 9);
        sViewsWithIds.put(R.id.ll_equipment_model, 10);
        sViewsWithIds.put(R.id.tv_equipment_model, 11);
        sViewsWithIds.put(R.id.tv_equipment_bar, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvRoomNumLabel;

    /**
     * Bit 0x1 marks roomName, 0x2 marks roomNum and 0x4 marks a full refresh; the starting -1 is
     * overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingFamilyReceiverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the slot array, one more than the highest index, 13, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivitySettingFamilyReceiverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (CustomScrollViewPager) bindings[13]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag these views carried for mapping, leaving view tags free for other use.
        this.rootLayout.setTag(null);
        this.tvRoomNumLabel = (TextView) bindings[2];
        this.tvRoomNumLabel.setTag(null);
        this.tvRoomName.setTag(null);
        this.tvRoomNum.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the room texts and the label's visibility are set even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 alone passes both masks tested in
                // executeBindings, 0x6 and 0x5, so no earlier pending change is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the lock shared with the setters and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 128 and 129 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value that is not a String fails the cast with ClassCastException.
        if (128 == variableId) {
            setRoomName((String) variable);
        }
        else if (129 == variableId) {
            setRoomNum((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomName(@Nullable String RoomName) {
        this.mRoomName = RoomName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views change only when the requested
        // rebind reaches executeBindings.
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setRoomNum(@Nullable String RoomNum) {
        this.mRoomNum = RoomNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither bindable value is an observable field, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a concurrent setter's bit lands in the fresh mask and
            // is picked up by the next pass.
            mDirtyFlags = 0;
        }
        String roomName = mRoomName;
        String roomNum = mRoomNum;
        boolean roomNumIsNull = false;
        int roomNumTvRoomNumLabelAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        // Example: after setRoomNum(null) the mask is 0x2, and 0x2 & 0x6 is nonzero. roomNumIsNull
        // becomes true, so the label gets GONE; after setRoomNum("12"), the label gets VISIBLE
        // instead.
        if ((dirtyFlags & 0x6L) != 0) {
                    roomNumIsNull = roomNum == null;
                if((dirtyFlags & 0x6L) != 0) {
                    if(roomNumIsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // the label is hidden while no room number is set
                    roomNumTvRoomNumLabelAndroidViewViewGONEAndroidViewViewVISIBLE = ((roomNumIsNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvRoomNumLabel.setVisibility(roomNumTvRoomNumLabelAndroidViewViewGONEAndroidViewViewVISIBLE);
            // A null roomNum is handed to the text adapter as is, leaving tvRoomNum empty while
            // its label is hidden.
            TextViewBindingAdapter.setText(this.tvRoomNum, roomNum);
        }
        // 0x5 covers roomName and a full refresh; after setRoomNum alone, 0x2 & 0x5 is zero, so
        // tvRoomName keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvRoomName, roomName);
        }
    }
}
