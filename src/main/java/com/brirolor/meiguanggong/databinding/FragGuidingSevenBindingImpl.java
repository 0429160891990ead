/*
 * Passes the binding component and root view unchanged to the FragGuidingSevenBinding constructor.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

public class FragGuidingSevenBindingImpl extends FragGuidingSevenBinding {
  public FragGuidingSevenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
