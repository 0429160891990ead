/*
 * Gives typed access to the refresh layout, notice list and empty-state text of
 * frag_open_col_sys_layout, whether the layout is inflated here or was inflated elsewhere. Each
 * public overload fetches DataBindingUtil's default component and forwards to a deprecated
 * overload that takes it explicitly. That overload asks the base class to build the concrete
 * binding for this layout id.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirolor.meiguanggong.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the views of frag_open_col_sys_layout: a pull-to-refresh list of notices and the text shown
 * when it is empty.
 */
public abstract class FragOpenColSysLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final SwipeRecyclerView rvNotification;
    @NonNull
    public final TextView tvEmpty;

    /**
     * Stores the views the subclass found; the subclass passes 0 for _localFieldCount, so no field
     * is observed.
     */
    public FragOpenColSysLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRefreshLayout refreshLayout
        , SwipeRecyclerView rvNotification
        , TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvNotification = rvNotification;
        this.tvEmpty = tvEmpty;
    }
    /**
     * With attachToRoot true the new layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragOpenColSysLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragOpenColSysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from frag_open_col_sys_layout; the cast in the two-argument
     * overload depends on that.
     */
    public static FragOpenColSysLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragOpenColSysLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_open_col_sys_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragOpenColSysLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root sits in no hierarchy until the caller
        // adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_open_col_sys_layout, null, false, component);
    }
    @Deprecated
    public static FragOpenColSysLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragOpenColSysLayoutBinding)bind(component, view, R.layout.frag_open_col_sys_layout);
    }
}
