/*
 * Makes the page binding concrete; the base constructors tag root and keep it as
 * fragEightConstrain, cast to ConstraintLayout.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

public class FragGuidingEightBindingImpl extends FragGuidingEightBinding {
  public FragGuidingEightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
