/*
 * Binds the search field in both directions: the hint and input text flow into searchEdit, and
 * text typed there flows back into mInputText. A dirty-flag word tracks changes, with 0x1 for the
 * hint, 0x2 for the input text and 0x4 for a full refresh. Setters set a bit and request a rebind;
 * executeBindings takes and clears the flags under the lock, then updates only the parts whose
 * bits are set. The text watcher is installed only on a full refresh, which the constructor
 * triggers once.
 */
package com.un.property.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.un.property.BR;

public class ViewSearchWithDelBindingImpl extends ViewSearchWithDelBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.ImageView mboundView0;

  public long mDirtyFlags = -1L;

  public ViewSearchWithDelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The layout has several root views, so the whole roots array is mapped into three slots.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  public ViewSearchWithDelBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[2]
        , (com.brirolor.meiguanggong.widgets.ContainsEmojiEditText) bindings[1]
        );
    this.mboundView0 = (android.widget.ImageView) bindings[0];
    this.mboundView0.setTag(null);
    this.searchDelete.setTag(null);
    this.searchEdit.setTag(null);
    // Marks every root view so later bind lookups find this binding.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 alone still runs everything: it meets mask 0x5 for the hint, 0x6 for the text and
      // 0x4 for the watcher.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts hintText and inputText; any other id returns false.
    if (BR.hintText == variableId) {
      setHintText((Integer) variable);
    }
    else if (BR.inputText == variableId) {
      setInputText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHintText(@Nullable Integer HintText) {
    this.mHintText = HintText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hintText);
    super.requestRebind();
  }

  @Override
  public void setInputText(@Nullable String InputText) {
    this.mInputText = InputText;
    synchronized(this) {
      // Typing with no other change leaves the flags at 0x2.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.inputText);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer hintText = mHintText;
    java.lang.String inputText = mInputText;
    int hintTextGetValue = 0;

    if ((dirtyFlags & 0x7L) != 0) {

      // The unbox runs only when the hint changed or a full refresh is pending, which are the same
      // cases in which setHint runs below.
      if ((dirtyFlags & 0x5L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(hintText)
        hintTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(hintText);
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.searchEdit.setHint(hintTextGetValue);
    }
    // With flags 0x2: 0x2&0x5 is 0, so the hint is skipped; 0x2&0x6 is 2, so the text is set;
    // 0x2&0x4 is 0, so the watcher is left as it is.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, inputText);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Runs only under bit 0x4, so ordinary text or hint updates do not reinstall the watcher;
      // only the after-change listener is given.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null
          , null, null, inverseTextListener);
    }
  }
  // Inverse Binding Event Handlers
  public androidx.databinding.InverseBindingListener inverseTextListener = new androidx.databinding.InverseBindingListener() {

    @Override
    public void onChange() {
      // Inverse of inputText
      //         is inputText = newValue
      java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
      if (ViewSearchWithDelBindingImpl.this != null) {
        ViewSearchWithDelBindingImpl.this.setInputText(((java.lang.String) newValue));
      }
    }
  };
}
