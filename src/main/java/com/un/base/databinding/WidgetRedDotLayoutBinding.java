/*
 * Declares the typed handle for the red-dot widget layout: two final TextViews set once by the
 * constructor and two bindable inputs, a hide switch and a count. Setters are abstract, and
 * getters only return the protected-by-convention fields mHideRedDot and mRedDotCount. Static
 * inflate and bind overloads resolve R.layout.widget_red_dot_layout. Those without a component
 * fetch DataBindingUtil's default component and forward to the deprecated ones that call
 * ViewDataBinding.
 */
package com.un.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.un.base.R;

public abstract class WidgetRedDotLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView redDotSmall;
    @NonNull
    public final TextView redDotWithNum;
    /**
     * Boxed types, so null is a possible value alongside true and false.
     */
    @Bindable
    public Boolean mHideRedDot;
    /**
     * Null until a setter stores a value here, since the constructor never assigns it.
     */
    @Bindable
    public Integer mRedDotCount;
    public WidgetRedDotLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView redDotSmall
        , TextView redDotWithNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redDotSmall = redDotSmall;
        this.redDotWithNum = redDotWithNum;
    }
    /**
     * The getter below only reads mHideRedDot, so an implementation that does not store into it
     * leaves getHideRedDot returning the old value.
     */
    public abstract void setHideRedDot(@Nullable Boolean hideRedDot);
    @Nullable
    public Boolean getHideRedDot() {
        return mHideRedDot;
    }
    public abstract void setRedDotCount(@Nullable Integer redDotCount);
    @Nullable
    public Integer getRedDotCount() {
        return mRedDotCount;
    }
    //widget_red_dot_layout
    @NonNull
    public static WidgetRedDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetRedDotLayoutBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WidgetRedDotLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable  Object component) {
            // A null root and attachToRoot false return the widget tree detached.
            return ViewDataBinding.inflateInternal(inflater, R.layout.widget_red_dot_layout, null, false, component);
        }
    @Deprecated
    @NonNull
    public static WidgetRedDotLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
            return ViewDataBinding.inflateInternal(inflater, R.layout.widget_red_dot_layout, root, attachToRoot, component);
        }
    public static WidgetRedDotLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WidgetRedDotLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library returns for this view under the red-dot layout id.
        return (WidgetRedDotLayoutBinding) bind(component, view, R.layout.widget_red_dot_layout);
    }
}
