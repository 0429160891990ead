/*
 * Connects a home-screen layout's views to a set of plain variables and pushes their values into
 * the views in batched passes. Each setter stores its value, ORs one bit into the shared
 * mDirtyFlags mask while holding the object's lock, and asks for a rebind. executeBindings later
 * takes a copy of that mask and clears it, derives drawables and visibilities only for the groups
 * whose bits are set, and writes them to the views. The 0x10000 bit means a full rebind and is
 * part of every group test, so invalidateAll, which the constructor calls, makes every view be
 * written once. setVariable routes generic id-keyed assignments to the typed setters.
 */
package com.brirolor.meiguanggong.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.pages.main2.spread.AutoVerticalScrollView;
import com.un.base.ui.widget.utils.NotchKt;
import com.un.base.utils.ImageViewXMLKt;

public class FragmentNewHomeOneBindingImpl extends FragmentNewHomeOneBinding {

    /**
     * There are no included layouts, so mapBindings has no include tags to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to fixed slots, 17 to 25, in the
     * bindings array. For example, R.id.vp_room lands in bindings[24], which the constructor casts
     * to ViewPager2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeHeadImg, 17);
        sViewsWithIds.put(R.id.autoScrollView, 18);
        sViewsWithIds.put(R.id.homeScan, 19);
        sViewsWithIds.put(R.id.noticeFrame, 20);
        sViewsWithIds.put(R.id.redDotView, 21);
        sViewsWithIds.put(R.id.homeBanner, 22);
        sViewsWithIds.put(R.id.layAddRoom, 23);
        sViewsWithIds.put(R.id.vp_room, 24);
        sViewsWithIds.put(R.id.fl_container, 25);
    }
    /**
     * Declared here instead of in the base type and filled from bindings[0] and bindings[7] in the
     * constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivRoomToggle;

    /**
     * mapBindings walks the root view and fills an array of 26 slots. That size must cover the
     * highest index, 25, in sViewsWithIds.
     */
    public FragmentNewHomeOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked, which matches
     * onFieldChange returning false. Slots 1 to 16 come from views tagged in the layout, and slots
     * 17 to 25 come from the id table.
     */
    public FragmentNewHomeOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AutoVerticalScrollView) bindings[18]
            , (FrameLayout) bindings[25]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            , (FrameLayout) bindings[22]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[17]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[19]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[23]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[20]
            , (View) bindings[21]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[24]
            );
        // Clears the tag each bound view carried from the layout, which mapBindings used to find
        // that view's slot.
        this.homeAddFamilyImg.setTag(null);
        this.homeAddFamilyText.setTag(null);
        this.homeFamilyOneImg.setTag(null);
        this.homeFamilyOneSign.setTag(null);
        this.homeFamilyThreeImg.setTag(null);
        this.homeFamilyThreeSign.setTag(null);
        this.homeFamilyTwoImg.setTag(null);
        this.homeFamilyTwoSign.setTag(null);
        this.homeHeadText.setTag(null);
        this.homeInfoAddressho.setTag(null);
        this.homeInfoImg.setTag(null);
        this.homeInfoRoom.setTag(null);
        this.ivHouseSetting.setTag(null);
        this.layoutHomeInfoRoom.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivRoomToggle = (ImageView) bindings[7];
        this.ivRoomToggle.setTag(null);
        this.tvNickname.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass finds
        // all of its targets.
        invalidateAll();
    }

    /**
     * Replaces the mask instead of ORing into it. The full-rebind bit alone already makes every
     * group test in executeBindings true, so any individual bits are not needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains. No child bindings exist to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout doesn't declare, so a caller can tell the variable was
     * not applied. The value must have the cast type, or a ClassCastException is thrown. For
     * example, id 128 with the String "Kitchen" goes to setRoomName and sets bit 0x800.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setFamilyHeadImg2((String) variable);
        }
        else if (40 == variableId) {
            setHeadImg((String) variable);
        }
        else if (1 == variableId) {
            setAddress((String) variable);
        }
        else if (34 == variableId) {
            setFamilyIsLogin2((Boolean) variable);
        }
        else if (76 == variableId) {
            setIsSelectingRoom((Boolean) variable);
        }
        else if (30 == variableId) {
            setFamilyHeadImg1((String) variable);
        }
        else if (68 == variableId) {
            setIsHadMachine((Boolean) variable);
        }
        else if (69 == variableId) {
            setIsHasRoom((Boolean) variable);
        }
        else if (29 == variableId) {
            setFamilyCount((Integer) variable);
        }
        else if (19 == variableId) {
            setDefaultImg((Integer) variable);
        }
        else if (35 == variableId) {
            setFamilyIsLogin3((Boolean) variable);
        }
        else if (128 == variableId) {
            setRoomName((String) variable);
        }
        else if (65 == variableId) {
            setIsAuthorize((Boolean) variable);
        }
        else if (41 == variableId) {
            setHeadText((String) variable);
        }
        else if (32 == variableId) {
            setFamilyHeadImg3((String) variable);
        }
        else if (33 == variableId) {
            setFamilyIsLogin1((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter writes the field before setting its bit under the lock, so the pass that later
     * copies the mask also sees the new value. notifyPropertyChanged tells property listeners, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void setFamilyHeadImg2(@Nullable String FamilyHeadImg2) {
        this.mFamilyHeadImg2 = FamilyHeadImg2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setHeadImg(@Nullable String HeadImg) {
        this.mHeadImg = HeadImg;
    }
    @Override
    public void setAddress(@Nullable String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFamilyIsLogin2(boolean FamilyIsLogin2) {
        this.mFamilyIsLogin2 = FamilyIsLogin2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setIsSelectingRoom(@Nullable Boolean IsSelectingRoom) {
        this.mIsSelectingRoom = IsSelectingRoom;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setFamilyHeadImg1(@Nullable String FamilyHeadImg1) {
        this.mFamilyHeadImg1 = FamilyHeadImg1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsHadMachine(@Nullable Boolean IsHadMachine) {
        this.mIsHadMachine = IsHadMachine;
    }
    @Override
    public void setIsHasRoom(boolean IsHasRoom) {
        this.mIsHasRoom = IsHasRoom;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setFamilyCount(int FamilyCount) {
        this.mFamilyCount = FamilyCount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setDefaultImg(int DefaultImg) {
        this.mDefaultImg = DefaultImg;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFamilyIsLogin3(boolean FamilyIsLogin3) {
        this.mFamilyIsLogin3 = FamilyIsLogin3;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setRoomName(@Nullable String RoomName) {
        this.mRoomName = RoomName;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setIsAuthorize(boolean IsAuthorize) {
        this.mIsAuthorize = IsAuthorize;
    }
    @Override
    public void setHeadText(@Nullable String HeadText) {
        this.mHeadText = HeadText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setFamilyHeadImg3(@Nullable String FamilyHeadImg3) {
        this.mFamilyHeadImg3 = FamilyHeadImg3;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFamilyIsLogin1(boolean FamilyIsLogin1) {
        this.mFamilyIsLogin1 = FamilyIsLogin1;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Always false because this binding registers no observable fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing the mask under the lock means a setter that runs during this pass sets
     * bits for the next pass, and those bits are not wiped out.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass works from one consistent set
        // of values.
        String familyHeadImg2 = mFamilyHeadImg2;
        String address = mAddress;
        boolean familyIsLogin2 = mFamilyIsLogin2;
        Boolean isSelectingRoom = mIsSelectingRoom;
        String familyHeadImg1 = mFamilyHeadImg1;
        boolean isHasRoom = mIsHasRoom;
        int familyCount = mFamilyCount;
        int defaultImg = mDefaultImg;
        boolean familyIsLogin3 = mFamilyIsLogin3;
        String roomName = mRoomName;
        String headText = mHeadText;
        String familyHeadImg3 = mFamilyHeadImg3;
        boolean familyIsLogin1 = mFamilyIsLogin1;

        // These defaults, null drawables and 0 (View.VISIBLE), are used only when their group's
        // test passes. When the test fails, the matching view write below is skipped by the same
        // mask.
        Drawable familyTwoSignDrawable = null;
        Drawable roomToggleDrawable = null;
        int roomInfoVisibility = 0;
        int familyOneTwoVisibility = 0;
        int familyThreeVisibility = 0;
        int addFamilyVisibility = 0;
        int houseSettingVisibility = 0;
        Drawable familyThreeSignDrawable = null;
        Drawable familyOneSignDrawable = null;

        // Each group mask combines one variable's bit with the full-rebind bit. For example,
        // 0x10008 is familyIsLogin2 plus a full rebind.
        if ((dirtyFlags & 0x10008L) != 0) {
            if((dirtyFlags & 0x10008L) != 0) {
                if(familyIsLogin2) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

            // read familyIsLogin2 ? @drawable/ic_home_red_heart : @drawable/ic_home_grey_heart
            familyTwoSignDrawable = familyIsLogin2 ? AppCompatResources.getDrawable(homeFamilyTwoSign.getContext(), R.drawable.ic_home_red_heart) : AppCompatResources.getDrawable(homeFamilyTwoSign.getContext(), R.drawable.ic_home_grey_heart);
        }
        // safeUnbox turns a null Boolean into false, so a null isSelectingRoom shows ic_drop_down.
        if ((dirtyFlags & 0x10010L) != 0) {
            // read ViewDataBinding.safeUnbox(isSelectingRoom)
            boolean selectingRoom = ViewDataBinding.safeUnbox(isSelectingRoom);

            if((dirtyFlags & 0x10010L) != 0) {
                if(selectingRoom) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

            // read ViewDataBinding.safeUnbox(isSelectingRoom) ? @drawable/ic_drop_up : @drawable/ic_drop_down
            roomToggleDrawable = selectingRoom ? AppCompatResources.getDrawable(ivRoomToggle.getContext(), R.drawable.ic_drop_up) : AppCompatResources.getDrawable(ivRoomToggle.getContext(), R.drawable.ic_drop_down);
        }
        // A true isHasRoom shows the address, info image and room row, and a false one removes
        // them from layout with GONE.
        if ((dirtyFlags & 0x10080L) != 0) {
            if((dirtyFlags & 0x10080L) != 0) {
                if(isHasRoom) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            // read isHasRoom ? View.VISIBLE : View.GONE
            roomInfoVisibility = isHasRoom ? View.VISIBLE : View.GONE;
        }
        // Traced by count: at 0 or below, every family view and the house setting are GONE. At 1,
        // only the add-family pair and the house setting are shown. At 2, the add-family pair is
        // hidden and slots one and two are shown. At 3 or more, slot three is shown as well.
        if ((dirtyFlags & 0x10100L) != 0) {
            boolean moreThanTwoFamily = familyCount > 2;
            boolean singleFamily = familyCount == 1;
            boolean atLeastTwoFamily = familyCount >= 2;
            boolean hasFamily = familyCount >= 1;

            if((dirtyFlags & 0x10100L) != 0) {
                if(moreThanTwoFamily) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x10100L) != 0) {
                if(singleFamily) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x10100L) != 0) {
                if(atLeastTwoFamily) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x10100L) != 0) {
                if(hasFamily) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

            // read familyCount > 2 ? View.VISIBLE : View.GONE
            familyThreeVisibility = moreThanTwoFamily ? View.VISIBLE : View.GONE;
            // read familyCount == 1 ? View.VISIBLE : View.GONE
            addFamilyVisibility = singleFamily ? View.VISIBLE : View.GONE;
            // read familyCount >= 2 ? View.VISIBLE : View.GONE
            familyOneTwoVisibility = atLeastTwoFamily ? View.VISIBLE : View.GONE;
            // read familyCount >= 1 ? View.VISIBLE : View.GONE
            houseSettingVisibility = hasFamily ? View.VISIBLE : View.GONE;
        }
        // Slot three's heart is red when familyIsLogin3 is true and grey otherwise. Slot one below
        // follows the same rule.
        if ((dirtyFlags & 0x10400L) != 0) {
            if((dirtyFlags & 0x10400L) != 0) {
                if(familyIsLogin3) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

            // read familyIsLogin3 ? @drawable/ic_home_red_heart : @drawable/ic_home_grey_heart
            familyThreeSignDrawable = familyIsLogin3 ? AppCompatResources.getDrawable(homeFamilyThreeSign.getContext(), R.drawable.ic_home_red_heart) : AppCompatResources.getDrawable(homeFamilyThreeSign.getContext(), R.drawable.ic_home_grey_heart);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            if((dirtyFlags & 0x18000L) != 0) {
                if(familyIsLogin1) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

            // read familyIsLogin1 ? @drawable/ic_home_red_heart : @drawable/ic_home_grey_heart
            familyOneSignDrawable = familyIsLogin1 ? AppCompatResources.getDrawable(homeFamilyOneSign.getContext(), R.drawable.ic_home_red_heart) : AppCompatResources.getDrawable(homeFamilyOneSign.getContext(), R.drawable.ic_home_grey_heart);
        }

        // Each write block tests the same mask used to compute its value, so it never applies a
        // default that was not recomputed.
        if ((dirtyFlags & 0x10100L) != 0) {
            this.homeAddFamilyImg.setVisibility(addFamilyVisibility);
            this.homeAddFamilyText.setVisibility(addFamilyVisibility);
            this.homeFamilyOneImg.setVisibility(familyOneTwoVisibility);
            this.homeFamilyOneSign.setVisibility(familyOneTwoVisibility);
            this.homeFamilyThreeImg.setVisibility(familyThreeVisibility);
            this.homeFamilyThreeSign.setVisibility(familyThreeVisibility);
            this.homeFamilyTwoImg.setVisibility(familyOneTwoVisibility);
            this.homeFamilyTwoSign.setVisibility(familyOneTwoVisibility);
            this.ivHouseSetting.setVisibility(houseSettingVisibility);
        }
        // The mask 0x10220 includes defaultImg (0x200). Changing defaultImg therefore reloads all
        // three avatars, because 0x14200 and 0x10201 include it too.
        if ((dirtyFlags & 0x10220L) != 0) {
            ImageViewXMLKt.noReplaceCirclePicImageUrl(this.homeFamilyOneImg, familyHeadImg1, defaultImg);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.homeFamilyOneSign, familyOneSignDrawable);
        }
        if ((dirtyFlags & 0x14200L) != 0) {
            ImageViewXMLKt.noReplaceCirclePicImageUrl(this.homeFamilyThreeImg, familyHeadImg3, defaultImg);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.homeFamilyThreeSign, familyThreeSignDrawable);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            ImageViewXMLKt.noReplaceCirclePicImageUrl(this.homeFamilyTwoImg, familyHeadImg2, defaultImg);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.homeFamilyTwoSign, familyTwoSignDrawable);
        }
        // Both homeHeadText and tvNickname show the same headText value.
        if ((dirtyFlags & 0x12000L) != 0) {
            TextViewBindingAdapter.setText(this.homeHeadText, headText);
            TextViewBindingAdapter.setText(this.tvNickname, headText);
        }
        if ((dirtyFlags & 0x10004L) != 0) {
            TextViewBindingAdapter.setText(this.homeInfoAddressho, address);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            this.homeInfoAddressho.setVisibility(roomInfoVisibility);
            this.homeInfoImg.setVisibility(roomInfoVisibility);
            this.layoutHomeInfoRoom.setVisibility(roomInfoVisibility);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            TextViewBindingAdapter.setText(this.homeInfoRoom, roomName);
        }
        // Runs only on a full rebind, such as the one from invalidateAll. No per-variable change
        // triggers it.
        if ((dirtyFlags & 0x10000L) != 0) {
            NotchKt.setViewStatusBarHeight(this.rootLayout, true);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivRoomToggle, roomToggleDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: familyHeadImg2
        0x4L: address
        0x8L: familyIsLogin2
        0x10L: isSelectingRoom
        0x20L: familyHeadImg1
        0x80L: isHasRoom
        0x100L: familyCount
        0x200L: defaultImg
        0x400L: familyIsLogin3
        0x800L: roomName
        0x2000L: headText
        0x4000L: familyHeadImg3
        0x8000L: familyIsLogin1
        0x10000L: full rebind
    flag mapping end*/
}
