/*
 * Forwards the component and root to FragGuidingZeroBinding, which stores the root as
 * fragZeroConstrain.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

public class FragGuidingZeroBindingImpl extends FragGuidingZeroBinding {
  public FragGuidingZeroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
