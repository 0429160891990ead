/*
 * Typed holder for the adapter_rv_todo layout: an ImageView and two TextViews, held as final
 * fields set once in the constructor. The concrete subclass finds them in the view tree. Callers
 * use inflate to build a new tree or bind to wrap one already inflated, both with the default
 * binding component.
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
 * View holder for adapter_rv_todo.
 */
public abstract class AdapterRvTodoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView adapterTodoImg;

  @NonNull
  public final android.widget.TextView adapterTodoLeftText;

  @NonNull
  public final android.widget.TextView adapterTodoRightText;

  /**
   * The views come from the subclass's bindings array, already cast to these types.
   */
  protected AdapterRvTodoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView adapterTodoImg, android.widget.TextView adapterTodoLeftText, android.widget.TextView adapterTodoRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterTodoImg = adapterTodoImg;
    this.adapterTodoLeftText = adapterTodoLeftText;
    this.adapterTodoRightText = adapterTodoRightText;
  }

  @NonNull
  public static AdapterRvTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view joins root or only takes layout parameters from
    // it.
    return ViewDataBinding.<AdapterRvTodoBinding>inflateInternal(inflater, R.layout.adapter_rv_todo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterRvTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view has no container layout parameters until added.
    return ViewDataBinding.<AdapterRvTodoBinding>inflateInternal(inflater, R.layout.adapter_rv_todo, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterRvTodoBinding bind(@NonNull View view) {
    // Wraps an already inflated adapter_rv_todo view, using the default component and this
    // layout's id.
    return (AdapterRvTodoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_rv_todo);
  }
}
