/*
 * Gives layout activity_big_picture_show a typed binding that holds only its root. inflate builds
 * the view tree from the layout, and bind wraps a view already inflated from it; both use the
 * default binding component.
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
 * View holder for activity_big_picture_show, which has no views with ids.
 */
public abstract class ActivityBigPictureShowBinding extends ViewDataBinding {
  protected ActivityBigPictureShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true the tree is added to root, and a non-null
   * root also supplies layout params for the inflated root.
   */
  @NonNull
  public static ActivityBigPictureShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBigPictureShowBinding>inflateInternal(inflater, R.layout.activity_big_picture_show, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the view to have been inflated from this layout.
   */
  public static ActivityBigPictureShowBinding bind(@NonNull View view) {
    return (ActivityBigPictureShowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_big_picture_show);
  }
}
