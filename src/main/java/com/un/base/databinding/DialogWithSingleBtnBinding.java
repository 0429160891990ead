/*
 * Declares the typed handle for the single-button dialog layout: four final view references set
 * once by the constructor, plus static entry points that either inflate
 * R.layout.dialog_with_single_btn or attach to a view that is already inflated. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take one. Those overloads then hand the work to ViewDataBinding.inflateInternal
 * or bind with this layout id.
 */
package com.un.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.un.base.R;

public abstract class DialogWithSingleBtnBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogTipBtn;
    @NonNull
    public final TextView dialogTipContent;
    @NonNull
    public final View dialogTipDivide;
    @NonNull
    public final TextView dialogTipTitle;
    /**
     * Views arrive already resolved by the subclass, and nothing is looked up here.
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks.
     */
    public DialogWithSingleBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dialogTipBtn
        , TextView dialogTipContent
        , View dialogTipDivide
        , TextView dialogTipTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTipBtn = dialogTipBtn;
        this.dialogTipContent = dialogTipContent;
        this.dialogTipDivide = dialogTipDivide;
        this.dialogTipTitle = dialogTipTitle;
    }
    //dialog_with_single_btn
    @NonNull
    public static DialogWithSingleBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWithSingleBtnBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogWithSingleBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable  Object component) {
            // This form always inflates detached: root is null and attachToRoot is false, so no
            // parent's layout params are applied.
            return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_with_single_btn, null, false, component);
        }
    @Deprecated
    @NonNull
    public static DialogWithSingleBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
            // Passes root and attachToRoot through unchanged, so the caller decides whether the
            // inflated tree is added to root.
            return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_with_single_btn, root, attachToRoot, component);
        }
    public static DialogWithSingleBtnBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWithSingleBtnBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library returns for this view under this layout id.
        return (DialogWithSingleBtnBinding) bind(component, view, R.layout.dialog_with_single_btn);
    }
}
