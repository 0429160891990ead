/*
 * Holds typed references to the views of the works-details layout (one list and four text views)
 * plus the bound WorksDetail, and offers static factories that inflate the layout or attach to an
 * existing view through the data binding library. The inflate and bind overloads without a
 * component argument forward to the overloads that take DataBindingUtil's default component, and
 * those pass the layout_works_details resource to ViewDataBinding. The implementing class must
 * supply setData; getData only returns the field that setData assigns.
 */
package com.un.cityPage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.cityPage.R;
import com.un.cityPage.http.bean.WorksDetail;

public abstract class LayoutWorksDetailsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBusiness;
    @NonNull
    public final TextView tvContactBusiness;
    @NonNull
    public final TextView tvShop;
    @Bindable
    public WorksDetail mData;

    public LayoutWorksDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvList, TextView tvAddress, TextView tvBusiness, TextView tvContactBusiness
        , TextView tvShop) {
        // The local field count tells ViewDataBinding how many observable values to watch; the
        // implementing class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvAddress = tvAddress;
        this.tvBusiness = tvBusiness;
        this.tvContactBusiness = tvContactBusiness;
        this.tvShop = tvShop;
    }

    /**
     * Abstract so the implementing class can record a dirty flag and schedule a rebind along with
     * storing the value.
     */
    public abstract void setData(@Nullable WorksDetail data);

    @Nullable
    public WorksDetail getData() {
        return mData;
    }

    @NonNull
    public static LayoutWorksDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWorksDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWorksDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the inflated view has no parent and takes no
        // layout params from a container.
        return ViewDataBinding.<LayoutWorksDetailsBinding>inflateInternal(inflater, R.layout.layout_works_details, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutWorksDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutWorksDetailsBinding>inflateInternal(inflater, R.layout.layout_works_details, root, attachToRoot, component);
    }

    public static LayoutWorksDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutWorksDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_works_details view hierarchy; the cast assumes the
        // library returns this binding type for that layout id.
        return (LayoutWorksDetailsBinding)bind(component, view, R.layout.layout_works_details);
    }
}
