/*
 * Declares the three views and two bindable names of the layout_building_unit layout, plus static
 * factories that inflate that layout or wrap an existing view through ViewDataBinding. Overloads
 * without a component pass DataBindingUtil's default component. The name setters are abstract, so
 * a concrete subclass decides how buildingName and unitName reach the views; the getters return
 * the stored fields directly.
 */
package com.un.receivingOrders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBuildingUnitBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvBuilding;
    /**
     * A RecyclerView; no variable of this class feeds it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tvFiles;
    @NonNull
    public final android.widget.TextView tvUnit;
    // variables
    @Bindable
    public java.lang.String mBuildingName;
    @Bindable
    public java.lang.String mUnitName;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the views arrive
     * already located and are kept as final fields.
     */
    public LayoutBuildingUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBuilding
        , androidx.recyclerview.widget.RecyclerView tvFiles
        , android.widget.TextView tvUnit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBuilding = tvBuilding;
        this.tvFiles = tvFiles;
        this.tvUnit = tvUnit;
    }
    public abstract void setBuildingName(@Nullable java.lang.String BuildingName);
    @Nullable
    public java.lang.String getBuildingName() {
        return mBuildingName;
    }
    public abstract void setUnitName(@Nullable java.lang.String UnitName);
    @Nullable
    public java.lang.String getUnitName() {
        return mUnitName;
    }

    @NonNull
    public static LayoutBuildingUnitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBuildingUnitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_building_unit, adding the new view to root only when attachToRoot is
        // true.
        return (LayoutBuildingUnitBinding)ViewDataBinding.inflateInternal(inflater, com.un.receivingOrders.R.layout.layout_building_unit, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutBuildingUnitBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBuildingUnitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attaching, so the caller must add the returned root view
        // somewhere itself.
        return (LayoutBuildingUnitBinding)ViewDataBinding.inflateInternal(inflater, com.un.receivingOrders.R.layout.layout_building_unit, null, false, component);
    }
    public static LayoutBuildingUnitBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBuildingUnitBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from layout_building_unit rather than creating a new one.
        return (LayoutBuildingUnitBinding)ViewDataBinding.bind(component, view, com.un.receivingOrders.R.layout.layout_building_unit);
    }
}
