/*
 * Declares the typed base for the item_add_set_meal layout. It holds the seven id-bearing views as
 * final fields filled from the subclass constructor, the bindable SetMeal item, and the static
 * inflate and bind entry points. The subclass implements setSetMeal, which stores mSetMeal and
 * schedules a rebind; getSetMeal reads that field back. The inflate and bind overloads without a
 * component use DataBindingUtil's default, while the deprecated ones accept a component. All of
 * them pass R.layout.item_add_set_meal and cast the result to this type.
 */
package com.un.cityPage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.un.cityPage.R;
import com.un.cityPage.http.bean.SetMeal;

public abstract class ItemAddSetMealBinding extends ViewDataBinding {
    /**
     * Holds the item last passed to setSetMeal and stays null until then; getSetMeal returns it
     * unchanged.
     */
    @Bindable
    public SetMeal mSetMeal;
    @NonNull 
    public final android.widget.ImageView ivDel;
    @NonNull 
    public final android.widget.ImageView ivIcon;
    @NonNull 
    public final android.widget.TextView tvChildMoney;
    @NonNull 
    public final android.widget.TextView tvMoney;
    @NonNull 
    public final android.widget.TextView tvMoneyIcon;
    @NonNull 
    public final android.widget.TextView tvMoneyIcon2;
    @NonNull 
    public final android.widget.TextView tvTitle;
    /**
     * The views arrive already cast from the subclass's bindings array, and the parameter order
     * must match the subclass's super call position by position.
     */
    public ItemAddSetMealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDel
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvChildMoney
        , android.widget.TextView tvMoney
        , android.widget.TextView tvMoneyIcon
        , android.widget.TextView tvMoneyIcon2
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.ivDel = ivDel;
        this.ivIcon = ivIcon;
        this.tvChildMoney = tvChildMoney;
        this.tvMoney = tvMoney;
        this.tvMoneyIcon = tvMoneyIcon;
        this.tvMoneyIcon2 = tvMoneyIcon2;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the item and mark the binding dirty so the views are redrawn from it.
     */
    public abstract void setSetMeal(@Nullable com.un.cityPage.http.bean.SetMeal setMeal);

    @Nullable
    public com.un.cityPage.http.bean.SetMeal getSetMeal() {
        return mSetMeal;
    }

    @NonNull 
    public static ItemAddSetMealBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull 
    public static ItemAddSetMealBinding inflate(@NonNull android.view.LayoutInflater inflater
, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return (ItemAddSetMealBinding) inflateInternal(inflater, R.layout.item_add_set_meal, null, false, bindingComponent);
    }
    @NonNull 
    public static ItemAddSetMealBinding inflate(@NonNull android.view.LayoutInflater inflater
, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull 
    public static ItemAddSetMealBinding inflate(@NonNull android.view.LayoutInflater inflater
, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent, when given, supplies layout parameters, and attachToRoot decides whether the
        // root is added to it.
        return (ItemAddSetMealBinding)inflateInternal(inflater, R.layout.item_add_set_meal, root, attachToRoot, bindingComponent);
    }
    public static ItemAddSetMealBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddSetMealBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
         // Binds an existing view inflated from item_add_set_meal instead of creating one.
         return (ItemAddSetMealBinding)bind(bindingComponent, view, R.layout.item_add_set_meal); 
    }
}
