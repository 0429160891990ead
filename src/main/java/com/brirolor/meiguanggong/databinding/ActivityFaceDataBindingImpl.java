/*
 * Binds the face screen's layout to typed view references and has no data variables or expressions
 * to apply. The static table gives each view id a slot in the array that mapBindings fills when
 * the layout's view tree is scanned. The three-argument constructor hands those slots to the
 * parent as typed views, then marks the binding dirty. Because nothing is bound, executeBindings
 * only clears the dirty flag.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolor.meiguanggong.R;

public class ActivityFaceDataBindingImpl extends ActivityFaceDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings gets null for them and maps only plain
        // views.
        sIncludes = null;
        // Slot 0 of the bindings array belongs to the root, so ids start at 1; 11 ids plus the
        // root give the 12 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.face_img, 1);
        sViewsWithIds.put(R.id.face_photo_again, 2);
        sViewsWithIds.put(R.id.face_photo_delete, 3);
        sViewsWithIds.put(R.id.face_no_feeling_linear, 4);
        sViewsWithIds.put(R.id.face_question, 5);
        sViewsWithIds.put(R.id.switchFace, 6);
        sViewsWithIds.put(R.id.addFamilyEnter, 7);
        sViewsWithIds.put(R.id.addFamilyImg, 8);
        sViewsWithIds.put(R.id.addFamilyText, 9);
        sViewsWithIds.put(R.id.addFamilyIcon, 10);
        sViewsWithIds.put(R.id.addFamilyFaceRecycler, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityFaceDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and puts each view whose id is in sViewsWithIds
        // at its listed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityFaceDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, not slot order; for example bindings[7] is
        // the addFamilyEnter view and bindings[11] the RecyclerView, and a cast fails if the
        // layout changes a view's type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Switch) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings relied on to find the root, before setRootTag stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; requestRebind then schedules
                // executeBindings, which sets the flags back to 0.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variableId, since this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
