/*
 * Exposes the views of the widget_mall_title_layout title bar to code. These are a back icon with
 * its text, a title, a right-hand frame holding an image, a text and a RedDotView, and the
 * RelativeLayout background, which is also the layout's root. The class declares no bindable
 * variables and only holds view references. The static inflate and bind methods pass
 * DataBindingUtil's default component to the deprecated overloads, which give
 * R.layout.widget_mall_title_layout to ViewDataBinding.
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.base.ui.widget.RedDotView;
import com.un.mall.R;

public abstract class WidgetMallTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RedDotView redDotView;

  @NonNull
  public final AppCompatImageView widgetMallBack;

  @NonNull
  public final TextView widgetMallBackTv;

  @NonNull
  public final AppCompatImageView widgetMallImg;

  @NonNull
  public final TextView widgetMallRightTv;

  @NonNull
  public final TextView widgetMallTitle;

  @NonNull
  public final FrameLayout widgetRightFrame;

  /**
   * Unlike the other fields, this one refers to the root of the inflated layout itself.
   */
  @NonNull
  public final RelativeLayout widgetTitleBg;

  /**
   * The view parameters follow the alphabetical order of the field names, so widgetTitleBg, which
   * is the root, comes last.
   */
  public WidgetMallTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RedDotView redDotView, AppCompatImageView widgetMallBack, TextView widgetMallBackTv,
      AppCompatImageView widgetMallImg, TextView widgetMallRightTv, TextView widgetMallTitle,
      FrameLayout widgetRightFrame, RelativeLayout widgetTitleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redDotView = redDotView;
    this.widgetMallBack = widgetMallBack;
    this.widgetMallBackTv = widgetMallBackTv;
    this.widgetMallImg = widgetMallImg;
    this.widgetMallRightTv = widgetMallRightTv;
    this.widgetMallTitle = widgetMallTitle;
    this.widgetRightFrame = widgetRightFrame;
    this.widgetTitleBg = widgetTitleBg;
  }

  @NonNull
  public static WidgetMallTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetMallTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetMallTitleLayoutBinding bind(@NonNull View view) {
    // The view must be the RelativeLayout root of a hierarchy inflated from
    // widget_mall_title_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetMallTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id is fixed in one place.
    return ViewDataBinding.<WidgetMallTitleLayoutBinding>inflateInternal(inflater, R.layout.widget_mall_title_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetMallTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<WidgetMallTitleLayoutBinding>inflateInternal(inflater, R.layout.widget_mall_title_layout, null, false, component);
  }

  @Deprecated
  public static WidgetMallTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetMallTitleLayoutBinding)bind(component, view, R.layout.widget_mall_title_layout);
  }
}
