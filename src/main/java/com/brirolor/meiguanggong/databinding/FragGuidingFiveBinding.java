package com.brirolor.meiguanggong.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding for frag_guiding_five: page 6 of the new-user guide, tapped to go on. */
public abstract class FragGuidingFiveBinding extends FragGuidingPageBinding {
  @NonNull
  public final ConstraintLayout fragFiveConstrain;

  protected FragGuidingFiveBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    this.fragFiveConstrain = (ConstraintLayout) root;
  }
}
