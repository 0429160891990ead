/*
 * Declares the binding for one not-received order row. It holds the row's views and six nullable
 * bindable values with getters: cell name, description, distance, money, near flag and process.
 * Subclasses supply the setters, which store a value and refresh the views. The static inflate and
 * bind methods create the binding from R.layout.item_order_not_received, and the short overloads
 * pass DataBindingUtil's default component.
 */
package com.un.receivingOrders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.receivingOrders.R;
import com.un.receivingOrders.ui.widget.TopRoundImageView;

public abstract class ItemOrderNotReceivedBinding extends ViewDataBinding {
    /**
     * Every bindable value starts as null, and the subclass reads these fields when it pushes them
     * into the views.
     */
    @Bindable
    public String mCellName;
    @Bindable
    public String mDesc;
    @Bindable
    public String mDistance;
    @Bindable
    public String mMoney;
    /**
     * Boxed so that null is allowed; the subclass unboxes null as false, which hides the distance.
     */
    @Bindable
    public Boolean mNear;
    @Bindable
    public String mProcess;
    /**
     * These views have ids. ivIcon and tvPriceTip get no values from the variables, while tvDesc
     * and tvPrice show desc and money.
     */
    @NonNull
    public final TopRoundImageView ivIcon;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceTip;

    /**
     * The subclass passes the views from its bindings array in this order, so each parameter must
     * match its slot.
     */
    public ItemOrderNotReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount, TopRoundImageView ivIcon, TextView tvDesc, TextView tvPrice, TextView tvPriceTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvPriceTip = tvPriceTip;
    }

    /**
     * In the subclass, every setter except setProcess also sets a dirty bit and requests a rebind;
     * setProcess only stores the value.
     */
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

    public abstract void setDistance(@Nullable String Distance);

    @Nullable
    public String getDistance() {
        return mDistance;
    }

    public abstract void setMoney(@Nullable String Money);

    @Nullable
    public String getMoney() {
        return mMoney;
    }

    public abstract void setNear(@Nullable Boolean Near);

    @Nullable
    public Boolean getNear() {
        return mNear;
    }

    public abstract void setProcess(@Nullable String Process);

    @Nullable
    public String getProcess() {
        return mProcess;
    }

    @NonNull
    public static ItemOrderNotReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderNotReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderNotReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderNotReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the row is given root's layout params but is not added to root.
        return ViewDataBinding.<ItemOrderNotReceivedBinding>inflateInternal(inflater, R.layout.item_order_not_received, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemOrderNotReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderNotReceivedBinding>inflateInternal(inflater, R.layout.item_order_not_received, null, false, component);
    }

    @Deprecated
    public static ItemOrderNotReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding registered for this layout id and casts it to this type.
        return (ItemOrderNotReceivedBinding)bind(component, view, R.layout.item_order_not_received);
    }
}
