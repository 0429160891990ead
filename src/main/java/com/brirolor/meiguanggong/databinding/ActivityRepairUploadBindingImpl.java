/*
 * Implements the repair-upload binding by mapping the inflated tree into an eight-slot array and
 * keeping the remark EditText in two-way sync with mRemark. mDirtyFlags records pending work: bit
 * 0x1 means the remark changed, and bit 0x2 means a full invalidate. executeBindings takes a
 * snapshot of the flags under the lock and clears them. It pushes the remark into the EditText
 * when either bit is set and installs the text watcher only on a full invalidate. Text the user
 * types flows back through remarkInverseListener into setRemark.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public class ActivityRepairUploadBindingImpl extends ActivityRepairUploadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; slot 0 (the root) and slot 1 (the
        // remark field) are reached without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fix_upload_head, 2);
        sViewsWithIds.put(R.id.fix_upload_back, 3);
        sViewsWithIds.put(R.id.fix_upload_list, 4);
        sViewsWithIds.put(R.id.fix_upload_select_reason, 5);
        sViewsWithIds.put(R.id.fix_upload_pics, 6);
        sViewsWithIds.put(R.id.fix_upload_submit, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Runs from the text watcher after the EditText changes: it reads the current text and passes
     * it to setRemark, which closes the two-way loop.
     */
    public androidx.databinding.InverseBindingListener remarkInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited remark text back into the remark variable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fixUploadEtRemark);
            ActivityRepairUploadBindingImpl impl = ActivityRepairUploadBindingImpl.this;
            if (impl != null) {
                impl.setRemark(callbackArg_0);
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityRepairUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 entries, which the second constructor
        // unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityRepairUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, so onFieldChange has no observable to report on and always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag used during mapping so the view's tag is free for other code.
        this.fixUploadEtRemark.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, which sets the initial text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x2 alone still triggers the setText branch because
                // 0x2 & 0x3 is nonzero.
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
        // 122 is the id this class also passes to notifyPropertyChanged for the remark; any other
        // id returns false to show the variable was not taken.
        if (122 == variableId) {
            setRemark((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemark(@Nullable java.lang.String Remark) {
        this.mRemark = Remark;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the text but does not attach a second
            // watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so a setRemark that arrives after the
            // snapshot leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String remark = mRemark;

        // Example: after setRemark only, the flags are 0x1, so setText runs and the watcher branch
        // is skipped; after invalidateAll the flags are 0x2, so both branches run.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fixUploadEtRemark, remark);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attaches a watcher that carries only the inverse listener; the before, on and after
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fixUploadEtRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkInverseListener);
        }
    }
}
