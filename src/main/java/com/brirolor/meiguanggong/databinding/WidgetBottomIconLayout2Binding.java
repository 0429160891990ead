/*
 * Declares the typed handle for a bottom icon item. It holds an image view and a text view plus
 * bindable values for the label, the selection flag, two bitmaps and two text colours. The getters
 * return the fields directly, and the abstract setters are implemented by
 * WidgetBottomIconLayout2BindingImpl, which picks the bitmap and colour pair according to the
 * selection flag. The static inflate and bind overloads resolve to ViewDataBinding helpers keyed
 * by R.layout.widget_bottom_icon_layout2, supplying the default component when the caller passes
 * none.
 */
package com.brirolor.meiguanggong.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class WidgetBottomIconLayout2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImg;
    @NonNull
    public final TextView iconText;
    /**
     * Boxed so it can be null; the implementation reads null as not selected.
     */
    @Bindable
    public Boolean mIsSelect;
    @Bindable
    public String mName;
    @Bindable
    public Bitmap mUnSelect;
    /**
     * Primitive ints, so both colours hold 0 until their setters run, and reading them never
     * yields null.
     */
    @Bindable
    public int mSelectTextColor;
    @Bindable
    public int mUnSelectTextColor;
    /**
     * Bitmap shown while selected; mUnSelect is the one shown otherwise.
     */
    @Bindable
    public Bitmap mSelect;

    public WidgetBottomIconLayout2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView iconImg, TextView iconText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImg = iconImg;
        this.iconText = iconText;
    }

    public abstract void setIsSelect(@Nullable Boolean isSelect);

    @Nullable
    public Boolean getIsSelect() {
        return mIsSelect;
    }

    public abstract void setName(@Nullable String text);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setUnSelect(@Nullable Bitmap unSelect);

    @Nullable
    public Bitmap getUnSelect() {
        return mUnSelect;
    }

    /**
     * Takes a primitive, so setVariable must unbox its Integer argument before calling this.
     */
    public abstract void setSelectTextColor(int selectTextColor);

    public int getSelectTextColor() {
        return mSelectTextColor;
    }

    public abstract void setUnSelectTextColor(int unSelectTextColor);

    public int getUnSelectTextColor() {
        return mUnSelectTextColor;
    }

    public abstract void setSelect(@Nullable Bitmap select);

    @Nullable
    public Bitmap getSelect() {
        return mSelect;
    }

    @NonNull
    public static WidgetBottomIconLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetBottomIconLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent is used only for layout parameters, and the caller
        // adds the returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetBottomIconLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<WidgetBottomIconLayout2Binding>inflateInternal(inflater, R.layout.widget_bottom_icon_layout2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WidgetBottomIconLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<WidgetBottomIconLayout2Binding>inflateInternal(inflater, R.layout.widget_bottom_icon_layout2, null, false, component);
    }

    /**
     * Wraps a view already inflated from widget_bottom_icon_layout2 instead of inflating a new
     * one.
     */
    public static WidgetBottomIconLayout2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetBottomIconLayout2Binding bind(@NonNull View view,
            @Nullable Object component) {
        return (WidgetBottomIconLayout2Binding)bind(component, view, R.layout.widget_bottom_icon_layout2);
    }
}
