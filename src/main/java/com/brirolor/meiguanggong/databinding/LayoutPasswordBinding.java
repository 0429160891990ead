/*
 * Declares the typed handle for the password layout. It holds two view references, the text field
 * and the show/hide icon, plus three bindable values for the icon state, the hint and the text.
 * The getters read the fields directly, while the setters are abstract so the subclass can record
 * what changed and schedule a rebind. Every static inflate and bind overload ends in a
 * ViewDataBinding helper keyed by R.layout.layout_password, and the default binding component is
 * filled in when the caller gives none.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class LayoutPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etText;
    @NonNull
    public final ImageView ivIsShowIcon;
    @Bindable
    public Boolean mIsShowIcon;
    @Bindable
    public String mHint;
    @Bindable
    public String mText;

    public LayoutPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etText, ImageView ivIsShowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.ivIsShowIcon = ivIsShowIcon;
    }

    public abstract void setIsShowIcon(@Nullable Boolean isShowIcon);

    @Nullable
    public Boolean getIsShowIcon() {
        return mIsShowIcon;
    }

    public abstract void setHint(@Nullable String text);

    @Nullable
    public String getHint() {
        return mHint;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static LayoutPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and attachToRoot
        // false, so the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_password, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_password, null, false, component);
    }

    /**
     * Attaches to a view already inflated from layout_password rather than inflating a new one.
     */
    public static LayoutPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPasswordBinding)bind(component, view, R.layout.layout_password);
    }
}
