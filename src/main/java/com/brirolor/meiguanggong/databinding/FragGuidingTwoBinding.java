package com.brirolor.meiguanggong.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding for frag_guiding_two: page 3 of the new-user guide, tapped to go on. */
public abstract class FragGuidingTwoBinding extends FragGuidingPageBinding {
  @NonNull
  public final ConstraintLayout fragTwoConstrain;

  protected FragGuidingTwoBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    this.fragTwoConstrain = (ConstraintLayout) root;
  }
}
