/*
 * Gives typed access to the views of the activity_modify_account_check_sms layout, one final field
 * per view, and offers static bind and inflate methods as the ways to get an instance. The
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one. Those overloads call ViewDataBinding's bind or inflateInternal with this layout's
 * resource id and cast the result to this type. The constructor only stores the views it is handed
 * and declares no binding variables.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.property.R;

public abstract class ActivityModifyAccountCheckSmsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText etSms;

    @NonNull
    public final StandardTitleHeadLayout head;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final TextView tvGetSms;

    @NonNull
    public final TextView tvHintMobile;

    @NonNull
    public final TextView tvHintSms;

    @NonNull
    public final EditText tvMobile;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    /**
     * Stores the views a subclass has already looked up. _localFieldCount goes to the base class,
     * which uses it to size its array of observed-field listeners.
     */
    public ActivityModifyAccountCheckSmsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnSave, EditText etSms, StandardTitleHeadLayout head,
        LinearLayout llInput, TextView tvGetSms, TextView tvHintMobile, TextView tvHintSms,
        EditText tvMobile, View v1, View v2, View v3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etSms = etSms;
        this.head = head;
        this.llInput = llInput;
        this.tvGetSms = tvGetSms;
        this.tvHintMobile = tvHintMobile;
        this.tvHintSms = tvHintSms;
        this.tvMobile = tvMobile;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    public static ActivityModifyAccountCheckSmsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyAccountCheckSmsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityModifyAccountCheckSmsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passes this layout's id so the binding type chosen for the view matches this class and
        // the cast holds.
        return (ActivityModifyAccountCheckSmsBinding)bind(component, view, R.layout.activity_modify_account_check_sms);
    }
    @Deprecated
    @NonNull
    public static ActivityModifyAccountCheckSmsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, the inflated tree is added to root only when attachToRoot is
        // true, and root may be null.
        return (ActivityModifyAccountCheckSmsBinding)inflateInternal(inflater, R.layout.activity_modify_account_check_sms, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityModifyAccountCheckSmsBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModifyAccountCheckSmsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself, for example through setContentView.
        return (ActivityModifyAccountCheckSmsBinding)inflateInternal(inflater, R.layout.activity_modify_account_check_sms, null, false, component);
    }
}
