/*
 * Declares the views and bindable values of the layout_file_template layout. The views are an
 * image view, a LinearLayout and a plain View, and the values are an image URL, an upload flag, an
 * integer state, a state text and a title. All five setters are abstract, so a concrete subclass
 * decides how each value reaches the views, while the getters return the stored fields directly.
 * Static factories inflate the layout or wrap an existing view through ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.un.receivingOrders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFileTemplateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.LinearLayout llState;
    @NonNull
    public final android.view.View vFrame;
    // variables
    @Bindable
    public java.lang.String mImageUrl;
    /**
     * The boxed types let mIsUploadFile and mState hold null, so callers reading them through the
     * getters must handle a missing value before unboxing.
     */
    @Bindable
    public java.lang.Boolean mIsUploadFile;
    @Bindable
    public java.lang.Integer mState;
    @Bindable
    public java.lang.String mStateInfo;
    @Bindable
    public java.lang.String mTitle;

    /**
     * Receives the views already located and stores them as final fields; _localFieldCount is
     * passed to ViewDataBinding for observable tracking.
     */
    public LayoutFileTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
        , android.widget.LinearLayout llState
        , android.view.View vFrame
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.llState = llState;
        this.vFrame = vFrame;
    }
    public abstract void setImageUrl(@Nullable java.lang.String ImageUrl);
    @Nullable
    public java.lang.String getImageUrl() {
        return mImageUrl;
    }
    public abstract void setIsUploadFile(@Nullable java.lang.Boolean IsUploadFile);
    @Nullable
    public java.lang.Boolean getIsUploadFile() {
        return mIsUploadFile;
    }
    public abstract void setState(@Nullable java.lang.Integer State);
    @Nullable
    public java.lang.Integer getState() {
        return mState;
    }
    public abstract void setStateInfo(@Nullable java.lang.String StateInfo);
    @Nullable
    public java.lang.String getStateInfo() {
        return mStateInfo;
    }
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static LayoutFileTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutFileTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_file_template and adds it to root only when attachToRoot is true.
        return (LayoutFileTemplateBinding)ViewDataBinding.inflateInternal(inflater, com.un.receivingOrders.R.layout.layout_file_template, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutFileTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutFileTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the caller must add the returned root view to a
        // parent.
        return (LayoutFileTemplateBinding)ViewDataBinding.inflateInternal(inflater, com.un.receivingOrders.R.layout.layout_file_template, null, false, component);
    }
    public static LayoutFileTemplateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFileTemplateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from layout_file_template instead of inflating it again.
        return (LayoutFileTemplateBinding)ViewDataBinding.bind(component, view, com.un.receivingOrders.R.layout.layout_file_template);
    }
}
