/*
 * Declares the house detail binding, holding typed references to the title head, the name and
 * identity text views and their titles, the unbind text and two divider views. It also holds the
 * bindable UNAccessRoom field mHouseBean. Subclasses implement setHouseBean to store the room and
 * schedule a text refresh, while getHouseBean reads the field back. Static inflate and bind
 * methods route through the default component to ViewDataBinding for
 * R.layout.activity_unbind_house_detail.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.database.entity.UNAccessRoom;
import com.un.base.ui.widget.StandardTitleHeadLayout;

public abstract class ActivityUnbindHouseDetailBinding extends ViewDataBinding {

    /**
     * This field is public, but assigning it directly marks nothing dirty. Use setHouseBean so the
     * views are refreshed.
     */
    @Bindable
    public UNAccessRoom mHouseBean;

    @NonNull
    public final StandardTitleHeadLayout layoutHead;

    @NonNull
    public final TextView tvHouseName;

    @NonNull
    public final TextView tvHouseNameTitle;

    @NonNull
    public final TextView tvIdentity;

    @NonNull
    public final TextView tvIdentityTitle;

    @NonNull
    public final TextView tvUnbind;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vLine2;

    public ActivityUnbindHouseDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, StandardTitleHeadLayout layoutHead, TextView tvHouseName,
            TextView tvHouseNameTitle, TextView tvIdentity, TextView tvIdentityTitle,
            TextView tvUnbind, View vLine, View vLine2) {
        // No observable fields are tracked, as the subclass passes 0 for _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHead = layoutHead;
        this.tvHouseName = tvHouseName;
        this.tvHouseNameTitle = tvHouseNameTitle;
        this.tvIdentity = tvIdentity;
        this.tvIdentityTitle = tvIdentityTitle;
        this.tvUnbind = tvUnbind;
        this.vLine = vLine;
        this.vLine2 = vLine2;
    }

    /**
     * An implementation must flag the change so that the next executeBindings pass rebuilds the
     * name and identity texts.
     */
    public abstract void setHouseBean(@Nullable UNAccessRoom houseBean);

    @Nullable
    public UNAccessRoom getHouseBean() {
        // Returns the last room set, or null before any call to setHouseBean.
        return mHouseBean;
    }

    @NonNull
    public static ActivityUnbindHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnbindHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the tree starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUnbindHouseDetailBinding bind(@NonNull View view) {
        // The view must come from activity_unbind_house_detail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUnbindHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root as a child.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_unbind_house_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUnbindHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and no attach gives a detached tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_unbind_house_detail, null, false, component);
    }

    @Deprecated
    public static ActivityUnbindHouseDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the layout id selecting this binding type for the view.
        return (ActivityUnbindHouseDetailBinding)bind(component, view, R.layout.activity_unbind_house_detail);
    }
}
