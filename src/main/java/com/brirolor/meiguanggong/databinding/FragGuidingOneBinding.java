package com.brirolor.meiguanggong.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding for frag_guiding_one: page 2 of the new-user guide, tapped to go on. */
public abstract class FragGuidingOneBinding extends FragGuidingPageBinding {
  @NonNull
  public final ConstraintLayout fragOneConstrain;

  protected FragGuidingOneBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    this.fragOneConstrain = (ConstraintLayout) root;
  }
}
