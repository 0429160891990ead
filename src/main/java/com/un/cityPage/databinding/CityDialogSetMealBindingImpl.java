/*
 * Holds five nullable strings (introduce, image, originalPrice, title, presentPrice) for the
 * set-meal dialog. Four EditTexts stay in two-way sync with four of them, while image only flows
 * one way into ivAdd through loadImage. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and writes only the views whose bits are set. Typing in a field flows back through an
 * InverseBindingListener, which reads the text and calls the matching setter. Bit 0x20 marks a
 * full refresh: invalidateAll sets it, and only that pass attaches the text watchers.
 */
package com.un.cityPage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.un.cityPage.BR;
import com.un.cityPage.R;

public class CityDialogSetMealBindingImpl extends CityDialogSetMealBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no expressions to fixed slots 6 to 12 of the bindings
        // array. Slot 0 is the root and slots 1 to 5 are the bound views, which mapBindings
        // locates by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.tvTitle, 6);
            sViewsWithIds.put(R.id.vLine1, 7);
            sViewsWithIds.put(R.id.vLine2, 8);
            sViewsWithIds.put(R.id.vLine3, 9);
            sViewsWithIds.put(R.id.vLine4, 10);
            sViewsWithIds.put(R.id.tvCancel, 11);
            sViewsWithIds.put(R.id.tvConfirm, 12);
    }
    @NonNull
    public final android.widget.ScrollView scrollRoot;
    // etIntroduce -> introduce
    public InverseBindingListener introduceChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the field's current text into introduce through setIntroduce. That sets bit
            // 0x1 and schedules a setText back into etIntroduce, which TextViewBindingAdapter
            // skips when the text is unchanged, so editing does not loop.
            String text = TextViewBindingAdapter.getTextString(etIntroduce);
            CityDialogSetMealBindingImpl binding = CityDialogSetMealBindingImpl.this;
            String introduce = binding.mIntroduce;
            if (binding != null) {
                binding.setIntroduce(text);
            }
        }
    };
    // etOriginalPrice -> presentPrice
    public InverseBindingListener originalPriceChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text typed into etOriginalPrice is stored in presentPrice, bit 0x10, which is the
            // same variable that executeBindings writes into this field.
            String text = TextViewBindingAdapter.getTextString(etOriginalPrice);
            CityDialogSetMealBindingImpl binding = CityDialogSetMealBindingImpl.this;
            String presentPrice = binding.mPresentPrice;
            if (binding != null) {
                binding.setPresentPrice(text);
            }
        }
    };
    // etPresentPrice -> originalPrice
    public InverseBindingListener presentPriceChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text typed into etPresentPrice is stored in originalPrice, bit 0x4, matching the
            // variable that executeBindings writes into this field.
            String text = TextViewBindingAdapter.getTextString(etPresentPrice);
            CityDialogSetMealBindingImpl binding = CityDialogSetMealBindingImpl.this;
            String originalPrice = binding.mOriginalPrice;
            if (binding != null) {
                binding.setOriginalPrice(text);
            }
        }
    };
    // etTitle -> title
    public InverseBindingListener titleChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text typed into etTitle goes to title through setTitle, bit 0x8.
            String text = TextViewBindingAdapter.getTextString(etTitle);
            CityDialogSetMealBindingImpl binding = CityDialogSetMealBindingImpl.this;
            String title = binding.mTitle;
            if (binding != null) {
                binding.setTitle(text);
            }
        }
    };

    public CityDialogSetMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array, indices 0 to 12, placing each
        // found view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CityDialogSetMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: [3] etIntroduce, [5] etOriginalPrice, [4] etPresentPrice, [2]
        // etTitle, [1] ivAdd, [11] and [12] the cancel and confirm texts, [6] the title, and [7]
        // to [10] the lines. A view of another type in a slot makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.etIntroduce.setTag(null);
        this.etOriginalPrice.setTag(null);
        this.etPresentPrice.setTag(null);
        this.etTitle.setTag(null);
        this.ivAdd.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        // setRootTag attaches this binding to the root so a later bind on the same view can reuse
        // it.
        setRootTag(root);
        // Forces the first pass to write every field and attach the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x20 is part of every mask in
                // executeBindings (0x21, 0x22, 0x24, 0x28, 0x30), so every view refreshes.
                mDirtyFlags = 0x20L;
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
        // Dispatches by BR id and casts to String, so a value of another type throws
        // ClassCastException. Unknown ids return false.
        boolean variableSet = true;
        if (BR.introduce == variableId) {
            setIntroduce((String) variable);
        }
        else if (BR.image == variableId) {
            setImage((String) variable);
        }
        else if (BR.originalPrice == variableId) {
            setOriginalPrice((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.presentPrice == variableId) {
            setPresentPrice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntroduce(@Nullable String Introduce) {
        this.mIntroduce = Introduce;
        synchronized(this) {
            // Bit 0x1 selects only the etIntroduce write. notifyPropertyChanged alerts observers
            // of BR.introduce, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.introduce);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x2 drives only the loadImage call on ivAdd.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setOriginalPrice(@Nullable String OriginalPrice) {
        this.mOriginalPrice = OriginalPrice;
        synchronized(this) {
            // Bit 0x4 is tested by the etPresentPrice write, so originalPrice appears in
            // etPresentPrice.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.originalPrice);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 drives only the etTitle write.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setPresentPrice(@Nullable String PresentPrice) {
        this.mPresentPrice = PresentPrice;
        synchronized(this) {
            // Bit 0x10 is tested by the etOriginalPrice write.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presentPrice);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are watched, because every variable is a plain String.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock. A setter that runs during this pass then sets
        // a fresh bit for the next rebind, and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock, so a value set mid-pass may be written now and
        // again on the next pass.
        java.lang.String introduce = mIntroduce;
        java.lang.String image = mImage;
        java.lang.String originalPrice = mOriginalPrice;
        java.lang.String title = mTitle;
        java.lang.String presentPrice = mPresentPrice;

        // Example: after setIntroduce alone the flags are 0x1. Since 0x1 & 0x21 is nonzero, only
        // etIntroduce is written, and every other mask gives zero.
        if ((dirtyFlags & 0x21L) != 0) {
            // read etIntroduce.setText(introduce)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIntroduce, introduce);
        }
        // Watchers are attached only on a full refresh, once after construction or each
        // invalidateAll, and never on an ordinary setter call.
        if ((dirtyFlags & 0x20L) != 0) {
            // attach the inverse listeners for two-way binding
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIntroduce, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, introduceChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOriginalPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, originalPriceChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPresentPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, presentPriceChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleChangeListener);
        }
        // Mask 0x30 joins presentPrice's bit 0x10 with the full-refresh bit.
        if ((dirtyFlags & 0x30L) != 0) {
            // read etOriginalPrice.setText(presentPrice)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOriginalPrice, presentPrice);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read etPresentPrice.setText(originalPrice)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPresentPrice, originalPrice);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read etTitle.setText(title)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Runs when image changes (0x2) or on a full refresh; image may be null here.
            com.un.base.utils.ImageViewXMLKt.loadImage(this.ivAdd, image, 10, null, null, true, false, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introduce
        flag 1 (0x2L): image
        flag 2 (0x4L): originalPrice
        flag 3 (0x8L): title
        flag 4 (0x10L): presentPrice
        flag 5 (0x20L): null
    flag mapping end*/
}
