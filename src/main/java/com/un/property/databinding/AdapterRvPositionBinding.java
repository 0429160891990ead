/*
 * Typed holder for the adapter_rv_position layout: one TextView and a nullable String that a
 * subclass writes into it. Callers get an instance through inflate or bind, which both use the
 * default binding component. The subclass supplies setPositionShow.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.property.R;

/**
 * View holder for adapter_rv_position.
 */
public abstract class AdapterRvPositionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView positionText;

  @Bindable
  protected String mPositionShow;

  /**
   * The local field count tells the base class how many observable slots to track. The view
   * argument comes from the subclass's mapped bindings array.
   */
  protected AdapterRvPositionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView positionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionText = positionText;
  }

  public abstract void setPositionShow(@Nullable String positionShow);

  @Nullable
  public String getPositionShow() {
    return mPositionShow;
  }

  @NonNull
  public static AdapterRvPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AdapterRvPositionBinding>inflateInternal(inflater, R.layout.adapter_rv_position, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterRvPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters until a container adds it.
    return ViewDataBinding.<AdapterRvPositionBinding>inflateInternal(inflater, R.layout.adapter_rv_position, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterRvPositionBinding bind(@NonNull View view) {
    // Looks up or builds the binding for a view already inflated from adapter_rv_position, using
    // the default component.
    return (AdapterRvPositionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_rv_position);
  }
}
