/*
 * Abstract data-binding class for the activity_autograph_history layout, exposing its title
 * header, divider line and RecyclerView as final fields. The static inflate and bind factories
 * pass DataBindingUtil's default component when none is given. They finish in
 * ViewDataBinding.inflateInternal or bind with this layout id, and
 * ActivityAutographHistoryBindingImpl finds the views and supplies them to the constructor.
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

public abstract class ActivityAutographHistoryBinding extends ViewDataBinding {
    @NonNull
    public final View lineHead;
    /**
     * The binding sets neither an adapter nor a layout manager on this list; it only exposes the
     * view.
     */
    @NonNull
    public final RecyclerView recyclerAutograph;
    @NonNull
    public final StandardTitleHeadLayout titleHead;

    /**
     * The parameter order differs from the layout's slot order, so the subclass passes
     * bindings[2], bindings[3] and bindings[1] to match these parameters.
     */
    public ActivityAutographHistoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View lineHead, RecyclerView recyclerAutograph,
            StandardTitleHeadLayout titleHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineHead = lineHead;
        this.recyclerAutograph = recyclerAutograph;
        this.titleHead = titleHead;
    }

    @NonNull
    public static ActivityAutographHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_autograph_history rather than inflating it
     * again.
     */
    public static ActivityAutographHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAutographHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAutographHistoryBinding>inflateInternal(inflater, R.layout.activity_autograph_history, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityAutographHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAutographHistoryBinding)bind(component, view, R.layout.activity_autograph_history);
    }

    @NonNull
    public static ActivityAutographHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root comes back detached and without layout params from a parent, so the caller attaches
     * it, for example through setContentView.
     */
    @Deprecated
    @NonNull
    public static ActivityAutographHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAutographHistoryBinding>inflateInternal(inflater, R.layout.activity_autograph_history, null, false, component);
    }
}
