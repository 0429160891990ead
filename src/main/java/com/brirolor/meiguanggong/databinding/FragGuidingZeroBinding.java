package com.brirolor.meiguanggong.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding for frag_guiding_zero: page 1 of the new-user guide, tapped to go on. */
public abstract class FragGuidingZeroBinding extends FragGuidingPageBinding {
  @NonNull
  public final ConstraintLayout fragZeroConstrain;

  protected FragGuidingZeroBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    this.fragZeroConstrain = (ConstraintLayout) root;
  }
}
