/*
 * Makes the page binding concrete; the base constructors tag root and keep it as
 * fragFourConstrain.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

public class FragGuidingFourBindingImpl extends FragGuidingFourBinding {
  public FragGuidingFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
