/*
 * Declares the abstract binding for the red-packet settlement dialog. It holds the eight views of
 * that layout and its two bindable variables, while the subclass decides how setting a variable
 * updates the views. Every static inflate and bind method ends in ViewDataBinding.inflateInternal
 * or bind with the fixed layout dialog_redpacket_settlement. The overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.un.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.redpacket.R;

public abstract class DialogRedpacketSettlementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imBg;

  @NonNull
  public final ImageView ivPack;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvX;

  /**
   * Read by getIsGo and written through the subclass setter, which also marks the binding dirty;
   * assigning the field directly skips the rebind.
   */
  @Bindable
  public boolean mIsGo;

  @Bindable
  public String mRedPacketNumber;

  /**
   * Stores each view reference once. _localFieldCount is the number of observable fields the
   * subclass watches, and the subclass shown passes 0.
   */
  public DialogRedpacketSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imBg, ImageView ivPack, TextView textView, TextView textView2, TextView tvGo,
      TextView tvNum, TextView tvOk, TextView tvX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBg = imBg;
    this.ivPack = ivPack;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvGo = tvGo;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
    this.tvX = tvX;
  }

  public abstract void setIsGo(boolean isGo);

  public boolean getIsGo() {
    return mIsGo;
  }

  public abstract void setRedPacketNumber(@Nullable String redPacketNumber);

  @Nullable
  public String getRedPacketNumber() {
    return mRedPacketNumber;
  }

  /**
   * Inflates with no parent and attachToRoot false, by way of the overload that takes a component.
   */
  @NonNull
  public static DialogRedpacketSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRedpacketSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedpacketSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRedpacketSettlementBinding>inflateInternal(inflater, R.layout.dialog_redpacket_settlement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRedpacketSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRedpacketSettlementBinding>inflateInternal(inflater, R.layout.dialog_redpacket_settlement, null, false, component);
  }

  /**
   * Binding an existing view goes through the tag check in DataBinderMapperImpl, so the view must
   * come from this layout with its layout tag still set.
   */
  public static DialogRedpacketSettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedpacketSettlementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRedpacketSettlementBinding)bind(component, view, R.layout.dialog_redpacket_settlement);
  }
}
