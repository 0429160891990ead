package com.brirolor.meiguanggong.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding for frag_guiding_three: page 4 of the new-user guide, tapped to go on. */
public abstract class FragGuidingThreeBinding extends FragGuidingPageBinding {
  @NonNull
  public final ConstraintLayout fragThreeConstrain;

  protected FragGuidingThreeBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    this.fragThreeConstrain = (ConstraintLayout) root;
  }
}
