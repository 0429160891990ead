/*
 * Gives typed access to the views of activity_new_household and declares five @Bindable variables
 * for the layout's expressions to read: a HouseholdDetailViewModel.HouseholdInfo plus
 * mHouseholdType, mDelJurisdiction, mPattern and mSex. Values go in through abstract setters that
 * a subclass implements. They come back out through getters that just return the matching
 * m-fields. Instances come from the static bind and inflate methods, which pass DataBindingUtil's
 * default component to ViewDataBinding's bind or inflateInternal with this layout's id. The
 * constructor only stores the views it is given.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.widgets.ContainsEmojiEditText;
import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.property.R;

public abstract class ActivityNewHouseholdBinding extends ViewDataBinding {

    @NonNull
    public final Button btnDel;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final RadioButton cbFemale;

    @NonNull
    public final RadioButton cbHousehold;

    @NonNull
    public final RadioButton cbMale;

    @NonNull
    public final RadioButton cbNonHousehold;

    @NonNull
    public final RadioButton cbTenant;

    @NonNull
    public final ConstraintLayout clSelectRoom;

    @NonNull
    public final ConstraintLayout clSelectTime;

    @NonNull
    public final EditText etContactInformation;

    /**
     * Typed as ContainsEmojiEditText rather than EditText, so callers can use that widget's own
     * methods without a cast.
     */
    @NonNull
    public final ContainsEmojiEditText etUserName;

    @NonNull
    public final StandardTitleHeadLayout hTitle;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final Space sInterval;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvClickOpenCamera;

    @NonNull
    public final TextView tvClickOpenCameraDesc;

    @NonNull
    public final TextView tvContactInformation;

    @NonNull
    public final TextView tvHouseholdType;

    @NonNull
    public final TextView tvPropertySelectRoom;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvStartAndEndTime;

    @NonNull
    public final TextView tvTermOfValidity;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vLine3;

    @NonNull
    public final View vLine4;

    @NonNull
    public final View vLine5;

    @NonNull
    public final View vLine6;

    @NonNull
    public final View vLine7;

    @NonNull
    public final View vOpenFace;

    @Bindable
    public Integer mHouseholdType;

    /**
     * Holds the household record the layout reads from. It is null until setData stores a value,
     * so expressions reading its members see a null parent before then.
     */
    @Bindable
    public com.un.property.vm.HouseholdDetailViewModel.HouseholdInfo mData;

    /**
     * A boxed Boolean, so it has three states: null, true or false. Null is its value before any
     * setter call.
     */
    @Bindable
    public Boolean mDelJurisdiction;

    /**
     * A boxed Integer like mHouseholdType and mSex, so an unset value is null rather than 0.
     */
    @Bindable
    public Integer mPattern;

    @Bindable
    public Integer mSex;

    /**
     * Takes 32 views in the same alphabetical order as the fields and assigns each one unchanged.
     * _localFieldCount sizes the base class's observed-field listener array.
     */
    public ActivityNewHouseholdBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnDel, Button btnSave, RadioButton cbFemale,
        RadioButton cbHousehold, RadioButton cbMale, RadioButton cbNonHousehold,
        RadioButton cbTenant, ConstraintLayout clSelectRoom, ConstraintLayout clSelectTime,
        EditText etContactInformation, ContainsEmojiEditText etUserName,
        StandardTitleHeadLayout hTitle, ImageView ivPhoto, Space sInterval, TextView tvAddress,
        TextView tvClickOpenCamera, TextView tvClickOpenCameraDesc, TextView tvContactInformation,
        TextView tvHouseholdType, TextView tvPropertySelectRoom, TextView tvSex,
        TextView tvStartAndEndTime, TextView tvTermOfValidity, TextView tvUserName, View vLine1,
        View vLine2, View vLine3, View vLine4, View vLine5, View vLine6, View vLine7,
        View vOpenFace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDel = btnDel;
        this.btnSave = btnSave;
        this.cbFemale = cbFemale;
        this.cbHousehold = cbHousehold;
        this.cbMale = cbMale;
        this.cbNonHousehold = cbNonHousehold;
        this.cbTenant = cbTenant;
        this.clSelectRoom = clSelectRoom;
        this.clSelectTime = clSelectTime;
        this.etContactInformation = etContactInformation;
        this.etUserName = etUserName;
        this.hTitle = hTitle;
        this.ivPhoto = ivPhoto;
        this.sInterval = sInterval;
        this.tvAddress = tvAddress;
        this.tvClickOpenCamera = tvClickOpenCamera;
        this.tvClickOpenCameraDesc = tvClickOpenCameraDesc;
        this.tvContactInformation = tvContactInformation;
        this.tvHouseholdType = tvHouseholdType;
        this.tvPropertySelectRoom = tvPropertySelectRoom;
        this.tvSex = tvSex;
        this.tvStartAndEndTime = tvStartAndEndTime;
        this.tvTermOfValidity = tvTermOfValidity;
        this.tvUserName = tvUserName;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
        this.vLine5 = vLine5;
        this.vLine6 = vLine6;
        this.vLine7 = vLine7;
        this.vOpenFace = vOpenFace;
    }

    /**
     * Each setter is left to a subclass. Because the getters below only read the m-fields, a
     * getter reflects a set value only if that subclass's setter writes the field.
     */
    public abstract void setHouseholdType(@Nullable Integer householdType);

    public abstract void setData(@Nullable com.un.property.vm.HouseholdDetailViewModel.HouseholdInfo data);

    public abstract void setDelJurisdiction(@Nullable Boolean delJurisdiction);

    public abstract void setPattern(@Nullable Integer pattern);

    public abstract void setSex(@Nullable Integer sex);

    @Nullable
    public Integer getHouseholdType() {
        // Returns the field as it stands, with null meaning no value has been stored yet.
        return mHouseholdType;
    }

    @Nullable
    public com.un.property.vm.HouseholdDetailViewModel.HouseholdInfo getData() {
        // Returns the stored reference itself, so changes made through the returned HouseholdInfo
        // affect the object this binding holds.
        return mData;
    }

    @Nullable
    public Boolean getDelJurisdiction() {
        // Can return null as well as true or false, so callers unboxing it must check for null
        // first.
        return mDelJurisdiction;
    }

    @Nullable
    public Integer getPattern() {
        return mPattern;
    }

    @Nullable
    public Integer getSex() {
        return mSex;
    }

    public static ActivityNewHouseholdBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewHouseholdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewHouseholdBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passes this layout's id so the binding chosen for the view matches the cast to this
        // class.
        return (ActivityNewHouseholdBinding)bind(component, view, R.layout.activity_new_household);
    }
    @Deprecated
    @NonNull
    public static ActivityNewHouseholdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated tree is attached to root only when attachToRoot is true, and root may be
        // null.
        return (ActivityNewHouseholdBinding)inflateInternal(inflater, R.layout.activity_new_household, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewHouseholdBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewHouseholdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root
        // view, for example with setContentView.
        return (ActivityNewHouseholdBinding)inflateInternal(inflater, R.layout.activity_new_household, null, false, component);
    }
}
