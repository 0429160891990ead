/*
 * Implements the password layout binding. Each setter stores its value, sets one bit in dirtyFlags
 * and requests a rebind, and executeBindings later consumes those bits to update only the affected
 * views. The icon flag drives both the field's input mode, through EditTextUtilKt.passwordIsShow,
 * and the eye drawable on the icon, while the hint and text go straight to the EditText. Text
 * typed into the field flows back through etTextListener into setText; that listener is attached
 * only on a full rebind. dirtyFlags is read and written under this object's monitor.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.base.ui.dataBindAdapters.EditTextUtilKt;

public class LayoutPasswordBindingImpl extends LayoutPasswordBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout rootLayout;
    // Two-way binding: pushes the edited text back into the text variable
    public InverseBindingListener etTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textInt = TextViewBindingAdapter.getTextString(etText);
            LayoutPasswordBindingImpl binding = LayoutPasswordBindingImpl.this;
            String oldText = binding.mText;
            if (binding != null) {
                binding.setText(textInt);
            }
        }
    };

    /**
     * Bit layout: 0x1 icon flag, 0x2 hint, 0x4 text, 0x8 full rebind; every bit starts set until
     * the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public LayoutPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views mapped: index 0 is the root layout, 1 the EditText and 2
        // the icon, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.etText.setTag(null);
        this.ivIsShowIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is needed for a full pass, because every guard in executeBindings tests
                // a mask that includes 0x8.
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by the same ids the setters pass to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (78 == variableId) {
            setIsShowIcon((Boolean) variable);
        }
        else if (47 == variableId) {
            setHint((String) variable);
        }
        else if (142 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowIcon(@Nullable Boolean IsShowIcon) {
        this.mIsShowIcon = IsShowIcon;
        synchronized(this) {
            // Marks only the icon bit, so the next pass redoes the input mode and drawable but
            // leaves the hint and text alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the mask and clears it under the lock, so a setter that runs during this pass
        // sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isShowIcon = mIsShowIcon;
        String hint = mHint;
        String text = mText;

        boolean javaLangObjectIsShowIconItemViewIsShowIconBooleanItemViewIsShowIconBooleanFalse = false;
        boolean isShowIcon1 = false;
        android.graphics.drawable.Drawable ivIsShowIconAndroidDrawableIcLoginEyeOpenIvIsShowIconAndroidDrawableIcLoginEyeClose = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null flag leaves the local at false, so an unset icon value shows the
                // closed-eye drawable and passes false to passwordIsShow.
                if (isShowIcon != null) {
                    // read isShowIcon.booleanValue()
                    javaLangObjectIsShowIconItemViewIsShowIconBooleanItemViewIsShowIconBooleanFalse = isShowIcon.booleanValue();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(javaLangObjectIsShowIconItemViewIsShowIconBooleanItemViewIsShowIconBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isShowIcon.booleanValue()
                isShowIcon1 = javaLangObjectIsShowIconItemViewIsShowIconBooleanItemViewIsShowIconBooleanFalse;
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowIcon)
                ivIsShowIconAndroidDrawableIcLoginEyeOpenIvIsShowIconAndroidDrawableIcLoginEyeClose = javaLangObjectIsShowIconItemViewIsShowIconBooleanItemViewIsShowIconBooleanFalse?(AppCompatResources.getDrawable(ivIsShowIcon.getContext(), R.drawable.ic_login_eye_open)):(AppCompatResources.getDrawable(ivIsShowIcon.getContext(), R.drawable.ic_login_eye_close));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            EditTextUtilKt.passwordIsShow(this.etText, isShowIcon1);
            ImageViewBindingAdapter.setImageDrawable(this.ivIsShowIcon, ivIsShowIconAndroidDrawableIcLoginEyeOpenIvIsShowIconAndroidDrawableIcLoginEyeClose);
        }
        // 0xa means hint or full rebind; for example, after only setHint the mask is 0x2, so this
        // branch runs while the 0x9 and 0xc tests fail.
        if ((dirtyFlags & 0xaL) != 0) {

            this.etText.setHint(hint);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.etText, text);
        }
        // Runs only when 0x8 is set, so the watcher is attached on the full pass rather than again
        // on every text update.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTextListener);
        }
    }
}
