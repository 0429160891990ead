/*
 * Concrete binding for activity_scan_success: it maps the layout's views into an eight-slot array
 * once, casts each slot to the type the base constructor expects, and keeps a dirty-flag word that
 * records whether a rebind is pending. With nothing bound in this class, executeBindings only
 * clears that flag.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolor.meiguanggong.R;

public class ActivityScanSuccessBindingImpl extends ActivityScanSuccessBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root view,
     * which is why mapBindings gets eight slots for seven ids.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scan_success_title_layout, 1);
        sViewsWithIds.put(R.id.scan_success_input, 2);
        sViewsWithIds.put(R.id.et_edit_name, 3);
        sViewsWithIds.put(R.id.scan_success_img, 4);
        sViewsWithIds.put(R.id.scan_success_one_desc, 5);
        sViewsWithIds.put(R.id.scan_success_two_desc, 6);
        sViewsWithIds.put(R.id.tv_btn_save, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityScanSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityScanSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor, not the slot numbers: slot 3 holds
        // et_edit_name and goes first as etEditName, slot 0 second as root.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.brirolor.meiguanggong.widgets.StandardTitleHeadLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // this.root is the RelativeLayout field from slot 0, not the View parameter; its tag is
        // cleared, then setRootTag records this binding on the parameter view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of mDirtyFlags share the binding's own lock so a rebind request and a
        // pending check see one value.
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
