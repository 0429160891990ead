/*
 * Declares the views of the edit-machine-name layout along with two string variables the layout
 * can bind, the default machine name and the current machine name. The values sit in @Bindable
 * fields and are read through plain getters. The setters are abstract, so the concrete binding
 * decides how a new value is stored. Inflate and bind overloads without a component fetch
 * DataBindingUtil's default one and forward to the deprecated overloads, which resolve the
 * activity_edit_machine_name layout through ViewDataBinding.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.widgets.ContainsEmojiEditText;
import com.un.base.ui.widget.StandardTitleHeadLayout;

public abstract class ActivityEditMachineNameBinding extends ViewDataBinding {
    @NonNull
    public final ContainsEmojiEditText etMachineName;
    @NonNull
    public final StandardTitleHeadLayout shTitle;
    @NonNull
    public final TextView tvDefName;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvMachineTips;
    @NonNull
    public final TextView tvMaxLength;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;
    /**
     * Both variables start as null and stay null until a value is stored. The getters return the
     * field as is, so callers must handle null.
     */
    @Bindable
    public String mDefMachineName;
    @Bindable
    public String mMachineName;

    public ActivityEditMachineNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContainsEmojiEditText etMachineName
        , StandardTitleHeadLayout shTitle
        , TextView tvDefName
        , TextView tvDescribe
        , TextView tvMachineTips
        , TextView tvMaxLength
        , TextView tvSave
        , View vLine1
        , View vLine2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMachineName = etMachineName;
        this.shTitle = shTitle;
        this.tvDefName = tvDefName;
        this.tvDescribe = tvDescribe;
        this.tvMachineTips = tvMachineTips;
        this.tvMaxLength = tvMaxLength;
        this.tvSave = tvSave;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }
    /**
     * Because this method is abstract, the class cannot be built directly, and instances come from
     * the inflate and bind methods below.
     */
    public abstract void setDefMachineName(@Nullable String defMachineName);
    @Nullable
    public String getDefMachineName() {
        return mDefMachineName;
    }
    public abstract void setMachineName(@Nullable String machineName);
    @Nullable
    public String getMachineName() {
        return mMachineName;
    }
    @NonNull
    public static ActivityEditMachineNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditMachineNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditMachineNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditMachineNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so its return type is inferred from this method's declared
        // type and no cast is needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_machine_name, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityEditMachineNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_machine_name, null, false, component);
    }
    @Deprecated
    public static ActivityEditMachineNameBinding bind(@NonNull View view, @Nullable Object component) {
        // Unlike inflate, this needs a cast because the base bind returns a general
        // ViewDataBinding. The view must be the root of an activity_edit_machine_name layout.
        return (ActivityEditMachineNameBinding)bind(component, view, R.layout.activity_edit_machine_name);
    }
}
