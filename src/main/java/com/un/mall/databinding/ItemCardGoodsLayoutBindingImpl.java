/*
 * Fills a goods card from one MemberGoodBean. Its click text, title and original price go into
 * three text views, and its icon URL and default resource id go to the image. The setter stores
 * the bean, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. When either bit is
 * present, executeBindings reads the bean values and writes all four views together. A null bean
 * therefore sets the texts to null and passes a null URL with resource id 0.
 */
package com.un.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.un.mall.BR;
import com.un.mall.R;
import com.un.mall.bean.MemberGoodBean;

public class ItemCardGoodsLayoutBindingImpl extends ItemCardGoodsLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container is found by id, in slot 5. The other views are tagged.
        sViewsWithIds.put(R.id.item_good_linear, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemCardGoodsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root, 1 the image, 2 the title, 3 the price text, 4 the
        // click text and 5 the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCardGoodsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order click, image, container, title, which
        // is why slot 4 comes before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.itemGoodClick.setTag(null);
        this.itemGoodImg.setTag(null);
        this.itemGoodTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 holds the price text, which no base field exposes, so it is kept here.
        this.mboundView4 = (android.widget.TextView) bindings[3];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones default with 0x2, so the first pass runs before any bean
                // is set.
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
        // Returns false for every id other than memberGoodBean. A value of another type fails the
        // cast.
        if (BR.memberGoodBean == variableId) {
            setMemberGoodBean((MemberGoodBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberGoodBean(@Nullable MemberGoodBean MemberGoodBean) {
        this.mMemberGoodBean = MemberGoodBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.memberGoodBean);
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
            // Snapshots and resets the flags under the lock, so a bean set during this pass leaves
            // 0x1 for the next one.
            mDirtyFlags = 0;
        }
        com.un.mall.bean.MemberGoodBean memberGoodBean = mMemberGoodBean;
        java.lang.String memberGoodBeanGoodClickText = null;
        java.lang.String memberGoodBeanGoodTitle = null;
        java.lang.String memberGoodBeanGoodIconUrl = null;
        java.lang.String memberGoodBeanGoodOriginPrice = null;
        // These defaults cover the null-bean case: null texts and URL, and resource id 0.
        int memberGoodBeanGoodDefaultResId = 0;
        java.lang.Integer memberGoodBeanGoodDefaultResIdI = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the reads are skipped and the defaults are bound.
                if (memberGoodBean != null) {
                    // read memberGoodBean.goodClickText
                    memberGoodBeanGoodClickText = memberGoodBean.getGoodClickText();
                    // read memberGoodBean.goodTitle
                    memberGoodBeanGoodTitle = memberGoodBean.getGoodTitle();
                    // read memberGoodBean.goodIconUrl
                    memberGoodBeanGoodIconUrl = memberGoodBean.getGoodIconUrl();
                    // read memberGoodBean.goodOriginPrice
                    memberGoodBeanGoodOriginPrice = memberGoodBean.getGoodOriginPrice();
                    // read memberGoodBean.goodDefaultResId
                    memberGoodBeanGoodDefaultResIdI = memberGoodBean.getGoodDefaultResId();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(memberGoodBean.goodDefaultResId)
                memberGoodBeanGoodDefaultResId = androidx.databinding.ViewDataBinding.safeUnbox(memberGoodBeanGoodDefaultResIdI);
        }
        // The same 0x3 mask gates the writes, so the values just computed are applied together.
        // Flags of 0x1 or 0x2 each give a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodClick, memberGoodBeanGoodClickText);
            // The resource id comes from safeUnbox, which yields 0 when the bean or its id is
            // null.
            com.un.base.utils.ImgViewDatabindingAdapterKt.imgViewWithDefaultImg(this.itemGoodImg, memberGoodBeanGoodIconUrl, memberGoodBeanGoodDefaultResId, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodTitle, memberGoodBeanGoodTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, memberGoodBeanGoodOriginPrice);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberGoodBean
        flag 1 (0x2L): null
    flag mapping end*/
}
