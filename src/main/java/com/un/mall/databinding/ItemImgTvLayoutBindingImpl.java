/*
 * Copies a MemberPermsBean's icon URL, red id and text into the item's image view and text view.
 * setMemberPermsBean and invalidateAll set bits in mDirtyFlags under the object's lock and then
 * request a rebind. executeBindings later takes and clears those bits under the same lock and
 * pushes the bean's values to the views. The bean is not registered for observation: the local
 * field count is 0 and onFieldChange always returns false. Changes made inside the bean therefore
 * reach the views only when the bean is set again or the binding is invalidated.
 */
package com.un.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.un.mall.BR;

public class ItemImgTvLayoutBindingImpl extends ItemImgTvLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;

    public ItemImgTvLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root LinearLayout, slot 1 the image
        // and slot 2 the text view. No included layouts or id-only views are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemImgTvLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.itemImg.setTag(null);
        this.itemTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first pass fills the views even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because bit 1 alone passes the 0x3 mask that every
                // block in executeBindings tests.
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
        // Any id other than BR.memberPermsBean returns false, which tells the caller the variable
        // does not belong to this layout. A value of the wrong type for that id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.memberPermsBean == variableId) {
            setMemberPermsBean((com.un.mall.bean.MemberPermsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberPermsBean(@Nullable com.un.mall.bean.MemberPermsBean MemberPermsBean) {
        // The field is written before the flag is set, so a pass that sees bit 0 reads the new
        // bean.
        this.mMemberPermsBean = MemberPermsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.memberPermsBean);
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
            // Copying and clearing under the lock means a setter running concurrently sets a fresh
            // bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer memberPermsBeanPermsRedId = null;
        com.un.mall.bean.MemberPermsBean memberPermsBean = mMemberPermsBean;
        java.lang.String memberPermsBeanPermsIconUrl = null;
        int safeUnboxMemberPermsBeanPermsRedIdMemberPermsBe = 0;
        java.lang.String memberPermsBeanPermsText = null;

        // Mask 0x3 matches a set bean (bit 0) or invalidate all (bit 1). With a null bean the URL,
        // text and red id stay null, and safeUnbox turns the null id into 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (memberPermsBean != null) {
                    // read memberPermsBean.permsRedId
                    memberPermsBeanPermsRedId = memberPermsBean.getPermsRedId();
                    // read memberPermsBean.permsIconUrl
                    memberPermsBeanPermsIconUrl = memberPermsBean.getPermsIconUrl();
                    // read memberPermsBean.permsText
                    memberPermsBeanPermsText = memberPermsBean.getPermsText();
                }


                // read safeUnbox(memberPermsBean.permsRedId)
                safeUnboxMemberPermsBeanPermsRedIdMemberPermsBe = androidx.databinding.ViewDataBinding.safeUnbox(memberPermsBeanPermsRedId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views update on the same condition. A null bean therefore pushes a null URL, a
            // red id of 0 and null text.
            com.un.base.utils.ImgViewDatabindingAdapterKt.imgViewWithDefaultImg(this.itemImg, memberPermsBeanPermsIconUrl, safeUnboxMemberPermsBeanPermsRedIdMemberPermsBe, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTv, memberPermsBeanPermsText);
        }
    }
    // dirty flags: bit 0 memberPermsBean, bit 1 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
