/*
 * Binds the picture-detail fragment layout and keeps its single bindable value, the avatar URL, in
 * sync with the avatar image. The constructor maps the inflated tree into a 19-slot array, passes
 * the typed views to the superclass by slot, keeps the root, and schedules a first full bind.
 * setAvatarUrl (or setVariable with BR.avatarUrl) raises dirty bit 0x1, and invalidateAll sets the
 * flags to 0x2. executeBindings takes and clears the flags under the lock. It reloads the avatar
 * when either bit is set, and applies the status-bar and virtual-key adjustments to the root only
 * after a full invalidation.
 */
package com.un.cityPage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.un.cityPage.BR;
import com.un.cityPage.R;

public class FragmentPictureDetailBindingImpl extends FragmentPictureDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.vp_picture, 4);
        sViewsWithIds.put(R.id.tv_index, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.rv_label, 7);
        sViewsWithIds.put(R.id.tv_heart, 8);
        sViewsWithIds.put(R.id.iv_heart, 9);
        sViewsWithIds.put(R.id.tv_view, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.ll_lookup_shop, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.tvContactBusiness, 15);
        sViewsWithIds.put(R.id.tvShop, 16);
        sViewsWithIds.put(R.id.ll_set_meal, 17);
        sViewsWithIds.put(R.id.rv_set_meal, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentPictureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 covers slots 0 through 18, and 18 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each view reaches the superclass by its slot number: for example, slot 1 is the avatar
     * ImageView, slot 2 is the head layout and slot 4 is the ViewPager. Reordering these arguments
     * would put views into the wrong typed fields.
     */
    public FragmentPictureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.un.base.ui.widget.StandardTitleHeadLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the tag that mapBindings used to locate the avatar view.
        this.ivAvatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the bind it schedules sees rootLayout and ivAvatar already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 instead of OR-ing it in. Because executeBindings tests 0x3 for the avatar,
        // this single bit reloads the avatar and also triggers the inset calls.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.avatarUrl is accepted; any other id returns false and changes nothing. A value
        // that is not a String makes the cast throw.
        boolean variableSet = true;
        if (BR.avatarUrl == variableId) {
            setAvatarUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // URL.
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered (the local field count passed to
        // super is 0), so nothing can trigger a rebind this way.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs after
        // this point raises its bit again and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = mAvatarUrl;
        android.graphics.drawable.Drawable ivAvatarAndroidDrawableIcAppIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The ic_app_icon drawable is resolved on every avatar bind and handed to loadImage
            // together with the URL, including when the URL is null.
            ivAvatarAndroidDrawableIcAppIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_app_icon);
            com.un.base.utils.ImageViewXMLKt.loadImage(this.ivAvatar, avatarUrl, (int)-1, null, ivAvatarAndroidDrawableIcAppIcon, true, false, null);
        }
        // setAvatarUrl raises only 0x1, so these two calls run after invalidateAll and not on
        // every avatar change.
        if ((dirtyFlags & 0x2L) != 0) {
            com.un.base.ui.widget.utils.NotchKt.setViewStatusBarHeight(this.rootLayout, true);
            com.un.base.ui.widget.utils.NotchKt.setViewVirtualKey(this.rootLayout, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatarUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
