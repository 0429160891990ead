/*
 * Makes the page binding concrete; the base constructors tag root and keep it as fragOneConstrain.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

public class FragGuidingOneBindingImpl extends FragGuidingOneBinding {
  public FragGuidingOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
