/*
 * Implements the iwanna binding by tracking which bindable values changed as bits in mDirtyFlags
 * and refreshing only the views that depend on them. Setters store a value, set its bit and
 * request a rebind; executeBindings later takes and clears the bits under a lock, computes derived
 * texts and visibilities, and pushes them into the views. Text typed into the title and content
 * fields flows back through two inverse listeners that call the same setters, so the stored values
 * and the length counters follow the user's input. The constructor fills every view reference from
 * one mapped array and finishes with invalidateAll, which forces the first full pass.
 */
package com.un.cityPage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.cityPage.BR;
import com.un.cityPage.R;

public class ActivityIwannaBindingImpl extends ActivityIwannaBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id are placed in slots 10 to 14 of the 15-slot bindings array; slots 0 to
        // 9 hold the views the layout marks for binding by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTitle, 10);
        sViewsWithIds.put(R.id.glFiles, 11);
        sViewsWithIds.put(R.id.vLine1, 12);
        sViewsWithIds.put(R.id.vLine2, 13);
        sViewsWithIds.put(R.id.btnConfirm, 14);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView3;

    public ActivityIwannaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 15 slots, which the
        // three-argument constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityIwannaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the layout's binding tags and sViewsWithIds; a wrong index hands
        // the wrong view to a cast and throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (EditText) bindings[6]
            , (EditText) bindings[4]
            , (GridLayout) bindings[11]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[12]
            , (View) bindings[13]
            , (StandardTitleHeadLayout) bindings[10]
            );
        // Bound views carry binding tags from the layout; clearing them after lookup leaves the
        // views' tags free for other use.
        this.etContent.setTag(null);
        this.etTitle.setTag(null);
        this.ivAdd.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvSetMealList.setTag(null);
        this.tvAddSetMeal.setTag(null);
        this.tvContentSize.setTag(null);
        this.tvTitleSize.setTag(null);
        this.tvVideoDescribe.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass so every view gets its initial state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit: every mask tested in executeBindings (0x41, 0x62,
                // 0x44, 0x48, 0x50) includes it, so this refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidation until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the typed setter; unknown ids return false, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.fileMax == variableId) {
            setFileMax((Integer) variable);
        }
        else if (BR.isTypeImage == variableId) {
            setIsTypeImage((Boolean) variable);
        }
        else if (BR.isMerchant == variableId) {
            setIsMerchant((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.fileNum == variableId) {
            setFileNum((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bits per value: content 0x1, fileMax 0x2, isTypeImage 0x4, isMerchant 0x8, title
            // 0x10, fileNum 0x20; each is set under the lock because executeBindings reads and
            // clears the whole word at once.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the change before the rebind is scheduled, so listeners
        // see the new value even before the views update.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setFileMax(@Nullable Integer FileMax) {
        this.mFileMax = FileMax;
        synchronized(this) {
            // fileMax shares the 0x62 mask with fileNum, so changing either one recomputes both
            // the counter text and the add-icon visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fileMax);
        super.requestRebind();
    }
    @Override
    public void setIsMerchant(@Nullable Boolean IsMerchant) {
        this.mIsMerchant = IsMerchant;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isMerchant);
        super.requestRebind();
    }
    @Override
    public void setIsTypeImage(@Nullable Boolean IsTypeImage) {
        this.mIsTypeImage = IsTypeImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isTypeImage);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setFileNum(@Nullable Integer FileNum) {
        this.mFileNum = FileNum;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fileNum);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only work whose mask hits the taken flags runs; for example setTitle alone yields 0x10,
        // which matches only the 0x50 blocks, so the title field and its counter update and the
        // other views are left untouched.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter called during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every block in this pass works from the same values.
        java.lang.String content = mContent;
        java.lang.Integer fileMax = mFileMax;
        java.lang.Boolean isTypeImage = mIsTypeImage;
        java.lang.Boolean isMerchant = mIsMerchant;
        java.lang.String title = mTitle;
        java.lang.Integer fileNum = mFileNum;
        boolean contentJavaLangObjectNull = false;
        java.lang.String fileNumFileMaxText = null;
        int fileNumFileMaxViewGONEViewVISIBLE = 0;
        int isTypeImageViewGONEViewVISIBLE = 0;
        int isTypeImageViewVISIBLEViewGONE = 0;
        int isMerchantViewVISIBLEViewGONE = 0;
        boolean titleJavaLangObjectNull = false;
        java.lang.String contentLengthText = null;
        java.lang.String titleLengthText = null;

        // Content changes and full invalidations both match 0x41; the null check feeds the length
        // text computed further down.
        if ((dirtyFlags & 0x41L) != 0) {
                // read content == null
                contentJavaLangObjectNull = (content) == (null);
            if((dirtyFlags & 0x41L) != 0) {
                if(contentJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // safeUnbox turns null into 0, so before either count is set 0 >= 0 holds and the
                // add icon starts hidden.
                int safeUnboxFileMax = ViewDataBinding.safeUnbox(fileMax);
                int safeUnboxFileNum = ViewDataBinding.safeUnbox(fileNum);
                // read fileNum >= fileMax
                boolean fileNumReachedMax = (safeUnboxFileNum) >= (safeUnboxFileMax);
                // read fileNum + "/" + fileMax
                fileNumFileMaxText = ((fileNum) + ("/")) + (fileMax);
            if((dirtyFlags & 0x62L) != 0) {
                // Example: fileNum 9, fileMax 9 gives 9 >= 9, so ivAdd becomes GONE and the
                // counter reads "9/9"; with fileNum 3 the icon stays VISIBLE and the text is
                // "3/9".
                if(fileNumReachedMax) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read fileNum >= fileMax ? View.GONE : View.VISIBLE
                fileNumFileMaxViewGONEViewVISIBLE = ((fileNumReachedMax) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isTypeImage)
                boolean safeUnboxIsTypeImage = ViewDataBinding.safeUnbox(isTypeImage);
            if((dirtyFlags & 0x44L) != 0) {
                if(safeUnboxIsTypeImage) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read isTypeImage ? View.GONE : View.VISIBLE
                isTypeImageViewGONEViewVISIBLE = ((safeUnboxIsTypeImage) ? (View.GONE) : (View.VISIBLE));
                // read isTypeImage ? View.VISIBLE : View.GONE
                isTypeImageViewVISIBLEViewGONE = ((safeUnboxIsTypeImage) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isMerchant)
                boolean safeUnboxIsMerchant = ViewDataBinding.safeUnbox(isMerchant);
            if((dirtyFlags & 0x48L) != 0) {
                if(safeUnboxIsMerchant) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isMerchant ? View.VISIBLE : View.GONE
                isMerchantViewVISIBLEViewGONE = ((safeUnboxIsMerchant) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // read title == null
                titleJavaLangObjectNull = (title) == (null);
            if((dirtyFlags & 0x50L) != 0) {
                if(titleJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

                // read content == null ? "" : content
                java.lang.String contentOrEmpty = ((contentJavaLangObjectNull) ? ("") : (content));
                // read (content == null ? "" : content).length() + "/2000"
                contentLengthText = ((contentOrEmpty != null) ? (contentOrEmpty.length()) : (0)) + ("/2000");
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // read title == null ? "" : title
                java.lang.String titleOrEmpty = ((titleJavaLangObjectNull) ? ("") : (title));
                // read (title == null ? "" : title).length() + "/20"
                titleLengthText = ((titleOrEmpty != null) ? (titleOrEmpty.length()) : (0)) + ("/20");
        }
        if ((dirtyFlags & 0x41L) != 0) {
                // The edit field receives the raw content, while the counter uses the
                // null-as-empty length computed above.
                TextViewBindingAdapter.setText(this.etContent, content);
                TextViewBindingAdapter.setText(this.tvContentSize, contentLengthText);
        }
        // Runs only when the catch-all bit is set, so each field's text watcher is installed on
        // the first full pass and not re-added on every edit.
        if ((dirtyFlags & 0x40L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentInverseBindingListener);
                TextViewBindingAdapter.setTextWatcher(this.etTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleInverseBindingListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                TextViewBindingAdapter.setText(this.etTitle, title);
                TextViewBindingAdapter.setText(this.tvTitleSize, titleLengthText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // Counter and add icon share the 0x62 mask, so they always change together.
                this.ivAdd.setVisibility(fileNumFileMaxViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView3, fileNumFileMaxText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // mboundView3 is the file counter; it and tvVideoDescribe use the opposite
                // visibilities computed from isTypeImage.
                this.mboundView3.setVisibility(isTypeImageViewVISIBLEViewGONE);
                this.tvVideoDescribe.setVisibility(isTypeImageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // The list and its add button share one visibility, so a merchant always sees both
                // and a non-merchant neither.
                this.rvSetMealList.setVisibility(isMerchantViewVISIBLEViewGONE);
                this.tvAddSetMeal.setVisibility(isMerchantViewVISIBLEViewGONE);
        }
    }
    // Inverse bindings: push the edited text back into the variables
    public InverseBindingListener contentInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of content
            java.lang.String contentGet = TextViewBindingAdapter.getTextString(etContent);
            java.lang.String contentOld = mContent;
            setContent(contentGet);
        }
    };
    /**
     * Same path for etTitle: the edited text goes through setTitle, which marks 0x10 and refreshes
     * the title counter.
     */
    public InverseBindingListener titleInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of title
            java.lang.String titleGet = TextViewBindingAdapter.getTextString(etTitle);
            java.lang.String titleOld = mTitle;
            setTitle(titleGet);
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
