/*
 * Abstract data binding for the dialog_add_contacts layout, exposing five views that have ids as
 * fields, and no variables. The implementation maps the view tree and passes the views to the
 * constructor. The short inflate and bind overloads add DataBindingUtil's default component and
 * forward to the component-taking ones. Those pass R.layout.dialog_add_contacts to
 * ViewDataBinding.
 */
package com.un.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.base.R;

public abstract class DialogAddContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAuthorizeNow;

  @NonNull
  public final TextView btnThinkAgain;

  @NonNull
  public final CheckBox checkPrivacy;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final TextView tvPrivateProto;

  /**
   * The parameters follow field name order, not slot order; the implementation passes slots 4, 5,
   * 2, 1 and 3 to them in turn.
   */
  public DialogAddContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAuthorizeNow, TextView btnThinkAgain, CheckBox checkPrivacy,
      TextView contactTitle, TextView tvPrivateProto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthorizeNow = btnAuthorizeNow;
    this.btnThinkAgain = btnThinkAgain;
    this.checkPrivacy = checkPrivacy;
    this.contactTitle = contactTitle;
    this.tvPrivateProto = tvPrivateProto;
  }

  @NonNull
  public static DialogAddContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<DialogAddContactsBinding>inflateInternal(inflater, R.layout.dialog_add_contacts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAddContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<DialogAddContactsBinding>inflateInternal(inflater, R.layout.dialog_add_contacts, null, false, component);
  }

  @Deprecated
  public static DialogAddContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_add_contacts layout.
    return (DialogAddContactsBinding)bind(component, view, R.layout.dialog_add_contacts);
  }
}
