/*
 * Connects the add-family layout's views to IncludeRoomSettingAddFamilyBinding and stores its
 * three String variables. mapBindings fills a 12-slot array: slot 0 is the RelativeLayout root
 * kept in mboundView0, and slots 1 to 11 come from sViewsWithIds. setVariable routes variable ids
 * 54, 55 and 56 to the three setters, and those setters only store the value. executeBindings
 * reads none of the variables, so a pass only clears the dirty flags.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public class IncludeRoomSettingAddFamilyBindingImpl extends IncludeRoomSettingAddFamilyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 by id. Slot 0 is the root and is not listed.
        sViewsWithIds.put(R.id.tv_disturb_title, 1);
        sViewsWithIds.put(R.id.rl_first, 2);
        sViewsWithIds.put(R.id.first_head_icon, 3);
        sViewsWithIds.put(R.id.first_heart, 4);
        sViewsWithIds.put(R.id.rl_second, 5);
        sViewsWithIds.put(R.id.second_head_icon, 6);
        sViewsWithIds.put(R.id.second_heart, 7);
        sViewsWithIds.put(R.id.rl_third, 8);
        sViewsWithIds.put(R.id.third_head_icon, 9);
        sViewsWithIds.put(R.id.third_heart, 10);
        sViewsWithIds.put(R.id.btn_addFamily, 11);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public IncludeRoomSettingAddFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 covers slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public IncludeRoomSettingAddFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, the first argument is
        // bindings[11], the add button, and the last is bindings[1], the title text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the mapping tag from the root once it is held directly.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x8 and schedules a rebind. executeBindings then
                // clears the flags without applying anything.
                mDirtyFlags = 0x8L;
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
        // Ids 54, 55 and 56 each select one setter, and any other id leaves variableSet false. A
        // value that is not a String throws ClassCastException.
        if (54 == variableId) {
            setIconHead1((String) variable);
        }
        else if (55 == variableId) {
            setIconHead2((String) variable);
        }
        else if (56 == variableId) {
            setIconHead3((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconHead1(@Nullable String IconHead1) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so the views do
        // not change as a result.
        this.mIconHead1 = IconHead1;
    }
    @Override
    public void setIconHead2(@Nullable String IconHead2) {
        this.mIconHead2 = IconHead2;
    }
    @Override
    public void setIconHead3(@Nullable String IconHead3) {
        this.mIconHead3 = IconHead3;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever reports a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is applied. Clearing the flags makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
