/*
 * Holds the single explainDelete image view of the explain dialog layout, set once by the subclass
 * constructor. Static inflate and bind helpers use the default data binding component.
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.mall.R;

/**
 * View holder for dialog_explain_mu_layout.
 */
public abstract class DialogExplainMuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView explainDelete;

  protected DialogExplainMuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView explainDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explainDelete = explainDelete;
  }

  @NonNull
  public static DialogExplainMuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogExplainMuLayoutBinding>inflateInternal(inflater, R.layout.dialog_explain_mu_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExplainMuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root gets no layout parameters from a container
    // until it is added to one.
    return ViewDataBinding.<DialogExplainMuLayoutBinding>inflateInternal(inflater, R.layout.dialog_explain_mu_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogExplainMuLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_explain_mu_layout, since the binding is
    // looked up by that layout id.
    return (DialogExplainMuLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_explain_mu_layout);
  }
}
