/*
 * Holds typed references to the views of the compact works-details layout (an avatar image, a
 * list, a name and a title) plus the bound WorksDetail. Static inflate and bind overloads create
 * or attach the binding for layout_works_details_min. Overloads without a component forward to the
 * ones that take DataBindingUtil's default component. The implementing class must supply setData;
 * getData returns whatever setData last stored.
 */
package com.un.cityPage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.cityPage.R;
import com.un.cityPage.http.bean.WorksDetail;

public abstract class LayoutWorksDetailsMinBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHeadPortrait;
    @NonNull
    public final RecyclerView rvBusiness;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public WorksDetail mData;

    public LayoutWorksDetailsMinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHeadPortrait, RecyclerView rvBusiness, TextView tvName, TextView tvTitle) {
        // The local field count sizes ViewDataBinding's observed-value tracking; the implementing
        // class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeadPortrait = ivHeadPortrait;
        this.rvBusiness = rvBusiness;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the implementing class can set its dirty bit and request a rebind when the value
     * changes.
     */
    public abstract void setData(@Nullable WorksDetail data);

    @Nullable
    public WorksDetail getData() {
        return mData;
    }

    @NonNull
    public static LayoutWorksDetailsMinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWorksDetailsMinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWorksDetailsMinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is returned unparented, and the caller
        // adds it to a container.
        return ViewDataBinding.<LayoutWorksDetailsMinBinding>inflateInternal(inflater, R.layout.layout_works_details_min, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutWorksDetailsMinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutWorksDetailsMinBinding>inflateInternal(inflater, R.layout.layout_works_details_min, root, attachToRoot, component);
    }

    public static LayoutWorksDetailsMinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutWorksDetailsMinBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of layout_works_details_min; the cast relies on the library
        // mapping that layout id to this binding type.
        return (LayoutWorksDetailsMinBinding)bind(component, view, R.layout.layout_works_details_min);
    }
}
