/*
 * Binds three values of a detail screen onto its views: an upvote count shown as text, a view
 * count string, and an upvote flag that picks the heart icon and the count's text colour. Each
 * setter stores its value, sets its bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and rewrites only the views whose
 * masks match. Two included layouts, detail and detailTop, are invalidated, checked for pending
 * work, given the lifecycle owner and re-executed alongside this binding. invalidateAll sets the
 * bit that every mask contains, so a full refresh rewrites all views.
 */
package com.un.cityPage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.un.cityPage.BR;
import com.un.cityPage.R;

public class ActivityVideoWorksDetailsBindingImpl extends ActivityVideoWorksDetailsBinding {

    /**
     * Declares that the view in binding slot 1 holds two included layouts, placed in slots 6 and 7
     * of a 15-slot array; 15 must match the count passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, keyed by resource id to their slots 8
     * through 14, so mapBindings can place them while walking the inflated tree.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_works_details_min", "layout_works_details"},
            new int[] {6, 7},
            new int[] {R.layout.layout_works_details_min,
                R.layout.layout_works_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jzVideo, 8);
        sViewsWithIds.put(R.id.ivFail, 9);
        sViewsWithIds.put(R.id.vBg, 10);
        sViewsWithIds.put(R.id.tvContent, 11);
        sViewsWithIds.put(R.id.tvIsShow, 12);
        sViewsWithIds.put(R.id.seekBar, 13);
        sViewsWithIds.put(R.id.ivRight, 14);
    }
    /**
     * The title header at slot 5, held here rather than in the superclass; it is touched only on a
     * full refresh, where its status bar height is applied.
     */
    @NonNull
    public final com.un.base.ui.widget.StandardTitleHeadLayout mboundView5;

    /**
     * Walks the inflated tree once with mapBindings to fill all 15 slots, then hands the array to
     * the main constructor.
     */
    public ActivityVideoWorksDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityVideoWorksDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched local fields: slot 0 for detail and slot 1 for detailTop,
        // the ids onFieldChange switches on. Each array index below must match the slot recorded
        // in sIncludes, in sViewsWithIds or in the layout's binding tags.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.un.cityPage.databinding.LayoutWorksDetailsBinding) bindings[7]
            , (com.un.cityPage.databinding.LayoutWorksDetailsMinBinding) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.un.cityPage.ui.view.MyVideoView) bindings[8]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[10]
            );
        // The layout tags on bound views are no longer needed once the slots are filled, so they
        // are cleared; setRootTag then stores this binding on the root so it can be looked up from
        // the view.
        this.constraintLayout.setTag(null);
        // Registering the includes as contained bindings routes a rebind requested by either of
        // them through this binding.
        setContainedBinding(this.detail);
        setContainedBinding(this.detailTop);
        this.ivHeart.setTag(null);
        this.mboundView5 = (com.un.base.ui.widget.StandardTitleHeadLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mlContent.setTag(null);
        this.tvBrowse.setTag(null);
        this.tvFabulous.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is the full-refresh bit. Every mask in executeBindings includes it, so all views
        // are rewritten even though the three variable bits stay clear.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, because they are rebound only through
        // executeBindingsOn at the end of this binding's pass.
        detailTop.invalidateAll();
        detail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in either include counts. The lock covers only this
        // object's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailTop.hasPendingBindings()) {
            return true;
        }
        if (detail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; a value of another type makes the cast throw
        // ClassCastException. An unknown id returns false, so callers can tell that no expression
        // here uses it.
        if (BR.upvoteCount == variableId) {
            setUpvoteCount((java.lang.Integer) variable);
        }
        else if (BR.viewCount == variableId) {
            setViewCount((java.lang.String) variable);
        }
        else if (BR.isUpvote == variableId) {
            setIsUpvote((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * observers of that property, then request a rebind that runs executeBindings later. The bits
     * are 0x10 for isUpvote, 0x8 for viewCount and 0x4 for upvoteCount.
     */
    @Override
    public void setIsUpvote(@Nullable java.lang.Boolean IsUpvote) {
        this.mIsUpvote = IsUpvote;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isUpvote);
        super.requestRebind();
    }
    @Override
    public void setViewCount(@Nullable java.lang.String ViewCount) {
        this.mViewCount = ViewCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewCount);
        super.requestRebind();
    }
    @Override
    public void setUpvoteCount(@Nullable java.lang.Integer UpvoteCount) {
        this.mUpvoteCount = UpvoteCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.upvoteCount);
        super.requestRebind();
    }

    /**
     * Called when a watched field reports a change. Slot 0 is detail and slot 1 is detailTop,
     * matching the count of 2 passed to the superclass, and returning true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((com.un.cityPage.databinding.LayoutWorksDetailsBinding) object, fieldId);
            case 1 :
                return onChangeDetailTop((com.un.cityPage.databinding.LayoutWorksDetailsMinBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) on the include marks bit 0x1; a single-property change
     * is ignored and returns false.
     */
    public final boolean onChangeDetail(com.un.cityPage.databinding.LayoutWorksDetailsBinding Detail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeDetail, marking bit 0x2 instead.
     */
    public final boolean onChangeDetailTop(com.un.cityPage.databinding.LayoutWorksDetailsMinBinding DetailTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailTop.setLifecycleOwner(lifecycleOwner);
        detail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A setter that runs during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals; a value set after this point is picked up on the next
        // pass.
        java.lang.Integer upvoteCount = mUpvoteCount;
        java.lang.String viewCount = mViewCount;
        java.lang.Boolean isUpvote = mIsUpvote;
        int bindingUtilsParseColorMboundViewTvFabulousAndroidColorWHITEAndroidColorParseColor0xfff94a09 = 0;
        android.graphics.drawable.Drawable viewBindingAdapterGetDrawableIvHeartAndroidAttrDrawableCityIcRedHeartAndroidAttrDrawableCityIcEmptyHeart = null;
        java.lang.String stringValueOfUpvoteCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUpvote = false;

        // Mask 0x24 means upvoteCount changed or a full refresh was requested. Example: after
        // setUpvoteCount(12) the flags hold 0x4, which gives the text "12"; a null count leaves
        // the string null, so the text is set to null.
        if ((dirtyFlags & 0x24L) != 0) {


            if((dirtyFlags & 0x24L) != 0) {
                if(upvoteCount != null) {
                    // read String.valueOf(upvoteCount)
                    stringValueOfUpvoteCount = String.valueOf(upvoteCount);
                }
            }
        }
        // Mask 0x30 covers an isUpvote change or a full refresh; a null isUpvote unboxes to false.
        if ((dirtyFlags & 0x30L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isUpvote)
            androidxDatabindingViewDataBindingSafeUnboxIsUpvote = androidx.databinding.ViewDataBinding.safeUnbox(isUpvote);


            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsUpvote) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
            // True selects the red heart and the #F94A09 text colour; false selects the empty
            // heart and white. Both drawables are resolved from ivHeart's context.
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsUpvote) {
                    // read com.un.cityPage.R.drawable.city_ic_red_heart
                    viewBindingAdapterGetDrawableIvHeartAndroidAttrDrawableCityIcRedHeartAndroidAttrDrawableCityIcEmptyHeart = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHeart.getContext(), R.drawable.city_ic_red_heart);
                }
                else {
                    // read com.un.cityPage.R.drawable.city_ic_empty_heart
                    viewBindingAdapterGetDrawableIvHeartAndroidAttrDrawableCityIcRedHeartAndroidAttrDrawableCityIcEmptyHeart = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHeart.getContext(), R.drawable.city_ic_empty_heart);
                }
                if(androidxDatabindingViewDataBindingSafeUnboxIsUpvote) {
                    // read android.graphics.Color.parseColor("#F94A09")
                    bindingUtilsParseColorMboundViewTvFabulousAndroidColorWHITEAndroidColorParseColor0xfff94a09 = android.graphics.Color.parseColor("#F94A09");
                }
                else {
                    // read android.graphics.Color.WHITE
                    bindingUtilsParseColorMboundViewTvFabulousAndroidColorWHITEAndroidColorParseColor0xfff94a09 = android.graphics.Color.WHITE;
                }
            }
        // Runs only on a full refresh, as after construction, so the virtual key and status bar
        // adjustments are not repeated on each variable change.
        if ((dirtyFlags & 0x20L) != 0) {

                com.un.base.ui.widget.utils.NotchKt.setViewVirtualKey(this.constraintLayout, true);
                com.un.base.ui.widget.utils.NotchKt.setViewStatusBarHeight(this.mboundView5, true);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHeart, viewBindingAdapterGetDrawableIvHeartAndroidAttrDrawableCityIcRedHeartAndroidAttrDrawableCityIcEmptyHeart);
            this.tvFabulous.setTextColor(bindingUtilsParseColorMboundViewTvFabulousAndroidColorWHITEAndroidColorParseColor0xfff94a09);
        }
        // Mask 0x28 means viewCount changed or a full refresh was requested; the string is set as
        // given, including null.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrowse, viewCount);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFabulous, stringValueOfUpvoteCount);
        }
        // The includes run their own pending bindings after this binding's views are written.
        executeBindingsOn(detailTop);
        executeBindingsOn(detail);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): detailTop
        flag 2 (0x4L): upvoteCount
        flag 3 (0x8L): viewCount
        flag 4 (0x10L): isUpvote
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isUpvote) ? null : @drawable/city_ic_empty_heart
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(isUpvote) ? @drawable/city_ic_red_heart : null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(isUpvote) ? null : android.graphics.Color.WHITE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(isUpvote) ? android.graphics.Color.parseColor("#F94A09") : null
    flag mapping end*/
}
