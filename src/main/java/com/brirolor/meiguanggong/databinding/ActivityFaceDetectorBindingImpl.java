/*
 * Maps the face detector layout's views into the typed fields of its abstract parent. It keeps a
 * dirty flag so the binding framework knows when a rebind is pending. The table below gives each
 * view id a slot. mapBindings fills those slots from the view tree, the constructor casts them
 * into the parent's fields, and invalidateAll schedules a first rebind. With no variables or
 * observed fields, rebinding only resets the flag.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolor.meiguanggong.R;

public class ActivityFaceDetectorBindingImpl extends ActivityFaceDetectorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root; 13 ids plus the root make the 14
        // passed to mapBindings.
        sViewsWithIds.put(R.id.face_detector_preview, 1);
        sViewsWithIds.put(R.id.face_detector_face, 2);
        sViewsWithIds.put(R.id.face_detect_cancel, 3);
        sViewsWithIds.put(R.id.face_detect_flash, 4);
        sViewsWithIds.put(R.id.face_detect_tips, 5);
        sViewsWithIds.put(R.id.face_detect_avatar, 6);
        sViewsWithIds.put(R.id.face_detect_hide_square, 7);
        sViewsWithIds.put(R.id.face_bottom_bg, 8);
        sViewsWithIds.put(R.id.face_holder, 9);
        sViewsWithIds.put(R.id.face_take_tips, 10);
        sViewsWithIds.put(R.id.face_detector_take_photo, 11);
        sViewsWithIds.put(R.id.face_detect_switch_camera, 12);
        sViewsWithIds.put(R.id.drawSquareView, 13);
    }

    public ActivityFaceDetectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root's tree once and returns views placed by their slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityFaceDetectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root itself, bindings[0], becomes faceContainer, so no separate root field is
        // needed.
        super(bindingComponent, root, 0
            , (com.brirolor.meiguanggong.pages.self.face.DrawSquareView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.brirolor.meiguanggong.viseface.FaceRectView) bindings[2]
            , (com.brirolor.meiguanggong.viseface.CameraPreview) bindings[1]
            , (android.widget.ImageButton) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's lookup tag before setRootTag stores this binding on the root view.
        this.faceContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit and then asks for a rebind; hasPendingBindings reports
                // true until executeBindings clears it.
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
        // Returns true for any id and keeps nothing, because this layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views here, so executing bindings just resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
