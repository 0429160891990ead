package com.brirolor.meiguanggong.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding for frag_guiding_six: page 7 of the new-user guide, tapped to go on. */
public abstract class FragGuidingSixBinding extends FragGuidingPageBinding {
  @NonNull
  public final ConstraintLayout fragSixConstrain;

  protected FragGuidingSixBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    this.fragSixConstrain = (ConstraintLayout) root;
  }
}
