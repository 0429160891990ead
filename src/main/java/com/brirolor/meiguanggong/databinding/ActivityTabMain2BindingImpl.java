/*
 * Binds the tab-main layout by mapping view ids to slots in a bindings array, passing five of
 * those views to the superclass, and pushing a city name and text colour into the TextView at slot
 * 1. Setters record each change as a bit in mDirtyFlags and call requestRebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * invalidateAll sets the 0x8 bit, which also triggers the setViewVirtualKey call on the root
 * FrameLayout.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public class ActivityTabMain2BindingImpl extends ActivityTabMain2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers start at 2 because slots 0 and 1 hold the root FrameLayout and the
        // TextView, which the constructor reads directly without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flFragmentLayout, 2);
        sViewsWithIds.put(R.id.fix_layout_divide, 3);
        sViewsWithIds.put(R.id.llTabs, 4);
        sViewsWithIds.put(R.id.llCityPage, 5);
        sViewsWithIds.put(R.id.ivCityIcon, 6);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActivityTabMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 through 6, matching the highest index used in the map
        // and in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityTabMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once a view is held in a field, its tag is no longer needed to locate it, so the tag is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings pass write initial values into
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x8. The masks 0xa
                // and 0xc in executeBindings both contain 0x8, so the text and colour are still
                // refreshed.
                mDirtyFlags = 0x8L;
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
        // The ids match those the setters pass to notifyPropertyChanged (12 and 13). An unknown id
        // returns false, telling the caller the variable was not consumed.
        if (75 == variableId) {
            setIsSelectCityTag((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setCityName((java.lang.String) variable);
        }
        else if (13 == variableId) {
            // This is an unboxing cast, so a null variable throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setCityTextColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelectCityTag(@Nullable java.lang.Boolean IsSelectCityTag) {
        // The value is only stored: no dirty bit is set, and executeBindings never reads this
        // field.
        this.mIsSelectCityTag = IsSelectCityTag;
    }
    @Override
    public void setCityName(@Nullable java.lang.String CityName) {
        this.mCityName = CityName;
        synchronized(this) {
            // The OR keeps bits already set by other setters, so the next pass covers every
            // pending change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCityTextColor(int CityTextColor) {
        this.mCityTextColor = CityTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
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
            // The flags are snapshotted and cleared under the lock, so a setter running meanwhile
            // sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityName = mCityName;
        int cityTextColor = mCityTextColor;

        if ((dirtyFlags & 0x8L) != 0) {
            com.un.base.ui.widget.utils.NotchKt.setViewVirtualKey(mboundView0, true);
        }
        // 0xa is cityName (0x2) or invalidateAll (0x8). For example, after only setCityTextColor
        // the flags are 0x4, so the text is left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cityName);
        }
        // 0xc is cityTextColor (0x4) or invalidateAll (0x8). A cityName-only change (0x2) skips
        // the colour.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setTextColor(cityTextColor);
        }
    }
    /**
     * The field starts with all bits set, but the constructor's invalidateAll replaces that value
     * with 0x8 before any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelectCityTag
        flag 1 (0x2L): cityName
        flag 2 (0x4L): cityTextColor
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
