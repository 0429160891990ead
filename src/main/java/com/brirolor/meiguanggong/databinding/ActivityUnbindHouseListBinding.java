/*
 * Declares the unbind house list binding, with two view references, the StandardTitleHeadLayout
 * header and the RecyclerView list, and no bindable variables. Static inflate and bind methods
 * fill in the default component when it is omitted. They then route to ViewDataBinding for
 * R.layout.activity_unbind_house_list and cast the result to this type.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.meiguanggong.R;
import com.un.base.ui.widget.StandardTitleHeadLayout;

public abstract class ActivityUnbindHouseListBinding extends ViewDataBinding {

    @NonNull
    public final StandardTitleHeadLayout layoutHead;

    @NonNull
    public final RecyclerView rvList;

    public ActivityUnbindHouseListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, StandardTitleHeadLayout layoutHead, RecyclerView rvList) {
        // The Impl passes 0 for _localFieldCount, since no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHead = layoutHead;
        this.rvList = rvList;
    }

    @NonNull
    public static ActivityUnbindHouseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnbindHouseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned tree is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUnbindHouseListBinding bind(@NonNull View view) {
        // The view must come from activity_unbind_house_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUnbindHouseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root as a child.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_unbind_house_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUnbindHouseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and no attach gives a detached tree, for example one a caller can
        // pass to setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_unbind_house_list, null, false, component);
    }

    @Deprecated
    public static ActivityUnbindHouseListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the layout id selecting this binding type for the view.
        return (ActivityUnbindHouseListBinding)bind(component, view, R.layout.activity_unbind_house_list);
    }
}
