/*
 * Passes the component and root to FragGuidingSixBinding, whose constructor casts the root into
 * fragSixConstrain.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

public class FragGuidingSixBindingImpl extends FragGuidingSixBinding {
  public FragGuidingSixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
