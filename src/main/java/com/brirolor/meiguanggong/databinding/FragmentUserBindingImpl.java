/*
 * Wires the user fragment's layout into the FragmentUserBinding view fields. A static table maps
 * 45 view ids to slots 2 to 46 of the array that mapBindings fills. The constructor casts each
 * slot and hands it to the parent in field order. Slot 0 (the FrameLayout root) and slot 1 (an
 * inner LinearLayout) are kept in this class. The binding declares no variables and observes no
 * fields. Its only bound work happens in executeBindings, which applies the status-bar height
 * helper to the inner LinearLayout whenever invalidateAll has set the single dirty bit.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.un.base.ui.widget.utils.NotchKt;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 are not
        // listed here; the constructor reads them directly as the root and the inner layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mineHeadRelative, 2);
        sViewsWithIds.put(R.id.llnotification, 3);
        sViewsWithIds.put(R.id.redDotView, 4);
        sViewsWithIds.put(R.id.mineInfoConstraint, 5);
        sViewsWithIds.put(R.id.mine_avatar, 6);
        sViewsWithIds.put(R.id.mine_nick, 7);
        sViewsWithIds.put(R.id.mineWarnSign, 8);
        sViewsWithIds.put(R.id.mineWarmArrow, 9);
        sViewsWithIds.put(R.id.mineWarmLinear, 10);
        sViewsWithIds.put(R.id.mine_sign, 11);
        sViewsWithIds.put(R.id.mine_head_arrow, 12);
        sViewsWithIds.put(R.id.llOption, 13);
        sViewsWithIds.put(R.id.llGuestAuthorized, 14);
        sViewsWithIds.put(R.id.llFace, 15);
        sViewsWithIds.put(R.id.llPoint, 16);
        sViewsWithIds.put(R.id.llShare, 17);
        sViewsWithIds.put(R.id.vDividingLine, 18);
        sViewsWithIds.put(R.id.settingItems, 19);
        sViewsWithIds.put(R.id.propertyManageLinear, 20);
        sViewsWithIds.put(R.id.enterProperty, 21);
        sViewsWithIds.put(R.id.propertyManage, 22);
        sViewsWithIds.put(R.id.propertyLineDivide, 23);
        sViewsWithIds.put(R.id.propertyListRelative, 24);
        sViewsWithIds.put(R.id.useCheckRelative, 25);
        sViewsWithIds.put(R.id.useCheckImage, 26);
        sViewsWithIds.put(R.id.useCheckUpText, 27);
        sViewsWithIds.put(R.id.useCheckUpDesc, 28);
        sViewsWithIds.put(R.id.useCheckUpCount, 29);
        sViewsWithIds.put(R.id.propertyDivide, 30);
        sViewsWithIds.put(R.id.appOpenDoorRelative, 31);
        sViewsWithIds.put(R.id.appOpenImg, 32);
        sViewsWithIds.put(R.id.appOpenTitle, 33);
        sViewsWithIds.put(R.id.appOpenDesc, 34);
        sViewsWithIds.put(R.id.llName, 35);
        sViewsWithIds.put(R.id.llMachineName, 36);
        sViewsWithIds.put(R.id.lineMachineName, 37);
        sViewsWithIds.put(R.id.llMyFamilies, 38);
        sViewsWithIds.put(R.id.llMyOrder, 39);
        sViewsWithIds.put(R.id.llMyWallet, 40);
        sViewsWithIds.put(R.id.llMUCard, 41);
        sViewsWithIds.put(R.id.llAboutUs, 42);
        sViewsWithIds.put(R.id.llCheckUpdate, 43);
        sViewsWithIds.put(R.id.llVersion, 44);
        sViewsWithIds.put(R.id.llPrivacy, 45);
        sViewsWithIds.put(R.id.llSetting, 46);
    }
    /**
     * Slot 0 of the bindings array, the root of the inflated layout.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1; this is the view executeBindings passes to the status-bar height helper.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    /**
     * The 47 sizes the array to slots 0 through 46, matching the highest slot in sViewsWithIds. A
     * new entry at slot 47 would also need this count raised.
     */
    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order, so each cast must
     * name the slot that sViewsWithIds gives that view. For example, the first argument is
     * bindings[34], which is appOpenDesc, and the second is bindings[31], which is
     * appOpenDoorRelative. A wrong index passes the wrong view or throws ClassCastException. The 0
     * means no observable local fields.
     */
    public FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[37]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the view carried for mapping, now that the binding holds a direct
        // reference to it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view, so DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        // Sets dirty bit 0x1 and schedules a rebind, so the status-bar adjustment runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs because 0x1 is the only flag this binding uses. The lock pairs
        // with the one in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until executeBindings clears the flags. The field's
        // initial all-ones value also counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever triggers this method.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock and then acted on outside it. An
        // invalidateAll that arrives during the work therefore stays set for the next pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction dirtyFlags is 0x1, so the helper runs; a later
        // pass with no invalidation reads 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            NotchKt.setViewStatusBarHeight(this.mboundView1, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
