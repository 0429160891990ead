/*
 * Gives typed access to the ivAdd image and the rvList RecyclerView of the
 * activity_guest_authorized layout; the class declares no binding variable. The overloads without
 * a component pass DataBindingUtil's default component on to overloads that call inflateInternal
 * or ViewDataBinding.bind with the layout id and cast the result.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.meiguanggong.R;

public abstract class ActivityGuestAuthorizedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final RecyclerView rvList;

    /**
     * _localFieldCount passes to the base class as the number of observed fields; the two views
     * arrive already located in the inflated layout.
     */
    public ActivityGuestAuthorizedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAdd, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.rvList = rvList;
    }

    @NonNull
    public static ActivityGuestAuthorizedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuestAuthorizedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ActivityGuestAuthorizedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guest_authorized, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGuestAuthorizedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuestAuthorizedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityGuestAuthorizedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guest_authorized, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component; the cast relies
     * on the layout resolving to this type.
     */
    public static ActivityGuestAuthorizedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuestAuthorizedBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityGuestAuthorizedBinding)ViewDataBinding.bind(component, view, R.layout.activity_guest_authorized);
    }
}
