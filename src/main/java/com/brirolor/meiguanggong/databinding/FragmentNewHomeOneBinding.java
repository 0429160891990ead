/*
 * Holds the views of the fragment_new_home_one layout and the bindable state values that the
 * layout reads for the new home page. The static inflate and bind methods build a concrete
 * subclass through ViewDataBinding's internal support, and that subclass calls the constructor
 * with each view already found. The constructor stores each view in a final field. The setters are
 * abstract, so the subclass decides how a new value reaches the views, while the getters here
 * return the stored field unchanged. Callers inflate or bind first and then push state through the
 * setters.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.pages.main2.spread.AutoVerticalScrollView;

/**
 * Description:专门提供给新首页的fragment的viewBinding
 * <p>
 */

public abstract class FragmentNewHomeOneBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so it keeps pointing at the
     * same view of the inflated layout for the whole life of this binding.
     */
    @NonNull
    public final TextView homeHeadText;

    @NonNull
    public final AutoVerticalScrollView autoScrollView;


    @NonNull public final FrameLayout flContainer;

    @NonNull public final ImageView homeAddFamilyImg;

    @NonNull public final TextView homeAddFamilyText;

    @NonNull public final FrameLayout homeBanner;

    @NonNull public final ImageView homeFamilyOneImg;

    @NonNull public final ImageView homeFamilyOneSign;

    @NonNull public final ImageView homeFamilyThreeImg;

    @NonNull public final ImageView homeFamilyThreeSign;

    @NonNull public final ImageView homeFamilyTwoImg;

    @NonNull public final ImageView homeFamilyTwoSign;

    @NonNull public final ImageView homeHeadImg;

    @NonNull public final TextView homeInfoAddressho;

    @NonNull public final ImageView homeInfoImg;

    @NonNull public final TextView homeInfoRoom;

    @NonNull
    public final ImageView homeScan;

    @NonNull
    public final ImageView ivHouseSetting;

    @NonNull
    public final ConstraintLayout layAddRoom;

    @NonNull
    public final LinearLayout layoutHomeInfoRoom;

    @NonNull
    public final FrameLayout noticeFrame;

    @NonNull
    public final View redDotView;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final ViewPager2 vpRoom;
    /**
     * This is a boxed Boolean, so it stays null until a value is set; callers that unbox
     * getIsHadMachine() must check for null first.
     */
    @Bindable
    public Boolean mIsHadMachine;

    @Bindable
    public Boolean mIsSelectingRoom;

    /**
     * This is a primitive, so it reads false until a setter stores a value.
     */
    @Bindable
    public boolean mIsHasRoom;

    /**
     * This is a primitive int, so it reads 0 until a setter stores a value.
     */
    @Bindable
    public int mDefaultImg;

    @Bindable
    public String mHeadImg;

    @Bindable
    public String mHeadText;

    /**
     * Nothing in this class ties this count to the three numbered family slots below; each field
     * is set on its own.
     */
    @Bindable
    public int mFamilyCount;

    @Bindable
    public String mAddress;

    @Bindable
    public String mRoomName;
    /**
     * The image strings numbered 1 to 3 and the login flags numbered 1 to 3 are separate fields,
     * and each one needs its own setter call.
     */
    @Bindable
    public String mFamilyHeadImg1;
    @Bindable
    public String mFamilyHeadImg2;
    @Bindable
    public String mFamilyHeadImg3;
    @Bindable
    public boolean mFamilyIsLogin1;
    @Bindable
    public boolean mFamilyIsLogin2;
    @Bindable
    public boolean mFamilyIsLogin3;
    @Bindable
    public boolean mIsAuthorize;


    /**
     * This class only declares the setter; the concrete binding supplies the body that updates the
     * field and the views.
     */
    public abstract void setIsHadMachine(@Nullable Boolean isHadMachine);

    /**
     * This returns the field as stored, so it returns null both before any set and after
     * setIsHadMachine(null).
     */
    @Nullable
    public Boolean getIsHadMachine() {
        return mIsHadMachine;
    }

    /**
     * This is also a boxed Boolean, so the same null rule as the machine flag applies to its
     * getter.
     */
    public abstract void setIsSelectingRoom(@Nullable Boolean isSelectingRoom);

    @Nullable
    public Boolean getIsSelectingRoom() {
        return mIsSelectingRoom;
    }

    public abstract void setIsHasRoom(boolean isHasRoom);

    public boolean getIsHasRoom() {
        return mIsHasRoom;
    }

    public abstract void setDefaultImg(int defaultImg);

    public int getDefaultImg() {
        return mDefaultImg;
    }

    public abstract void setHeadImg(@Nullable String headImg);

    @Nullable
    public String getHeadImg() {
        return mHeadImg;
    }

    public abstract void setHeadText(@Nullable String headText);

    @Nullable
    public String getHeadText() {
        return mHeadText;
    }

    /**
     * The count is an int with no range check here, so zero or a negative value passes through
     * unchanged.
     */
    public abstract void setFamilyCount(int familyCount);

    public int getFamilyCount() {
        return mFamilyCount;
    }

    public abstract void setAddress(@Nullable String address);

    @Nullable
    public String getAddress() {
        return mAddress;
    }

    public abstract void setRoomName(@Nullable String roomName);

    @Nullable
    public String getRoomName() {
        return mRoomName;
    }

    public abstract void setFamilyHeadImg1(@Nullable String familyHeadImg1);

    @Nullable
    public String getFamilyHeadImg1() {
        return mFamilyHeadImg1;
    }

    public abstract void setFamilyHeadImg2(@Nullable String familyHeadImg2);

    @Nullable
    public String getFamilyHeadImg2() {
        return mFamilyHeadImg2;
    }

    public abstract void setFamilyHeadImg3(@Nullable String familyHeadImg3);

    @Nullable
    public String getFamilyHeadImg3() {
        return mFamilyHeadImg3;
    }

    public abstract void setFamilyIsLogin1(boolean familyIsLogin1);

    public boolean getFamilyIsLogin1() {
        return mFamilyIsLogin1;
    }

    public abstract void setFamilyIsLogin2(boolean familyIsLogin2);

    public boolean getFamilyIsLogin2() {
        return mFamilyIsLogin2;
    }

    public abstract void setFamilyIsLogin3(boolean familyIsLogin3);

    public boolean getFamilyIsLogin3() {
        return mFamilyIsLogin3;
    }
    /**
     * This is a primitive flag, so its getter reads false until this setter runs.
     */
    public abstract void setIsAuthorize(boolean isAuthorize);

    public boolean getIsAuthorize() {
        return mIsAuthorize;
    }
    /**
     * The parameter order differs from the field order, because homeHeadText comes after
     * homeHeadImg here. Callers must pass the views in this parameter order, or views of the same
     * type will end up in the wrong fields.
     */
    public FragmentNewHomeOneBinding(Object bindingComponent, View root
            , int localFieldCount
            , AutoVerticalScrollView autoScrollView
                                  , FrameLayout flContainer
                                  , ImageView homeAddFamilyImg
                                  , TextView homeAddFamilyText
                                  , FrameLayout homeBanner
                                  , ImageView homeFamilyOneImg
                                  , ImageView homeFamilyOneSign
                                  , ImageView homeFamilyThreeImg
                                  , ImageView homeFamilyThreeSign
                                  , ImageView homeFamilyTwoImg
                                  , ImageView homeFamilyTwoSign
                                  , ImageView homeHeadImg
                                  , TextView homeHeadText
                                  , TextView homeInfoAddressho
                                  , ImageView homeInfoImg
                                  , TextView homeInfoRoom
                                  , ImageView homeScan, ImageView ivHouseSetting
                                  , ConstraintLayout layAddRoom
                                  , LinearLayout layoutHomeInfoRoom
                                  , FrameLayout noticeFrame
                                  , View redDotView
                                  , TextView tvNickname, ViewPager2 vpRoom
     ) {
        // The super call must run first; it gives ViewDataBinding the root view and the number of
        // local fields it tracks.
        super(bindingComponent, root, localFieldCount);

        this.autoScrollView = autoScrollView;
        this.flContainer = flContainer;
        this.homeAddFamilyImg = homeAddFamilyImg;
        this.homeAddFamilyText = homeAddFamilyText;
        this.homeBanner = homeBanner;
        this.homeFamilyOneImg = homeFamilyOneImg;
        this.homeFamilyOneSign = homeFamilyOneSign;
        this.homeFamilyThreeImg = homeFamilyThreeImg;
        this.homeFamilyThreeSign = homeFamilyThreeSign;
        this.homeFamilyTwoImg = homeFamilyTwoImg;
        this.homeFamilyTwoSign = homeFamilyTwoSign;
        this.homeHeadImg = homeHeadImg;
        this.homeHeadText = homeHeadText;
        this.homeInfoAddressho = homeInfoAddressho;
        this.homeInfoImg = homeInfoImg;
        this.homeInfoRoom = homeInfoRoom;
        this.homeScan = homeScan;
        this.ivHouseSetting = ivHouseSetting;
        this.layAddRoom = layAddRoom;
        this.layoutHomeInfoRoom = layoutHomeInfoRoom;
        this.noticeFrame = noticeFrame;
        this.redDotView = redDotView;
        this.tvNickname = tvNickname;
        this.vpRoom = vpRoom;
    }

    /**
     * This forwards to the two-argument form using the default binding component from
     * DataBindingUtil.
     */
    @NonNull
    public static FragmentNewHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This inflates with a null parent and attachToParent set to false. The returned root is
     * therefore detached, and the caller must add it to a view hierarchy.
     */
    @Deprecated
    @NonNull
    public static FragmentNewHomeOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_home_one, null, false, bindingComponent);
    }

    /**
     * This forwards to the four-argument form with the default component; passing a parent here
     * lets the parent be used during inflation.
     */
    @NonNull
    public static FragmentNewHomeOneBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewHomeOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the new root is added to parent as part of inflation; when
        // it is false, the parent is not changed.
        return ViewDataBinding.<FragmentNewHomeOneBinding>inflateInternal(inflater, R.layout.fragment_new_home_one, parent, attachToParent, bindingComponent);
    }
    /**
     * Use bind for a view that was already inflated from fragment_new_home_one, instead of
     * inflating a new one.
     */
    public static FragmentNewHomeOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewHomeOneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding's static bind looks up the binding for this layout resource and view,
        // and the result is cast to this type.
        return (FragmentNewHomeOneBinding)bind(bindingComponent, view, R.layout.fragment_new_home_one);
    }
}
