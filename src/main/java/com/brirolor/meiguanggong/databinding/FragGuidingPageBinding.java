package com.brirolor.meiguanggong.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * What the bindings of the new-user guide's pages (frag_guiding_*) share: each binds its root, the page's only
 * view, and has no variables or expressions.
 */
public abstract class FragGuidingPageBinding extends ViewDataBinding {
  protected FragGuidingPageBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
