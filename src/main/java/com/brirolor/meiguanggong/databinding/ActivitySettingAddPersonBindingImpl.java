/*
 * Concrete binding for activity_setting_add_person: mapBindings walks the inflated tree once to
 * fill an eighteen-slot array whose slot numbers come from sViewsWithIds, and the constructor
 * hands those slots, each cast to its widget type, to the base class. The root LinearLayout sits
 * in slot 0 and is kept in mboundView0, since the base class has no field for it. A dirty-flag
 * word, read and written under the binding's lock, marks a pending rebind; with nothing bound
 * here, executing bindings only clears it.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolor.meiguanggong.R;

public class ActivitySettingAddPersonBindingImpl extends ActivitySettingAddPersonBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids get slots 1 to 17 in the order listed; slot 0 is the root, so the array size passed
        // to mapBindings is 18.
        sViewsWithIds.put(R.id.ll_add_photo, 1);
        sViewsWithIds.put(R.id.img_header, 2);
        sViewsWithIds.put(R.id.takePhotos, 3);
        sViewsWithIds.put(R.id.et_input_name, 4);
        sViewsWithIds.put(R.id.et_input_phone, 5);
        sViewsWithIds.put(R.id.itemIdentifyLinear, 6);
        sViewsWithIds.put(R.id.itemRadioGroup, 7);
        sViewsWithIds.put(R.id.radioHost, 8);
        sViewsWithIds.put(R.id.radioNotHost, 9);
        sViewsWithIds.put(R.id.radioRender, 10);
        sViewsWithIds.put(R.id.itemSexLinear, 11);
        sViewsWithIds.put(R.id.itemSexRadioGroup, 12);
        sViewsWithIds.put(R.id.radioGirl, 13);
        sViewsWithIds.put(R.id.radioBoy, 14);
        sViewsWithIds.put(R.id.itemFillIdentifyInfo, 15);
        sViewsWithIds.put(R.id.et_input_identify, 16);
        sViewsWithIds.put(R.id.bt_save_people, 17);
    }
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
     * resets the word to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivitySettingAddPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivitySettingAddPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot lines up with a base parameter: bindings[17], bt_save_people, comes first
        // as btSavePeople, and bindings[14] then [13] go to radioBoy and radioGirl in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no base field, so it is held here; its tag is cleared, then setRootTag
        // records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one flag bit this binding uses and asks for a rebind, which ends with
            // executeBindings zeroing the flag.
            mDirtyFlags = 1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was told there are 0 local fields, so no field change here asks for
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
