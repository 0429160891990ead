/*
 * Holds typed references to the views of the fragment_user layout and offers static ways to get
 * one, either by inflating that layout or by binding a view already inflated from it. The abstract
 * class declares no binding variables: it receives every view through its constructor, keeps each
 * in a public final field, and leaves the binding work to ViewDataBinding and to concrete
 * subclasses. The non-deprecated inflate and bind methods pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take an explicit
 * component. Each public path therefore ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

/**
 * Every field is public and final and is written once in the constructor, so callers read views
 * straight from the binding instead of calling findViewById.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView appOpenDesc;
    @NonNull
    public final RelativeLayout appOpenDoorRelative;
    @NonNull
    public final ImageView appOpenImg;
    @NonNull
    public final TextView appOpenTitle;
    @NonNull
    public final LinearLayout enterProperty;
    /**
     * lineMachineName, propertyDivide, propertyLineDivide, redDotView and vDividingLine are typed
     * as plain View, so only View methods such as setVisibility apply to them without a cast.
     */
    @NonNull
    public final View lineMachineName;
    @NonNull
    public final LinearLayout llAboutUs;
    @NonNull
    public final LinearLayout llCheckUpdate;
    /**
     * Several fields whose names start with "ll" are TextViews here (llFace, llGuestAuthorized,
     * llName, llPoint, llShare, llVersion), so a cast of them to LinearLayout throws; llOption is
     * a ConstraintLayout and llnotification an ImageView.
     */
    @NonNull
    public final TextView llFace;
    @NonNull
    public final TextView llGuestAuthorized;
    @NonNull
    public final LinearLayout llMUCard;
    @NonNull
    public final LinearLayout llMachineName;
    @NonNull
    public final LinearLayout llMyFamilies;
    @NonNull
    public final LinearLayout llMyOrder;
    @NonNull
    public final LinearLayout llMyWallet;
    @NonNull
    public final TextView llName;
    @NonNull
    public final ConstraintLayout llOption;
    @NonNull
    public final TextView llPoint;
    @NonNull
    public final LinearLayout llPrivacy;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final TextView llShare;
    @NonNull
    public final TextView llVersion;
    @NonNull
    public final ImageView llnotification;
    @NonNull
    public final ImageView mineAvatar;
    @NonNull
    public final ImageView mineHeadArrow;
    @NonNull
    public final RelativeLayout mineHeadRelative;
    @NonNull
    public final ConstraintLayout mineInfoConstraint;
    @NonNull
    public final TextView mineNick;
    @NonNull
    public final TextView mineSign;
    @NonNull
    public final ImageView mineWarmArrow;
    @NonNull
    public final LinearLayout mineWarmLinear;
    @NonNull
    public final ImageView mineWarnSign;
    @NonNull
    public final View propertyDivide;
    @NonNull
    public final View propertyLineDivide;
    @NonNull
    public final RelativeLayout propertyListRelative;
    @NonNull
    public final TextView propertyManage;
    @NonNull
    public final LinearLayout propertyManageLinear;
    @NonNull
    public final View redDotView;
    @NonNull
    public final LinearLayout settingItems;
    @NonNull
    public final ImageView useCheckImage;
    @NonNull
    public final RelativeLayout useCheckRelative;
    @NonNull
    public final TextView useCheckUpCount;
    @NonNull
    public final TextView useCheckUpDesc;
    @NonNull
    public final TextView useCheckUpText;
    @NonNull
    public final View vDividingLine;

    /**
     * The views arrive as positional parameters sorted by name in character-code order, for
     * example llMUCard before llMachineName and llnotification after llVersion. Any change to this
     * list must be matched by every caller. Neighbouring parameters of the same type, such as two
     * TextViews, would swap fields without a compile error.
     */
    public FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView appOpenDesc
        , RelativeLayout appOpenDoorRelative
        , ImageView appOpenImg
        , TextView appOpenTitle
        , LinearLayout enterProperty
        , View lineMachineName
        , LinearLayout llAboutUs
        , LinearLayout llCheckUpdate
        , TextView llFace
        , TextView llGuestAuthorized
        , LinearLayout llMUCard
        , LinearLayout llMachineName
        , LinearLayout llMyFamilies
        , LinearLayout llMyOrder
        , LinearLayout llMyWallet
        , TextView llName
        , ConstraintLayout llOption
        , TextView llPoint
        , LinearLayout llPrivacy
        , LinearLayout llSetting
        , TextView llShare
        , TextView llVersion
        , ImageView llnotification
        , ImageView mineAvatar
        , ImageView mineHeadArrow
        , RelativeLayout mineHeadRelative
        , ConstraintLayout mineInfoConstraint
        , TextView mineNick
        , TextView mineSign
        , ImageView mineWarmArrow
        , LinearLayout mineWarmLinear
        , ImageView mineWarnSign
        , View propertyDivide
        , View propertyLineDivide
        , RelativeLayout propertyListRelative
        , TextView propertyManage
        , LinearLayout propertyManageLinear
        , View redDotView
        , LinearLayout settingItems
        , ImageView useCheckImage
        , RelativeLayout useCheckRelative
        , TextView useCheckUpCount
        , TextView useCheckUpDesc
        , TextView useCheckUpText
        , View vDividingLine
    ) {
        // The component, root and field count go to ViewDataBinding unchanged; this class keeps
        // none of them itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.appOpenDesc = appOpenDesc;
        this.appOpenDoorRelative = appOpenDoorRelative;
        this.appOpenImg = appOpenImg;
        this.appOpenTitle = appOpenTitle;
        this.enterProperty = enterProperty;
        this.lineMachineName = lineMachineName;
        this.llAboutUs = llAboutUs;
        this.llCheckUpdate = llCheckUpdate;
        this.llFace = llFace;
        this.llGuestAuthorized = llGuestAuthorized;
        this.llMUCard = llMUCard;
        this.llMachineName = llMachineName;
        this.llMyFamilies = llMyFamilies;
        this.llMyOrder = llMyOrder;
        this.llMyWallet = llMyWallet;
        this.llName = llName;
        this.llOption = llOption;
        this.llPoint = llPoint;
        this.llPrivacy = llPrivacy;
        this.llSetting = llSetting;
        this.llShare = llShare;
        this.llVersion = llVersion;
        this.llnotification = llnotification;
        this.mineAvatar = mineAvatar;
        this.mineHeadArrow = mineHeadArrow;
        this.mineHeadRelative = mineHeadRelative;
        this.mineInfoConstraint = mineInfoConstraint;
        this.mineNick = mineNick;
        this.mineSign = mineSign;
        this.mineWarmArrow = mineWarmArrow;
        this.mineWarmLinear = mineWarmLinear;
        this.mineWarnSign = mineWarnSign;
        this.propertyDivide = propertyDivide;
        this.propertyLineDivide = propertyLineDivide;
        this.propertyListRelative = propertyListRelative;
        this.propertyManage = propertyManage;
        this.propertyManageLinear = propertyManageLinear;
        this.redDotView = redDotView;
        this.settingItems = settingItems;
        this.useCheckImage = useCheckImage;
        this.useCheckRelative = useCheckRelative;
        this.useCheckUpCount = useCheckUpCount;
        this.useCheckUpDesc = useCheckUpDesc;
        this.useCheckUpText = useCheckUpText;
        this.vDividingLine = vDividingLine;
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root, so root must then be
        // non-null; with false, root only supplies layout parameters for the inflated top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout's top-level layout attributes have nothing to resolve
        // against and the view comes back unattached; use the three-argument form when those
        // attributes matter.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserBinding bind(@NonNull View view) {
        // The view must come from R.layout.fragment_user, because the lookup uses that layout id
        // and the result is cast to FragmentUserBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user, null, false, component);
    }
    @Deprecated
    public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
    }
}
