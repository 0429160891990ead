/*
 * Forwards the component and root to FragGuidingTwoBinding, which stores the root as
 * fragTwoConstrain.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

public class FragGuidingTwoBindingImpl extends FragGuidingTwoBinding {
  public FragGuidingTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
