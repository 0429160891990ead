package com.brirolor.meiguanggong.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding for frag_guiding_seven: page 8 of the new-user guide, tapped to go on. */
public abstract class FragGuidingSevenBinding extends FragGuidingPageBinding {
  @NonNull
  public final ConstraintLayout fragSevenConstrain;

  protected FragGuidingSevenBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    this.fragSevenConstrain = (ConstraintLayout) root;
  }
}
