/*
 * Turns two string variables into view updates. Each setter stores its value, sets a dirty bit
 * under the object lock and requests a rebind. executeBindings later reads and clears the bits in
 * one locked step and updates only the views whose bit is set. Typing in etMachineName flows back
 * through an inverse listener into setMachineName.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.BR;
import com.brirolor.meiguanggong.R;

/**
 * Binds activity_edit_machine_name: the default name is shown in tvDefName, and machineName is kept
 * in sync with etMachineName in both directions.
 */
public class ActivityEditMachineNameBindingImpl extends ActivityEditMachineNameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no bound expression to their slots in the bindings array; slots 0
        // to 2 are left for the root and the two bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shTitle, 3);
        sViewsWithIds.put(R.id.tvDescribe, 4);
        sViewsWithIds.put(R.id.tvMachineTips, 5);
        sViewsWithIds.put(R.id.tvMaxLength, 6);
        sViewsWithIds.put(R.id.tvSave, 7);
        sViewsWithIds.put(R.id.vLine1, 8);
        sViewsWithIds.put(R.id.vLine2, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Called on each text change of etMachineName once executeBindings has attached it. It pushes
     * the current text into machineName, which marks bit 0x2 again.
     */
    public InverseBindingListener etMachineNameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String machineName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMachineName);
            setMachineName(machineName);
        }
    };
    /**
     * The bits are 0x1 for defMachineName, 0x2 for machineName and 0x4 for watcher setup. The
     * field starts with every bit set, and the constructor's invalidateAll then leaves exactly
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityEditMachineNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots cover indexes 0 to 9, the highest being vLine2 at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityEditMachineNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brirolor.meiguanggong.widgets.ContainsEmojiEditText) bindings[2]
            , (com.un.base.ui.widget.StandardTitleHeadLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.etMachineName.setTag(null);
        this.tvDefName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than adding it, so the first pass attaches the watcher but
                // writes neither text until a setter marks 0x1 or 0x2.
                mDirtyFlags = 0x4L;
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

    /**
     * Routes a BR id to its typed setter and returns false for any other id. A non-String value
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.defMachineName == variableId) {
            setDefMachineName((String) variable);
        }
        else if (BR.machineName == variableId) {
            setMachineName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefMachineName(@Nullable String DefMachineName) {
        this.mDefMachineName = DefMachineName;
        // The bit is set under the same lock executeBindings takes, so a pass running at the same
        // time cannot lose it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.defMachineName);
        super.requestRebind();
    }
    @Override
    public void setMachineName(@Nullable String MachineName) {
        this.mMachineName = MachineName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.machineName);
        super.requestRebind();
    }

    /**
     * No observable field is bound, so a field change never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that runs during this pass sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after only setDefMachineName the flags are 0x1, so only tvDefName is
        // updated.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDefName, mDefMachineName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // setText skips an equal text, so the user's own typing is not written back over.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMachineName, mMachineName);
        }
        // Only passes after invalidateAll carry 0x4, so the watcher is not reattached on every
        // machineName change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMachineName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMachineNameInverseListener);
        }
    }
}
