package com.brirolor.meiguanggong.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding for frag_guiding_four: page 5 of the new-user guide, tapped to go on. */
public abstract class FragGuidingFourBinding extends FragGuidingPageBinding {
  @NonNull
  public final ConstraintLayout fragFourConstrain;

  protected FragGuidingFourBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    this.fragFourConstrain = (ConstraintLayout) root;
  }
}
