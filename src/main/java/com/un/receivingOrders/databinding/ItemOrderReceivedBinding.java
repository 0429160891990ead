/*
 * Declares the binding for one received order row. It holds eight views with ids, among them the
 * process row llProcess with tvProcess and the state label tvState, and five nullable bindable
 * strings with getters. Subclasses implement the setters and decide how the values reach the
 * views. The static inflate and bind methods create the binding from R.layout.item_order_received,
 * and the short overloads pass DataBindingUtil's default component.
 */
package com.un.receivingOrders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.receivingOrders.R;

public abstract class ItemOrderReceivedBinding extends ViewDataBinding {
    /**
     * The views come from the subclass's constructor and are final, so they are never reassigned.
     */
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llProcess;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceTip;
    @NonNull
    public final TextView tvProcess;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTitle;
    /**
     * Every value starts as null and is returned unchanged by its getter; only the setters change
     * it.
     */
    @Bindable
    public String mCellName;
    @Bindable
    public String mDesc;
    @Bindable
    public String mMoney;
    @Bindable
    public String mProcess;
    /**
     * Unlike the not-received row, this row carries a state value and has no distance or near
     * flag.
     */
    @Bindable
    public String mState;

    /**
     * Takes the views in the order the subclass pulls them from its bindings array.
     */
    public ItemOrderReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout llProcess, TextView tvDesc, TextView tvPrice, TextView tvPriceTip, TextView tvProcess, TextView tvState, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llProcess = llProcess;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvPriceTip = tvPriceTip;
        this.tvProcess = tvProcess;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemOrderReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the row is given root's layout params but is left for the
        // caller to add.
        return ViewDataBinding.<ItemOrderReceivedBinding>inflateInternal(inflater, R.layout.item_order_received, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemOrderReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderReceivedBinding>inflateInternal(inflater, R.layout.item_order_received, null, false, component);
    }

    @Deprecated
    public static ItemOrderReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding registered for this layout id and casts it to this type.
        return (ItemOrderReceivedBinding)bind(component, view, R.layout.item_order_received);
    }

    public abstract void setCellName(@Nullable String CellName);

    @Nullable
    public String getCellName() {
        return mCellName;
    }

    public abstract void setDesc(@Nullable String Desc);

    @Nullable
    public String getDesc() {
        return mDesc;
    }

    public abstract void setMoney(@Nullable String Money);

    @Nullable
    public String getMoney() {
        return mMoney;
    }

    public abstract void setProcess(@Nullable String Process);

    @Nullable
    public String getProcess() {
        return mProcess;
    }

    /**
     * Abstract like the other setters, so whether the stored value refreshes any view depends on
     * the subclass.
     */
    public abstract void setState(@Nullable String State);

    @Nullable
    public String getState() {
        return mState;
    }
}
