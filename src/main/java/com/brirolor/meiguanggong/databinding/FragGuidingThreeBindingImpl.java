/*
 * Hands the component and root to FragGuidingThreeBinding, which casts the root to a
 * ConstraintLayout for fragThreeConstrain.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

public class FragGuidingThreeBindingImpl extends FragGuidingThreeBinding {
  public FragGuidingThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
