/*
 * Holds the typed view handles for the edit-autograph item layout and the static factories that
 * create them. The inflate overloads without a component forward to the overloads that take
 * DataBindingUtil.getDefaultComponent(). Those overloads call ViewDataBinding.inflateInternal with
 * R.layout.item_edit_autograph, and bind wraps an already-inflated view of the same layout. The
 * views are fixed once they are passed to the constructor.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class ItemEditAutographBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView tvContent;

    /**
     * A subclass must pass the views in this order: delete image, container LinearLayout, content
     * text. The container is the layout's root.
     */
    public ItemEditAutographBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDel, LinearLayout layout, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDel = ivDel;
        this.layout = layout;
        this.tvContent = tvContent;
    }

  @NonNull
  public static ItemEditAutographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditAutographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters but the view stays detached.
    return ViewDataBinding.<ItemEditAutographBinding>inflateInternal(inflater, R.layout.item_edit_autograph, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditAutographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditAutographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no container layout parameters.
    return ViewDataBinding.<ItemEditAutographBinding>inflateInternal(inflater, R.layout.item_edit_autograph, null, false, component);
  }

  public static ItemEditAutographBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditAutographBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_edit_autograph.
    return (ItemEditAutographBinding)bind(component, view, R.layout.item_edit_autograph);
  }
}
