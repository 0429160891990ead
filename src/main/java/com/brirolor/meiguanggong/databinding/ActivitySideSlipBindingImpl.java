/*
 * Implements the side panel binding, whose only bindable value is the background string.
 * executeBindings passes that string to ImageViewXMLKt.loadImage for the ivBgImage view. setBg
 * stores the string, sets bit 0x1, notifies listeners and requests a rebind; invalidateAll sets
 * bit 0x2 to force the image to load again. The slot array from mapBindings supplies every view:
 * slots 0 and 1 are the root ConstraintLayout and ivBgImage, and slots 2 to 20 are listed in
 * sViewsWithIds.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.un.base.ui.widget.view.AutoUpAndDownScrollView;
import com.un.base.utils.ImageViewXMLKt;

public class ActivitySideSlipBindingImpl extends ActivitySideSlipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot that the constructor casts; slots 0 and 1 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.ivSign, 3);
        sViewsWithIds.put(R.id.tvSign, 4);
        sViewsWithIds.put(R.id.ivDel, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.tvNickname, 7);
        sViewsWithIds.put(R.id.llLevel, 8);
        sViewsWithIds.put(R.id.ivAutograph, 9);
        sViewsWithIds.put(R.id.tvSignature, 10);
        sViewsWithIds.put(R.id.ivEditBg, 11);
        sViewsWithIds.put(R.id.llMachineNick, 12);
        sViewsWithIds.put(R.id.lineMachineNick, 13);
        sViewsWithIds.put(R.id.llNotice, 14);
        sViewsWithIds.put(R.id.lineNotice, 15);
        sViewsWithIds.put(R.id.llCustomService, 16);
        sViewsWithIds.put(R.id.lineCustomService, 17);
        sViewsWithIds.put(R.id.llIntegralCenter, 18);
        sViewsWithIds.put(R.id.lineIntegralCenter, 19);
        sViewsWithIds.put(R.id.llSetting, 20);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Receives the background image in executeBindings; it is a separate view from ivBg in slot 2.
     */
    @NonNull
    public final ImageView ivBgImage;

    /**
     * Bit 0x1 marks a bg change and 0x2 a full refresh; the starting -1 is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivitySideSlipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot array size, one more than the highest index, 20, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivitySideSlipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (AutoUpAndDownScrollView) bindings[2]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (View) bindings[17]
            , (View) bindings[19]
            , (View) bindings[13]
            , (View) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag used to find these views while mapping.
        this.rootLayout.setTag(null);
        this.ivBgImage = (ImageView) bindings[1];
        this.ivBgImage.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the image load runs once even if setBg is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 test in executeBindings, so a full refresh reloads
                // the image even when bg is unchanged.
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
        // 6 is the id setBg passes to notifyPropertyChanged. Other ids return false, and a
        // non-String value fails the cast with ClassCastException.
        if (6 == variableId) {
            setBg((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBg(@Nullable String Bg) {
        this.mBg = Bg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told at once; the image changes only when the requested rebind runs
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The background is a plain String field, not an observable, so no field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setBg call made after the copy mark work for the
            // next pass.
            mDirtyFlags = 0;
        }
        String bg = mBg;

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on a bg change or a full refresh, including the first pass, so loadImage is
            // called even while bg is still null. The drawable argument is resolved from
            // ivBgImage's context on each call; what the literal flags and nulls mean is decided
            // by loadImage.
            ImageViewXMLKt.loadImage(this.ivBgImage, bg, null, null, AppCompatResources.getDrawable(ivBgImage.getContext(), R.drawable.mine_mgg_icon), true, false, null);
        }
    }
}
