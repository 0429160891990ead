/*
 * Binds a UiGuestBean to the add-guest form. executeBindings copies the bean's password, userName,
 * start and end time strings and room name into the two edit fields and three text views, and two
 * InverseBindingListeners write the typed password and user name back into the bean. The bean's
 * properties are read on each pass but not observed, so views change only after setUiGuestBean or
 * invalidateAll sets a dirty bit. Bit 0x1 marks a new bean and bit 0x2 the initial binding, which
 * also attaches the text watchers and calls setViewVirtualKey on the root.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.pages.guestAuthorized.UiGuestBean;
import com.brirolor.meiguanggong.widgets.ContainsEmojiEditText;

public class ActivityGuestAuthorizedAddBindingImpl extends ActivityGuestAuthorizedAddBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression, placed in bindings slots 6 to 9; slots 0 to 5 hold the
        // root, userNameEt and the four other bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSelectRoomAddress, 6);
        sViewsWithIds.put(R.id.glHeadPortrait, 7);
        sViewsWithIds.put(R.id.ivAdd, 8);
        sViewsWithIds.put(R.id.flShare, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Second text field, from slot 1; its text is two-way bound to the bean's userName.
     */
    @NonNull
    public final ContainsEmojiEditText userNameEt;
    // Inverse Binding Event Handlers
    public InverseBindingListener etPwdInverseListener = new InverseBindingListener() {
        // Fires from the watcher attached on initial binding and pushes etPwd's text into the
        // bean's password, or drops it when no bean is set. Nothing observes the bean, so no
        // rebind follows.
        @Override
        public void onChange() {
            // Inverse of uiGuestBean.password
            String password = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // Set updated value to field
            UiGuestBean uiGuestBeanJavaLangObjectNull = mUiGuestBean;
            // if uiGuestBeanJavaLangObjectNull is non-null
            if (uiGuestBeanJavaLangObjectNull != null) {
                uiGuestBeanJavaLangObjectNull.setPassword(password);
            }
        }
    };
    public InverseBindingListener userNameInverseListener = new InverseBindingListener() {
        // Same round trip for userNameEt and the bean's userName.
        @Override
        public void onChange() {
            // Inverse of uiGuestBean.userName
            String userName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameEt);
            // Set updated value to field
            UiGuestBean uiGuestBeanJavaLangObjectNull = mUiGuestBean;
            // if uiGuestBeanJavaLangObjectNull is non-null
            if (uiGuestBeanJavaLangObjectNull != null) {
                uiGuestBeanJavaLangObjectNull.setUserName(userName);
            }
        }
    };
    // End Binding Event Handlers
    public long mDirtyFlags = -1L;

    public ActivityGuestAuthorizedAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root at 0, userNameEt 1, tvRoomAddress 2, tvStartTime 3, tvEndTime 4, etPwd 5,
        // then the id-table views 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityGuestAuthorizedAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (com.brirolor.meiguanggong.widgets.ContainsEmojiEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.gridlayout.widget.GridLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.etPwd.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameEt = (com.brirolor.meiguanggong.widgets.ContainsEmojiEditText) bindings[1];
        this.userNameEt.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvRoomAddress.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Sets the initial-binding bit and schedules the first pass, after every view field is
        // assigned.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2; the 0x3 mask includes it, so the text copy and the one-time
     * setup both run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 150: uiGuestBean
        if (150 == variableId) {
            setUiGuestBean((com.brirolor.meiguanggong.pages.guestAuthorized.UiGuestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiGuestBean(@Nullable com.brirolor.meiguanggong.pages.guestAuthorized.UiGuestBean UiGuestBean) {
        this.mUiGuestBean = UiGuestBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    /**
     * No field is observed, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiGuestBeanUserName = null;
        java.lang.String uiGuestBeanStartTimeString = null;
        java.lang.String uiGuestBeanEndTimeString = null;
        java.lang.String uiGuestBeanRoomName = null;
        com.brirolor.meiguanggong.pages.guestAuthorized.UiGuestBean uiGuestBean = mUiGuestBean;
        java.lang.String uiGuestBeanPassword = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All five getters are called together because one bit, 0x1 or 0x2, covers every
                // text view.
                if (uiGuestBean != null) {
                    // read uiGuestBean.password
                    uiGuestBeanPassword = uiGuestBean.getPassword();
                    // read uiGuestBean.userName
                    uiGuestBeanUserName = uiGuestBean.getUserName();
                    // read uiGuestBean.startTimeString
                    uiGuestBeanStartTimeString = uiGuestBean.getStartTimeString();
                    // read uiGuestBean.endTimeString
                    uiGuestBeanEndTimeString = uiGuestBean.getEndTimeString();
                    // read uiGuestBean.roomName
                    uiGuestBeanRoomName = uiGuestBean.getRoomName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, uiGuestBeanPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEt, uiGuestBeanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, uiGuestBeanEndTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomAddress, uiGuestBeanRoomName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, uiGuestBeanStartTimeString);
        }
        // Initial pass only: watchers for both edit fields, and setViewVirtualKey applied to
        // rootLayout with true.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdInverseListener);
            com.un.base.ui.widget.utils.NotchKt.setViewVirtualKey(this.rootLayout, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameInverseListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): uiGuestBean
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
