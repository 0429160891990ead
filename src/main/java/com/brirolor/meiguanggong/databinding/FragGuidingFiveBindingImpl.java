/*
 * Makes the page binding concrete; the base constructors tag root and keep it as
 * fragFiveConstrain.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

public class FragGuidingFiveBindingImpl extends FragGuidingFiveBinding {
  public FragGuidingFiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
