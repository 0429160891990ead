/*
 * Gives typed access to the eleven views of the activity_edit_autograph layout, along with
 * factories that build a binding by inflating that layout or by attaching to an existing view. The
 * views are a ContainsEmojiEditText editor, a confirm TextView, two divider Views, a RecyclerView,
 * a RelativeLayout header, a StandardTitleHeadLayout title and four TextView labels. Every inflate
 * overload reaches inflateInternal with R.layout.activity_edit_autograph, and every bind overload
 * reaches the base class bind with that same id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the located views to the
 * constructor, which only stores them.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.widgets.ContainsEmojiEditText;
import com.un.base.ui.widget.StandardTitleHeadLayout;

public abstract class ActivityEditAutographBinding extends ViewDataBinding {
  @NonNull
  public final ContainsEmojiEditText editAutograph;

  @NonNull
  public final TextView editConfirm;

  /**
   * Typed as a plain View because it is referenced only as a generic view, with no widget-specific
   * type.
   */
  @NonNull
  public final View lineEdit;

  @NonNull
  public final View lineHead;

  @NonNull
  public final RecyclerView recyclerAutograph;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final StandardTitleHeadLayout titleHead;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvEditCount;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvMore;

  /**
   * The eleven view parameters follow the alphabetical order of the field names, so a subclass
   * must pass them in that order whatever slot each id occupies.
   */
  public ActivityEditAutographBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainsEmojiEditText editAutograph, TextView editConfirm, View lineEdit, View lineHead,
      RecyclerView recyclerAutograph, RelativeLayout rlHead, StandardTitleHeadLayout titleHead,
      TextView tvAllCount, TextView tvEditCount, TextView tvHistoryTitle, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAutograph = editAutograph;
    this.editConfirm = editConfirm;
    this.lineEdit = lineEdit;
    this.lineHead = lineHead;
    this.recyclerAutograph = recyclerAutograph;
    this.rlHead = rlHead;
    this.titleHead = titleHead;
    this.tvAllCount = tvAllCount;
    this.tvEditCount = tvEditCount;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ActivityEditAutographBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload taking a component, which inflates the layout without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditAutographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAutographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The base class inflates the layout, attaches the root to parent only when attachToParent is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<ActivityEditAutographBinding>inflateInternal(inflater, R.layout.activity_edit_autograph, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditAutographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is outside any hierarchy until the
    // caller adds it.
    return ViewDataBinding.<ActivityEditAutographBinding>inflateInternal(inflater, R.layout.activity_edit_autograph, null, false, component);
  }

  public static ActivityEditAutographBinding bind(@NonNull View view) {
    // Supplies the default component and forwards to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAutographBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_edit_autograph layout, because the
    // base class looks the binding up by that id.
    return (ActivityEditAutographBinding)bind(component, view, R.layout.activity_edit_autograph);
  }
}
