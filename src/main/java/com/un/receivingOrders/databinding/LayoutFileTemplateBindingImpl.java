/*
 * Binds five variables (title, image URL, upload flag, numeric state and state-info text) onto a
 * row layout of nine views. Each setter stores its value, sets its own bit in mDirtyFlags and
 * schedules a rebind. executeBindings later takes and clears those bits under the object's lock
 * and updates only the views whose inputs changed; bit 0x20 forces every view to update. The
 * numeric state drives four views at once: llState and vFrame hide for state 0 or -1,
 * viewStateMark shows only for state 3, and tvState gets text from ResourcesSelectKt.select given
 * state minus one. Null Boolean or Integer values fall back to false or 0.
 */
package com.un.receivingOrders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.un.base.utils.ImageViewXMLKt;
import com.un.receivingOrders.BR;
import com.un.receivingOrders.utils.ResourcesSelectKt;

public class LayoutFileTemplateBindingImpl extends LayoutFileTemplateBinding  {

    /**
     * Both are null because the nine stored views are all found by their binding tags, with no
     * included layouts and no views located by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // bits 0x1..0x10: stateInfo, imageUrl, isUploadFile, state, title; 0x20: rebind everything
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View viewStateMark;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.LinearLayout llUploadFile;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvStateInfo;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mapBindings walks root once and fills a nine-slot array, indices 0 to 8, which the other
     * constructor unpacks.
     */
    public LayoutFileTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutFileTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 6 and 5 go to the superclass constructor with zero observable local fields, and
        // the code then uses them as ivImage, llState and vFrame.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Each setTag(null) clears the marker tag that mapBindings used to find a view, so the
        // view's tag is free again afterwards.
        this.ivImage.setTag(null);
        this.llState.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewStateMark = (android.view.View) bindings[2];
        this.viewStateMark.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.llUploadFile = (android.widget.LinearLayout) bindings[4];
        this.llUploadFile.setTag(null);
        this.tvState = (android.widget.TextView) bindings[7];
        this.tvState.setTag(null);
        this.tvStateInfo = (android.widget.TextView) bindings[8];
        this.tvStateInfo.setTag(null);
        this.vFrame.setTag(null);
        // Stores this binding as the root's tag, so a later lookup on the root view returns this
        // object.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every mask in executeBindings
                // includes 0x20 alongside the variable's own bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit 0x20, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than these five return false, so the caller can tell the variable does not
        // belong to this layout. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.stateInfo == variableId) {
            setStateInfo((String) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.isUploadFile == variableId) {
            setIsUploadFile((Boolean) variable);
        }
        else if (BR.state == variableId) {
            setState((Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateInfo(@Nullable String StateInfo) {
        // The value is stored before its bit is set, so a pass that sees the bit reads the new
        // value. Several calls before the next pass merge into one bit and one update.
        this.mStateInfo = StateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stateInfo);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Title uses bit 0x10, which follows the variable order in the flag comment rather
            // than the order of these setters.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable Integer State) {
        this.mState = State;
        synchronized(this) {
            // State owns bit 0x8, which drives tvState, llState, vFrame and viewStateMark
            // together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setIsUploadFile(@Nullable Boolean IsUploadFile) {
        this.mIsUploadFile = IsUploadFile;
        synchronized(this) {
            // isUploadFile owns bit 0x4, which only affects llUploadFile.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isUploadFile);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateInfo = mStateInfo;
        java.lang.String imageUrl = mImageUrl;
        java.lang.Boolean isUploadFile = mIsUploadFile;
        java.lang.Integer state = mState;
        java.lang.String title = mTitle;
        int isUploadFileViewVISIBLEViewGONE = 0;
        boolean stateInfoIsEmpty = false;
        int tvStateInfoVisibility = 0;
        boolean stateIsZero = false;
        boolean stateIsNone = false;
        int viewStateMarkVisibility = 0;
        int llStateVisibility = 0;
        int stateInt2 = 0;
        int stateInt3 = 0;
        java.lang.String stateText = null;
        boolean safeUnboxIsUploadFile = false;
        boolean safeUnboxState = false;

        // Mask 0x21 means stateInfo or full rebind. A null stateInfo leaves stateInfoIsEmpty
        // false, so the view stays visible with null text. An empty string hides it.
        if ((dirtyFlags & 0x21L) != 0) {
                if (stateInfo != null) {
                    // read stateInfo.isEmpty()
                    stateInfoIsEmpty = stateInfo.isEmpty();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(stateInfoIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read stateInfo.isEmpty() ? View.GONE : View.VISIBLE
                tvStateInfoVisibility = ((stateInfoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // A null isUploadFile skips safeUnbox and stays false, so llUploadFile is hidden. Only a
        // true value shows it.
        if ((dirtyFlags & 0x24L) != 0) {
                if (isUploadFile != null) {
                    // read safe_unbox(isUploadFile)
                    safeUnboxIsUploadFile = androidx.databinding.ViewDataBinding.safeUnbox(isUploadFile);
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(safeUnboxIsUploadFile) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read safe_unbox(isUploadFile) ? View.VISIBLE : View.GONE
                isUploadFileViewVISIBLEViewGONE = ((safeUnboxIsUploadFile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox turns a null state into 0. For state 3 this gives stateIsZero false,
        // safeUnboxState true and stateInt3 equal to 2.
        if ((dirtyFlags & 0x28L) != 0) {
                // read safe_unbox(state)
                stateInt2 = androidx.databinding.ViewDataBinding.safeUnbox(state);
                // read safe_unbox(state) == 0
                stateIsZero = ((stateInt2) == (0));
                // read safe_unbox(state) - 1
                stateInt3 = (stateInt2) - (1);
                // read safe_unbox(state) == 3
                safeUnboxState = ((stateInt2) == (3));
            // Bit 0x1000 is set only for a nonzero state, and it gates the -1 test below, so that
            // test runs only when the zero test failed.
            if((dirtyFlags & 0x28L) != 0) {
                if(stateIsZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(safeUnboxState) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // select receives state minus one and five strings, the first of them empty. State
                // 1 passes 0, state 3 passes 2, and a null or zero state passes -1.
                stateText = ResourcesSelectKt.select(stateInt3, "", "\u5ba1\u6838\u4e2d", "\u5df2\u901a\u8fc7", "\u5df2\u62d2\u7edd", "\u5df2\u62d2\u7edd");

                // read safe_unbox(state) == 3 ? View.VISIBLE : View.GONE
                viewStateMarkVisibility = ((safeUnboxState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached only for a nonzero state in this pass; state -1 makes stateIsNone true.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read safe_unbox(state) == -1
                stateIsNone = ((stateInt2) == (-1));
        }
        // A zero state forces stateIsNone true without the -1 test. States 0 and -1 therefore hide
        // llState and vFrame, while any other value, such as 2, shows them.
        if ((dirtyFlags & 0x28L) != 0) {
                // read safe_unbox(state) == 0 || safe_unbox(state) == -1
                if (stateIsZero) {
                    stateIsNone = true;
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(stateIsNone) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                llStateVisibility = ((stateIsNone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The image is reloaded only when imageUrl or everything is dirty (mask 0x22); the other
        // arguments never change.
        if ((dirtyFlags & 0x22L) != 0) {
            ImageViewXMLKt.loadImage(this.ivImage, imageUrl, 10, null, null, false, false, null);
        }
        // All four state-driven views update together whenever state is dirty, and vFrame shares
        // llState's visibility.
        if ((dirtyFlags & 0x28L) != 0) {
            this.llState.setVisibility(llStateVisibility);
            this.viewStateMark.setVisibility(viewStateMarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, stateText);
            this.vFrame.setVisibility(llStateVisibility);
        }
        // Mask 0x30 means title or full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.llUploadFile.setVisibility(isUploadFileViewVISIBLEViewGONE);
        }
        // Text and visibility are applied in the same pass, so tvStateInfo never shows a stale
        // string with a fresh visibility.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateInfo, stateInfo);
            this.tvStateInfo.setVisibility(tvStateInfoVisibility);
        }
    }
}
