/*
 * Abstract data-binding class for the activity_add_face_family layout, holding its five
 * id-carrying views as final fields. Static factories either inflate the layout or bind an
 * existing view, and each one ends in ViewDataBinding.inflateInternal or bind with the same layout
 * id. The ActivityAddFaceFamilyBindingImpl subclass locates the views and passes them to the
 * constructor.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.un.base.ui.widget.StandardTitleHeadLayout;

public abstract class ActivityAddFaceFamilyBinding extends ViewDataBinding {
    @NonNull
    public final EditText addFamilyEdit;
    @NonNull
    public final StandardTitleHeadLayout addFamilyHead;
    @NonNull
    public final View addFamilyLine;
    @NonNull
    public final TextView addFamilyNextStep;
    @NonNull
    public final TextView inputNameTips;

    /**
     * Receives views the subclass has already found. _localFieldCount is the number of observable
     * fields the binding tracks, and the subclass passes zero.
     */
    public ActivityAddFaceFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText addFamilyEdit, StandardTitleHeadLayout addFamilyHead, View addFamilyLine,
            TextView addFamilyNextStep, TextView inputNameTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFamilyEdit = addFamilyEdit;
        this.addFamilyHead = addFamilyHead;
        this.addFamilyLine = addFamilyLine;
        this.addFamilyNextStep = addFamilyNextStep;
        this.inputNameTips = inputNameTips;
    }

    /**
     * Passes DataBindingUtil's default component so callers need not supply one. attachToRoot
     * decides whether the inflated root is added to root.
     */
    @NonNull
    public static ActivityAddFaceFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityAddFaceFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddFaceFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddFaceFamilyBinding>inflateInternal(inflater, R.layout.activity_add_face_family, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityAddFaceFamilyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddFaceFamilyBinding)bind(component, view, R.layout.activity_add_face_family);
    }

    @NonNull
    public static ActivityAddFaceFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static ActivityAddFaceFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAddFaceFamilyBinding>inflateInternal(inflater, R.layout.activity_add_face_family, null, false, component);
    }
}
