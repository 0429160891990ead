/*
 * Gives typed handles to the repair-upload screen's views and holds one bindable remark string. It
 * also offers static factories that inflate or bind the activity_repair_upload layout. The
 * factories without a component argument fill in DataBindingUtil's default component and hand off
 * to the overloads that take one. Those overloads call ViewDataBinding.inflateInternal or bind
 * with this layout id. The concrete subclass implements setRemark and passes the mapped views into
 * the constructor, which keeps each one in a final field after giving the root and local field
 * count to the superclass.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.meiguanggong.R;

public abstract class ActivityRepairUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fixUploadBack;

  @NonNull
  public final EditText fixUploadEtRemark;

  @NonNull
  public final RelativeLayout fixUploadHead;

  @NonNull
  public final TextView fixUploadList;

  @NonNull
  public final RecyclerView fixUploadPics;

  @NonNull
  public final RecyclerView fixUploadSelectReason;

  @NonNull
  public final TextView fixUploadSubmit;

  /**
   * Remark text shared by getRemark and the subclass's setRemark; it may be null, and the two-way
   * listener in the subclass writes the user's edits back into it.
   */
  @Bindable
  public String mRemark;

  public ActivityRepairUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fixUploadBack, EditText fixUploadEtRemark, RelativeLayout fixUploadHead,
      TextView fixUploadList, RecyclerView fixUploadPics, RecyclerView fixUploadSelectReason,
      TextView fixUploadSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixUploadBack = fixUploadBack;
    this.fixUploadEtRemark = fixUploadEtRemark;
    this.fixUploadHead = fixUploadHead;
    this.fixUploadList = fixUploadList;
    this.fixUploadPics = fixUploadPics;
    this.fixUploadSelectReason = fixUploadSelectReason;
    this.fixUploadSubmit = fixUploadSubmit;
  }

  /**
   * Abstract so the implementation can mark the remark dirty, notify observers and schedule a
   * rebind whenever the value changes.
   */
  public abstract void setRemark(@Nullable String Remark);

  @Nullable
  public String getRemark() {
    return mRemark;
  }

  @NonNull
  public static ActivityRepairUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepairUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_repair_upload; root and attachToRoot go straight to the inflater, so with
    // attachToRoot false the root only supplies layout parameters.
    return ViewDataBinding.<ActivityRepairUploadBinding>inflateInternal(inflater, R.layout.activity_repair_upload, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRepairUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns a detached tree, which the caller must add to a window
    // or parent itself.
    return ViewDataBinding.<ActivityRepairUploadBinding>inflateInternal(inflater, R.layout.activity_repair_upload, null, false, component);
  }

  public static ActivityRepairUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from activity_repair_upload; the cast is needed
    // because the base call returns the general binding type.
    return (ActivityRepairUploadBinding)bind(component, view, R.layout.activity_repair_upload);
  }
}
