/*
 * Declares the one view and the two bindable values of the item_select_building layout, plus
 * static ways to obtain a binding for it. The factories either inflate the layout or wrap an
 * already inflated view, both through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default component. The setters are abstract, so a concrete subclass decides
 * how new values reach tvTitle.
 */
package com.un.receivingOrders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectBuildingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    public java.lang.Boolean mIsSelect;
    @Bindable
    public java.lang.String mName;

    public ItemSelectBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    public abstract void setIsSelect(@Nullable java.lang.Boolean IsSelect);
    /**
     * Returns mIsSelect as stored, which is null until a value is set.
     */
    @Nullable
    public java.lang.Boolean getIsSelect() {
        return mIsSelect;
    }
    public abstract void setName(@Nullable java.lang.String Name);
    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    @NonNull
    public static ItemSelectBuildingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectBuildingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSelectBuildingBinding)ViewDataBinding.inflateInternal(inflater, com.un.receivingOrders.R.layout.item_select_building, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSelectBuildingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectBuildingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and the caller
        // must add it to a parent.
        return (ItemSelectBuildingBinding)ViewDataBinding.inflateInternal(inflater, com.un.receivingOrders.R.layout.item_select_building, null, false, component);
    }
    public static ItemSelectBuildingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectBuildingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from item_select_building instead of inflating a new one.
        return (ItemSelectBuildingBinding)ViewDataBinding.bind(component, view, com.un.receivingOrders.R.layout.item_select_building);
    }
}
