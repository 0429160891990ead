/*
 * Implements the bottom icon item binding. Every setter stores its value, sets its own bit in
 * dirtyFlags, notifies observers and requests a rebind. executeBindings takes and clears that
 * mask, resolves the selection flag once, and uses it to choose both the bitmap (select or
 * unSelect) and the text colour (selectTextColor or unSelectTextColor). Each view update is
 * guarded by the mask of the inputs it depends on, so changing only the name leaves the image and
 * colour untouched. The mask is read and written under this object's monitor.
 */
package com.brirolor.meiguanggong.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.un.base.utils.ImageViewXMLKt;

public class WidgetBottomIconLayout2BindingImpl extends WidgetBottomIconLayout2Binding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Bits: 0x1 isSelect, 0x2 name, 0x4 unSelect, 0x8 selectTextColor, 0x10 unSelectTextColor,
     * 0x20 select, 0x40 full rebind.
     */
    public long dirtyFlags = -1L;

    public WidgetBottomIconLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 3 covers the root LinearLayout at index 0, the image at 1 and the text at 2, which
        // the other constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WidgetBottomIconLayout2BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.iconImg.setTag(null);
        this.iconText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone forces every view update, since each guard in executeBindings
                // includes that bit.
                dirtyFlags = 0x40L;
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
        if (74 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (95 == variableId) {
            setName((String) variable);
        }
        else if (152 == variableId) {
            setUnSelect((Bitmap) variable);
        }
        else if (132 == variableId) {
            // The Integer cast is unboxed for the int setter, so passing null for this id throws
            // NullPointerException.
            setSelectTextColor((Integer) variable);
        }
        else if (153 == variableId) {
            setUnSelectTextColor((Integer) variable);
        }
        else if (130 == variableId) {
            setSelect((Bitmap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the flag dirties both the colour and the image guards, since 0x1 is part of both
     * 0x59 and 0x65.
     */
    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setUnSelect(@Nullable Bitmap UnSelect) {
        this.mUnSelect = UnSelect;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setSelectTextColor(int SelectTextColor) {
        this.mSelectTextColor = SelectTextColor;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setUnSelectTextColor(int UnSelectTextColor) {
        this.mUnSelectTextColor = UnSelectTextColor;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setSelect(@Nullable Bitmap Select) {
        this.mSelect = Select;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter firing during the pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isSelect = mIsSelect;
        String name = mName;
        Bitmap unSelect = mUnSelect;
        int selectTextColor = mSelectTextColor;
        int unSelectTextColor = mUnSelectTextColor;
        Bitmap select = mSelect;

        boolean javaLangObjectIsSelectItemViewIsSelectBooleanItemViewIsSelectBooleanFalse = false;
        int javaLangObjectIsSelectItemViewIsSelectBooleanItemViewIsSelectSelectTextColorUnSelectTextColor = 0;
        android.graphics.Bitmap javaLangObjectIsSelectItemViewIsSelectBooleanItemViewIsSelectSelectUnSelect = null;

        // 0x7d is every input except the name, and only those need the selection flag resolved.
        if ((dirtyFlags & 0x7dL) != 0) {



                // Null counts as false, so an item with no flag set shows unSelect and
                // unSelectTextColor.
                if (isSelect != null) {
                    // read isSelect.booleanValue()
                    javaLangObjectIsSelectItemViewIsSelectBooleanItemViewIsSelectBooleanFalse = isSelect.booleanValue();
                }
            if((dirtyFlags & 0x65L) != 0) {
                if(javaLangObjectIsSelectItemViewIsSelectBooleanItemViewIsSelectBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x59L) != 0) {
                if(javaLangObjectIsSelectItemViewIsSelectBooleanItemViewIsSelectBooleanFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isSelect.booleanValue() ? selectTextColor : unSelectTextColor
                javaLangObjectIsSelectItemViewIsSelectBooleanItemViewIsSelectSelectTextColorUnSelectTextColor = (javaLangObjectIsSelectItemViewIsSelectBooleanItemViewIsSelectBooleanFalse) ? (selectTextColor) : (unSelectTextColor);
                // read isSelect.booleanValue() ? select : unSelect
                javaLangObjectIsSelectItemViewIsSelectBooleanItemViewIsSelectSelectUnSelect = (javaLangObjectIsSelectItemViewIsSelectBooleanItemViewIsSelectBooleanFalse) ? (select) : (unSelect);
        }
        // Name or full rebind; for example, after only setName the mask is 0x2, which fails the
        // 0x7d, 0x59 and 0x65 tests, so only the label changes.
        if ((dirtyFlags & 0x42L) != 0) {

            TextViewBindingAdapter.setText(this.iconText, name);
        }
        // 0x59 is isSelect, either colour or full rebind; changing selectTextColor (0x8) on an
        // unselected item still reapplies unSelectTextColor, so the visible colour stays the same.
        if ((dirtyFlags & 0x59L) != 0) {

            this.iconText.setTextColor(javaLangObjectIsSelectItemViewIsSelectBooleanItemViewIsSelectSelectTextColorUnSelectTextColor);
        }
        // 0x65 is isSelect, either bitmap or full rebind; ImageViewXMLKt.bitmap receives the
        // chosen Bitmap, which is null if that bitmap was never set.
        if ((dirtyFlags & 0x65L) != 0) {

            ImageViewXMLKt.bitmap(this.iconImg, javaLangObjectIsSelectItemViewIsSelectBooleanItemViewIsSelectSelectUnSelect);
        }
    }
}
