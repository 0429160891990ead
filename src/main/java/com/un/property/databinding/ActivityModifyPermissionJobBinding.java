/*
 * Gives typed access to the activity_modify_permission_job layout: a title head, the rvCommunity
 * RecyclerView, and the llEnsure row with its btnEnsure button. Instances are made only through
 * the static bind and inflate methods. Calls without a component use DataBindingUtil's default
 * component and reach the component-taking overloads, which call ViewDataBinding's bind or
 * inflateInternal with this layout's id. The class declares no binding variables.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.property.R;

public abstract class ActivityModifyPermissionJobBinding extends ViewDataBinding {

    @NonNull
    public final Button btnEnsure;

    @NonNull
    public final StandardTitleHeadLayout head;

    @NonNull
    public final LinearLayout llEnsure;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCommunity;

    /**
     * Keeps the four views a subclass found. _localFieldCount is passed up to size the base
     * class's observed-field listener array.
     */
    public ActivityModifyPermissionJobBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnEnsure, StandardTitleHeadLayout head, LinearLayout llEnsure,
        androidx.recyclerview.widget.RecyclerView rvCommunity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnsure = btnEnsure;
        this.head = head;
        this.llEnsure = llEnsure;
        this.rvCommunity = rvCommunity;
    }

    public static ActivityModifyPermissionJobBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPermissionJobBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityModifyPermissionJobBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Uses this layout's id, so the binding chosen for the view matches the cast to this
        // class.
        return (ActivityModifyPermissionJobBinding)bind(component, view, R.layout.activity_modify_permission_job);
    }
    @Deprecated
    @NonNull
    public static ActivityModifyPermissionJobBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated tree is attached to root only when attachToRoot is true, and root may be
        // null.
        return (ActivityModifyPermissionJobBinding)inflateInternal(inflater, R.layout.activity_modify_permission_job, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityModifyPermissionJobBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModifyPermissionJobBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to place the returned root
        // view.
        return (ActivityModifyPermissionJobBinding)inflateInternal(inflater, R.layout.activity_modify_permission_job, null, false, component);
    }
}
