/*
 * Declares the binding for the received-orders fragment layout and exposes its RecyclerView rvList
 * to callers. The inflate methods inflate R.layout.fragment_order_received, and the bind methods
 * attach to a view that is already inflated. The short overloads pass DataBindingUtil's default
 * component on to the deprecated overloads that take a component, and those hand off to
 * ViewDataBinding.
 */
package com.un.receivingOrders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.receivingOrders.R;

public abstract class FragmentOrderReceivedBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    /**
     * Keeps the RecyclerView that the subclass picks out of its bindings array.
     */
    public FragmentOrderReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentOrderReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component set on DataBindingUtil may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the view takes its layout params from root but is not added to
        // it.
        return ViewDataBinding.<FragmentOrderReceivedBinding>inflateInternal(inflater, R.layout.fragment_order_received, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root element's layout_ attributes in the XML have no parent to
        // be applied against.
        return ViewDataBinding.<FragmentOrderReceivedBinding>inflateInternal(inflater, R.layout.fragment_order_received, null, false, component);
    }

    @Deprecated
    public static FragmentOrderReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding registered for this layout id and casts it to this type.
        return (FragmentOrderReceivedBinding)bind(component, view, R.layout.fragment_order_received);
    }
}
