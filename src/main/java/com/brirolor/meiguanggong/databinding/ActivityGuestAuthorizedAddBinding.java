/*
 * Holds typed references to the add-guest form's views and its UiGuestBean variable, and offers
 * static inflate and bind entry points for the activity_guest_authorized_add layout. Each overload
 * without a component passes DataBindingUtil's default component to a component-taking overload,
 * which calls inflateInternal or ViewDataBinding.bind with the layout id and casts the result. The
 * subclass implements setUiGuestBean.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.pages.guestAuthorized.UiGuestBean;
import com.brirolor.meiguanggong.widgets.ContainsEmojiEditText;

public abstract class ActivityGuestAuthorizedAddBinding extends ViewDataBinding {
    @NonNull
    public final ContainsEmojiEditText etPwd;
    @NonNull
    public final FrameLayout flShare;
    @NonNull
    public final GridLayout glHeadPortrait;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final LinearLayout llSelectRoomAddress;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvRoomAddress;
    @NonNull
    public final TextView tvStartTime;
    /**
     * Current bean, read by getUiGuestBean and by the subclass's bindings and inverse listeners;
     * null until a bean is set.
     */
    @Bindable
    public UiGuestBean mUiGuestBean;

    /**
     * _localFieldCount passes to the base class as the number of observed fields; the views arrive
     * already located in the inflated layout.
     */
    public ActivityGuestAuthorizedAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ContainsEmojiEditText etPwd, FrameLayout flShare, GridLayout glHeadPortrait, ImageView ivAdd,
        LinearLayout llSelectRoomAddress, TextView tvEndTime, TextView tvRoomAddress, TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPwd = etPwd;
        this.flShare = flShare;
        this.glHeadPortrait = glHeadPortrait;
        this.ivAdd = ivAdd;
        this.llSelectRoomAddress = llSelectRoomAddress;
        this.tvEndTime = tvEndTime;
        this.tvRoomAddress = tvRoomAddress;
        this.tvStartTime = tvStartTime;
    }

    public abstract void setUiGuestBean(@Nullable UiGuestBean uiGuestBean);

    @Nullable
    public UiGuestBean getUiGuestBean() {
        return mUiGuestBean;
    }

    /**
     * Uses the default component; the cast relies on the layout id resolving to this binding type.
     */
    @NonNull
    public static ActivityGuestAuthorizedAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuestAuthorizedAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ActivityGuestAuthorizedAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guest_authorized_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGuestAuthorizedAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuestAuthorizedAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityGuestAuthorizedAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guest_authorized_add, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component, and casts the
     * result to this type.
     */
    public static ActivityGuestAuthorizedAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuestAuthorizedAddBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityGuestAuthorizedAddBinding)ViewDataBinding.bind(component, view, R.layout.activity_guest_authorized_add);
    }
}
