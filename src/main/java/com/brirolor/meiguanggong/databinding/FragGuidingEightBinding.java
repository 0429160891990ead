package com.brirolor.meiguanggong.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding for frag_guiding_eight: page 9 of the new-user guide, tapped to go on. */
public abstract class FragGuidingEightBinding extends FragGuidingPageBinding {
  @NonNull
  public final ConstraintLayout fragEightConstrain;

  protected FragGuidingEightBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    this.fragEightConstrain = (ConstraintLayout) root;
  }
}
