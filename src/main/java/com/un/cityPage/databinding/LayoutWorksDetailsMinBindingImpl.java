/*
 * Binds a WorksDetail to the compact layout by loading the user's avatar and setting the name and
 * title texts. setData stores the value, sets bit 0x1 and requests a rebind, while invalidateAll
 * replaces the mask with 0x2. executeBindings takes and clears the mask under the lock, reads
 * title, avatar url and user name through null-checked getters, and applies them when either bit
 * is set. The list view is kept only as a field and receives no values here.
 */
package com.un.cityPage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.un.base.utils.ImageViewXMLKt;
import com.un.cityPage.BR;
import com.un.cityPage.R;
import com.un.cityPage.http.bean.UserVO;
import com.un.cityPage.http.bean.WorksDetail;

public class LayoutWorksDetailsMinBindingImpl extends LayoutWorksDetailsMinBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rvBusiness is looked up by its R.id, and it lands in slot 4; the constructor does
        // not clear its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvBusiness, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutWorksDetailsMinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, from 0 for the root through 4 for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutWorksDetailsMinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 avatar, 4 list, 2 name, 3 title; slot 0 is the root.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.ivHeadPortrait.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing leaves just 0x2, which the 0x3 mask in
                // executeBindings treats as a full refresh.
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
        // Any id other than BR.data returns false. A non-WorksDetail value fails the cast.
        if (BR.data == variableId) {
            setData((WorksDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable WorksDetail Data) {
        this.mData = Data;
        // The value is stored before the bit is set under the lock, so the next pass reads it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together means a concurrent setData re-marks the binding
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorksDetail data = mData;
        String dataTitle = null;
        String dataUserVOAvatarUrl = null;
        UserVO dataUserVO = null;
        String dataUserVOUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Null data leaves title and user null, so both texts receive null and loadImage
                // receives a null url.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.userVO
                    dataUserVO = data.getUserVO();
                }

                if (dataUserVO != null) {
                    // read data.userVO.avatarUrl
                    dataUserVOAvatarUrl = dataUserVO.getAvatarUrl();
                    // read data.userVO.userName
                    dataUserVOUserName = dataUserVO.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The ic_app_icon drawable is passed along with the avatar url; what the other literal
            // arguments control is defined by loadImage.
            ImageViewXMLKt.loadImage(ivHeadPortrait, dataUserVOAvatarUrl, -1, null, AppCompatResources.getDrawable(ivHeadPortrait.getContext(), R.drawable.ic_app_icon), true, false, null);
            TextViewBindingAdapter.setText(this.tvName, dataUserVOUserName);
            TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
