/*
 * Typed holder for the adapter_rv_select_col layout: two TextViews and an ImageView, exposed as
 * final fields. The subclass finds these views in the inflated tree and passes them in. inflate
 * creates a new tree, and bind attaches to an existing one. Both use the default binding
 * component.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.property.R;

/**
 * View holder for adapter_rv_select_col.
 */
public abstract class AdapterRvSelectColBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView selectColName;

  @NonNull
  public final android.widget.TextView selectColAddress;

  @NonNull
  public final android.widget.ImageView selectColChecked;

  /**
   * The views arrive already cast by the subclass. The local field count is passed to the base
   * class to size its observable tracking.
   */
  protected AdapterRvSelectColBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView selectColName, android.widget.TextView selectColAddress, android.widget.ImageView selectColChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectColName = selectColName;
    this.selectColAddress = selectColAddress;
    this.selectColChecked = selectColChecked;
  }

  @NonNull
  public static AdapterRvSelectColBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot decide whether the new view is added to a parent or only takes layout
    // parameters from it.
    return ViewDataBinding.<AdapterRvSelectColBinding>inflateInternal(inflater, R.layout.adapter_rv_select_col, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterRvSelectColBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are applied until the view is added
    // somewhere.
    return ViewDataBinding.<AdapterRvSelectColBinding>inflateInternal(inflater, R.layout.adapter_rv_select_col, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterRvSelectColBinding bind(@NonNull View view) {
    // Wraps a view already inflated from adapter_rv_select_col, using the default component and
    // this layout's id.
    return (AdapterRvSelectColBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_rv_select_col);
  }
}
