/*
 * Implements the room-setting binding by mapping a 14-slot array and wiring the included
 * add-family binding in as a child. Invalidation, pending-binding checks and lifecycle owner
 * changes are all passed on to that child. executeBindings clears this binding's own flags and
 * then runs the child's bindings. setIsChecked only stores its value.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public class ActivityRoomSettingBindingImpl extends ActivityRoomSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 14 slots; setIncludes says the layout at slot 1 contains
        // include_room_setting_add_family, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"include_room_setting_add_family"},
            new int[] {4},
            new int[] {R.layout.include_room_setting_add_family});
        // Id-to-slot map; slots 0, 1 and 4 are absent because the root, the container and the
        // include are handled separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_default_receiver, 2);
        sViewsWithIds.put(R.id.layout_set_user_code, 3);
        sViewsWithIds.put(R.id.fl_banner2, 5);
        sViewsWithIds.put(R.id.fl_banner2_5, 6);
        sViewsWithIds.put(R.id.fl_banner3, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.disturbView, 9);
        sViewsWithIds.put(R.id.view_line_1, 10);
        sViewsWithIds.put(R.id.view_line_2, 11);
        sViewsWithIds.put(R.id.view_line_3, 12);
        sViewsWithIds.put(R.id.view_line_4, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout SecondaryLayout;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityRoomSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityRoomSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which onFieldChange reports as local field id 0.
        super(bindingComponent, root, 1
            , (com.un.base.ui.widget.CommonEnterView) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.brirolor.meiguanggong.databinding.IncludeRoomSettingAddFamilyBinding) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Makes layAddFamily a child of this binding, so its changes reach onFieldChange here.
        setContainedBinding(this.layAddFamily);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.SecondaryLayout = (android.widget.LinearLayout) bindings[1];
        this.SecondaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; the child is invalidated too, so both sides
                // rebind on the next pass.
                mDirtyFlags = 0x4L;
        }
        layAddFamily.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the child has any, even if this binding's own flags are clear.
        if (layAddFamily.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 selects isChecked; any other id returns false.
        if (66 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so any lifecycle-aware observing in the included layout
        // follows this screen's lifecycle.
        layAddFamily.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layAddFamily; any other id returns false.
                return onLayAddFamilyChanged((com.brirolor.meiguanggong.databinding.IncludeRoomSettingAddFamilyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLayAddFamilyChanged(com.brirolor.meiguanggong.databinding.IncludeRoomSettingAddFamilyBinding LayAddFamily, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true so the parent schedules a rebind; any
        // other field id returns false.
        switch (fieldId) {
            case 0: {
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
        synchronized(this) {
            // No own expressions to evaluate, so the flags are just cleared; executeBindingsOn
            // then lets the child apply its pending bindings.
            mDirtyFlags = 0;
        }
        com.brirolor.meiguanggong.databinding.IncludeRoomSettingAddFamilyBinding.executeBindingsOn(layAddFamily);
    }
}
