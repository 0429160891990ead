/*
 * Shows one picture loaded from a URL, next to a delete icon. The constructor maps a three-slot
 * array (root, picture, delete icon), untags the root and the picture, and schedules a full bind.
 * setUrl, or setVariable with BR.url, stores the URL, raises dirty bit 0x1 and requests a rebind;
 * invalidateAll sets the flags to 0x2. executeBindings clears the flags under the lock and reloads
 * the picture through loadImage whenever either bit is set, and it never writes to the delete
 * icon.
 */
package com.un.cityPage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.un.cityPage.BR;
import com.un.cityPage.R;

public class ItemIwannaBindingImpl extends ItemIwannaBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ivDel has an id but no expression, so mapBindings captures it by id into slot 2.
        sViewsWithIds.put(R.id.ivDel, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivPicture;

    public ItemIwannaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 holds the root (0), the picture (1) and the delete icon (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemIwannaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivPicture = (android.widget.ImageView) bindings[1];
        // Clears the tag mapBindings used to find the picture view.
        this.ivPicture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first bind load the picture even while the URL is still null.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false; a value that is not a String makes the cast throw.
        if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        // The URL is stored before the flag is raised, so the rebind reads it.
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setUrl that arrives
        // during the bind raises its bit again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;

        // Either bit reloads the picture, and there is no equality check, so setting the same URL
        // again still calls loadImage.
        if ((dirtyFlags & 0x3L) != 0) {
            com.un.base.utils.ImageViewXMLKt.loadImage(this.ivPicture, url, (int)10, null, null, true, false, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
