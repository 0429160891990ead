/*
 * Keeps six nullable Boolean variables and a mask of pending changes with one bit per variable.
 * Each setter stores its value, sets its bit and asks for a rebind. executeBindings later takes
 * and clears the mask under the object's lock and touches only the views whose bits were set. The
 * constructor maps a 40-slot view array from the inflated layout, hands slots 1 to 39 to the base
 * class, and marks all six bits so the first pass writes every row. The base is given zero
 * observable local fields, so onFieldChange has nothing to react to.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.BR;
import com.brirolor.meiguanggong.R;

/**
 * Binds activity_setting: each mi variable sets its row's arrow text (on or "go to settings"), and
 * isOpenAppNotice checks switchNotify.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; slot 0 is the root and takes no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layChangePhone, 1);
        sViewsWithIds.put(R.id.miAlwaysArrow, 2);
        sViewsWithIds.put(R.id.miAlwaysImg, 3);
        sViewsWithIds.put(R.id.miAlwaysNotice, 4);
        sViewsWithIds.put(R.id.miAlwaysText, 5);
        sViewsWithIds.put(R.id.miAlwaysTextBottom, 6);
        sViewsWithIds.put(R.id.miBg, 7);
        sViewsWithIds.put(R.id.miBgArrow, 8);
        sViewsWithIds.put(R.id.miBgImg, 9);
        sViewsWithIds.put(R.id.miBgText, 10);
        sViewsWithIds.put(R.id.miBgTextBottom, 11);
        sViewsWithIds.put(R.id.miFloat, 12);
        sViewsWithIds.put(R.id.miFloatArrow, 13);
        sViewsWithIds.put(R.id.miFloatImg, 14);
        sViewsWithIds.put(R.id.miFloatText, 15);
        sViewsWithIds.put(R.id.miFloatTextBottom, 16);
        sViewsWithIds.put(R.id.miLock, 17);
        sViewsWithIds.put(R.id.miLockArrow, 18);
        sViewsWithIds.put(R.id.miLockImg, 19);
        sViewsWithIds.put(R.id.miLockText, 20);
        sViewsWithIds.put(R.id.miLockTextBottom, 21);
        sViewsWithIds.put(R.id.miSelf, 22);
        sViewsWithIds.put(R.id.miSelfArrow, 23);
        sViewsWithIds.put(R.id.miSelfImg, 24);
        sViewsWithIds.put(R.id.miSelfText, 25);
        sViewsWithIds.put(R.id.rlAppNotice, 26);
        sViewsWithIds.put(R.id.rlAppService, 27);
        sViewsWithIds.put(R.id.switchContact, 28);
        sViewsWithIds.put(R.id.switchNotify, 29);
        sViewsWithIds.put(R.id.switchService, 30);
        sViewsWithIds.put(R.id.tvAllowLockScreenDisplay, 31);
        sViewsWithIds.put(R.id.tvAppNoticeText, 32);
        sViewsWithIds.put(R.id.tvAppServiceText, 33);
        sViewsWithIds.put(R.id.tvChangePwd, 34);
        sViewsWithIds.put(R.id.tvCommitLog, 35);
        sViewsWithIds.put(R.id.tvLoginOut, 36);
        sViewsWithIds.put(R.id.tvPhone, 37);
        sViewsWithIds.put(R.id.tvShowOnOverlay, 38);
        sViewsWithIds.put(R.id.tvUnBindHouse, 39);
    }
    /**
     * The root ScrollView, slot 0 of the mapped array.
     */
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Bits 0x1 to 0x20 stand for the six variables in setter order. The value starts with every
     * bit set, and the constructor's invalidateAll narrows it to 0x3f.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 40-element array, indexes 0 to 39,
        // placing each view by its entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot, or the cast throws
        // ClassCastException; the order must match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.Switch) bindings[28]
            , (android.widget.Switch) bindings[29]
            , (android.widget.Switch) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // With all six bits set, the first pass writes every arrow and the switch, and unset
        // variables show as off.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3f is 0x1|0x2|0x4|0x8|0x10|0x20, the six variable bits together.
                mDirtyFlags = 0x3fL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; it is read under the same lock the setters write
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for one of the six ids and false for any other, so a caller can tell
        // an unknown id. A value that is not a Boolean throws ClassCastException at the cast.
        if (BR.miIsAlwaysNotice == variableId) {
            setMiIsAlwaysNotice((Boolean) variable);
            return true;
        }
        else if (BR.miIsBackground == variableId) {
            setMiIsBackground((Boolean) variable);
            return true;
        }
        else if (BR.miIsFloating == variableId) {
            setMiIsFloating((Boolean) variable);
            return true;
        }
        else if (BR.miIsLockShow == variableId) {
            setMiIsLockShow((Boolean) variable);
            return true;
        }
        else if (BR.miIsSelfLaunch == variableId) {
            setMiIsSelfLaunch((Boolean) variable);
            return true;
        }
        else if (BR.isOpenAppNotice == variableId) {
            setIsOpenAppNotice((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMiIsAlwaysNotice(@Nullable Boolean MiIsAlwaysNotice) {
        // For example, setting this to true sets bit 0x1 alone, so the next pass rewrites only
        // miAlwaysArrow.
        this.mMiIsAlwaysNotice = MiIsAlwaysNotice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.miIsAlwaysNotice);
        // requestRebind schedules a later executeBindings instead of running it now, so several
        // setter calls in a row fold into one pass.
        super.requestRebind();
    }
    @Override
    public void setMiIsBackground(@Nullable Boolean MiIsBackground) {
        this.mMiIsBackground = MiIsBackground;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.miIsBackground);
        super.requestRebind();
    }
    @Override
    public void setMiIsFloating(@Nullable Boolean MiIsFloating) {
        this.mMiIsFloating = MiIsFloating;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.miIsFloating);
        super.requestRebind();
    }
    @Override
    public void setMiIsLockShow(@Nullable Boolean MiIsLockShow) {
        this.mMiIsLockShow = MiIsLockShow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.miIsLockShow);
        super.requestRebind();
    }
    @Override
    public void setMiIsSelfLaunch(@Nullable Boolean MiIsSelfLaunch) {
        this.mMiIsSelfLaunch = MiIsSelfLaunch;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.miIsSelfLaunch);
        super.requestRebind();
    }
    @Override
    public void setIsOpenAppNotice(@Nullable Boolean IsOpenAppNotice) {
        // Bit 0x20 drives the switchNotify check state rather than an arrow text.
        this.mIsOpenAppNotice = IsOpenAppNotice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isOpenAppNotice);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change is ever handled.
        return false;
    }

    /** An unset (null) variable counts as off. */
    private static String arrowText(Boolean on) {
        // Boolean.TRUE gives the on text; Boolean.FALSE or null gives the off text, with no
        // unboxing of null.
        return Boolean.TRUE.equals(on) ? "已开启" : "去开启";
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets its bit again and gets another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, a mask of 0x5 rewrites only miAlwaysArrow and miFloatArrow.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miAlwaysArrow, arrowText(mMiIsAlwaysNotice));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miBgArrow, arrowText(mMiIsBackground));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miFloatArrow, arrowText(mMiIsFloating));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miLockArrow, arrowText(mMiIsLockShow));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miSelfArrow, arrowText(mMiIsSelfLaunch));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Null counts as unchecked, the same rule arrowText uses.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotify, Boolean.TRUE.equals(mIsOpenAppNotice));
        }
    }
}
