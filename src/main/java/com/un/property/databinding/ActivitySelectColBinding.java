/*
 * Exposes five views of activity_select_col as final typed fields: a title head layout, a search
 * view with delete, a select-all check box with its middle text, and a list. The three static
 * factories either inflate the layout or wrap an inflated view, all through the default binding
 * component. The constructor is the only place the fields are set.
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
 * View holder for activity_select_col.
 */
public abstract class ActivitySelectColBinding extends ViewDataBinding {
  @NonNull
  public final com.un.base.ui.widget.StandardTitleHeadLayout selectColHeadLayout;

  @NonNull
  public final com.un.property.ui.widget.InnerSearchViewWithDelete selectSearchCol;

  @NonNull
  public final android.widget.CheckBox selectAllCheckBox;

  @NonNull
  public final android.widget.TextView selectAllMidText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView selectRecycler;

  /**
   * Arguments are matched by position, so subclasses pass the head layout, search view, check box,
   * text and recycler in the field order.
   */
  protected ActivitySelectColBinding(Object _bindingComponent, View _root, int _localFieldCount, com.un.base.ui.widget.StandardTitleHeadLayout selectColHeadLayout, com.un.property.ui.widget.InnerSearchViewWithDelete selectSearchCol, android.widget.CheckBox selectAllCheckBox, android.widget.TextView selectAllMidText, androidx.recyclerview.widget.RecyclerView selectRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectColHeadLayout = selectColHeadLayout;
    this.selectSearchCol = selectSearchCol;
    this.selectAllCheckBox = selectAllCheckBox;
    this.selectAllMidText = selectAllMidText;
    this.selectRecycler = selectRecycler;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root, and the returned binding still
   * wraps the layout's own root.
   */
  @NonNull
  public static ActivitySelectColBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySelectColBinding>inflateInternal(inflater, R.layout.activity_select_col, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectColBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySelectColBinding>inflateInternal(inflater, R.layout.activity_select_col, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectColBinding bind(@NonNull View view) {
    return (ActivitySelectColBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_col);
  }
}
