/*
 * Holds the search field and its delete icon for view_search_with_del, with two bindable values: a
 * hint given as an Integer and the current input text. The subclass pushes both values into the
 * field and also writes user edits back into the input text, so getInputText reflects typing once
 * bindings have run. Static inflate and bind overloads end in the versions that take a component,
 * and the shorter forms fill in DataBindingUtil's default one.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.widgets.ContainsEmojiEditText;
import com.un.property.R;

public abstract class ViewSearchWithDelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final ContainsEmojiEditText searchEdit;

  @Bindable
  public Integer mHintText;

  @Bindable
  public String mInputText;

  public ViewSearchWithDelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchDelete, ContainsEmojiEditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchDelete = searchDelete;
    this.searchEdit = searchEdit;
  }

  /**
   * Implementations store the value and schedule a rebind that updates the field's hint.
   */
  public abstract void setHintText(@Nullable Integer hintText);

  @Nullable
  public Integer getHintText() {
    return mHintText;
  }

  /**
   * Implementations store the value, mark it changed and rebind the text shown in searchEdit.
   */
  public abstract void setInputText(@Nullable String inputText);

  @Nullable
  public String getInputText() {
    return mInputText;
  }

  @NonNull
  public static ViewSearchWithDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchWithDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchWithDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_search_with_del and adds it to root only if attachToRoot is true.
    return ViewDataBinding.<ViewSearchWithDelBinding>inflateInternal(inflater, R.layout.view_search_with_del, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSearchWithDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchWithDelBinding>inflateInternal(inflater, R.layout.view_search_with_del, null, false, component);
  }

  public static ViewSearchWithDelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchWithDelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, which must have been inflated from
    // view_search_with_del.
    return (ViewSearchWithDelBinding)bind(component, view, R.layout.view_search_with_del);
  }
}
