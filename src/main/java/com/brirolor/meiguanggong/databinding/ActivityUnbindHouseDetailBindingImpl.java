/*
 * Fills the unbind house detail screen from a UNAccessRoom. setHouseBean stores the room, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings later writes the joined address into
 * tvHouseName and an identity label into tvIdentity. The label comes from roomIshousehodler: "1"
 * gives i_am_the_owner, "2" gives head_of_renter, and anything else, including null, gives
 * not_head_of_house. Bits 0x4 to 0x20 exist only in the local flags of one pass, recording which
 * branch applies so that the "2" check runs only when the value is not "1".
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

/**
 * 取消绑定
 */
public class ActivityUnbindHouseDetailBindingImpl extends ActivityUnbindHouseDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 hold tvHouseName and tvIdentity, which the constructor reads directly, and
        // the six id views take slots 3 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutHead, 3);
        sViewsWithIds.put(R.id.tvHouseNameTitle, 4);
        sViewsWithIds.put(R.id.vLine, 5);
        sViewsWithIds.put(R.id.tvIdentityTitle, 6);
        sViewsWithIds.put(R.id.vLine2, 7);
        sViewsWithIds.put(R.id.tvUnbind, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUnbindHouseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root, the two bound text views and the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityUnbindHouseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.un.base.ui.widget.StandardTitleHeadLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two views receive bound text, so their tags are cleared once they are held in
        // fields.
        this.tvHouseName.setTag(null);
        this.tvIdentity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still matches the 0x3 mask in executeBindings, so a full invalidate
                // rebuilds both texts even when the house bean is null.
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
        // 49 is the same id that setHouseBean passes to notifyPropertyChanged. A variable of
        // another type throws ClassCastException in the cast.
        if (49 == variableId) {
            setHouseBean((com.brirolor.meiguanggong.database.entity.UNAccessRoom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHouseBean(@Nullable com.brirolor.meiguanggong.database.entity.UNAccessRoom HouseBean) {
        this.mHouseBean = HouseBean;
        synchronized(this) {
            // The OR keeps an invalidateAll bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
            // The flags are snapshotted and cleared under the lock, so a setHouseBean call during
            // the pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The room is read once into a local, so every value in this pass comes from the same
        // room.
        com.brirolor.meiguanggong.database.entity.UNAccessRoom houseBean = mHouseBean;
        java.lang.String houseBeanRoomIshousehodler = null;
        java.lang.String houseBeanCityNameHouseBeanCommunityNameHouseBeanUnitFullnameHouseBeanRoomName = null;
        java.lang.String houseBeanCityName = null;
        java.lang.String javaLangStringHouseBeanRoomIshousehodler = null;
        java.lang.String houseBeanCommunityName = null;
        java.lang.String houseBeanUnitFullname = null;
        java.lang.String houseBeanRoomName = null;
        java.lang.String tvIdentityAndroidStringNotHeadOfHouse = null;
        java.lang.String identityText = null;
        boolean javaLangStringHouseBeanRoomIshousehodler1 = false;
        boolean javaLangStringHouseBeanRoomIshousehodler2 = false;

        // The block is entered for a new bean (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves every part null, and string concatenation renders each null
                // part as "null", so tvHouseName shows "nullnullnullnull". With parts "A", "B",
                // "C" and "D" the result is "ABCD".
                if (houseBean != null) {
                    // read houseBean.roomIshousehodler
                    houseBeanRoomIshousehodler = houseBean.getRoomIshousehodler();
                    // read houseBean.communityName
                    houseBeanCommunityName = houseBean.getCommunityName();
                    // read houseBean.unitFullname
                    houseBeanUnitFullname = houseBean.getUnitFullname();
                    // read houseBean.roomName
                    houseBeanRoomName = houseBean.getRoomName();
                    // read houseBean.cityName
                    houseBeanCityName = houseBean.getCityName();
                }


                // read houseBean.cityName + houseBean.communityName
                houseBeanCityNameHouseBeanCommunityNameHouseBeanUnitFullnameHouseBeanRoomName = (houseBeanCityName) + (houseBeanCommunityName);
                // read houseBean.cityName + houseBean.communityName + houseBean.unitFullname
                houseBeanCityNameHouseBeanCommunityNameHouseBeanUnitFullnameHouseBeanRoomName = (houseBeanCityNameHouseBeanCommunityNameHouseBeanUnitFullnameHouseBeanRoomName) + (houseBeanUnitFullname);
                // read houseBean.cityName + houseBean.communityName + houseBean.unitFullname + houseBean.roomName
                houseBeanCityNameHouseBeanCommunityNameHouseBeanUnitFullnameHouseBeanRoomName = (houseBeanCityNameHouseBeanCommunityNameHouseBeanUnitFullnameHouseBeanRoomName) + (houseBeanRoomName);


            // read houseBean.roomIshousehodler.equals("1")
            javaLangStringHouseBeanRoomIshousehodler = houseBeanRoomIshousehodler;
            // A null roomIshousehodler leaves the flag false, so that case takes the not-"1" path.
            if (javaLangStringHouseBeanRoomIshousehodler!=null) {
                javaLangStringHouseBeanRoomIshousehodler1 = javaLangStringHouseBeanRoomIshousehodler.equals("1");
            }
            // Records the outcome in the local flags: 0x8 for "1" and 0x4 otherwise. Only 0x4
            // enables the "2" check below.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringHouseBeanRoomIshousehodler1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Entered only when the value was not "1", such as "2" or null, so the renter strings are
        // not fetched for owners.
        if ((dirtyFlags & 0x4L) != 0) {

            // read houseBean.roomIshousehodler.equals("2")
            if (houseBeanRoomIshousehodler!=null) {
                // Calling equals on the non-null value ensures a null never throws here.
                javaLangStringHouseBeanRoomIshousehodler2 = houseBeanRoomIshousehodler.equals("2");
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(javaLangStringHouseBeanRoomIshousehodler2) {
                        // 0x20 and 0x10 record the "2" outcome, while the ternary below chooses
                        // the actual string.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read houseBean.roomIshousehodler.equals("2") ? R.string.head_of_renter : R.string.not_head_of_house
            tvIdentityAndroidStringNotHeadOfHouse = ((javaLangStringHouseBeanRoomIshousehodler2) ? (tvIdentity.getResources().getString(R.string.head_of_renter)) : (tvIdentity.getResources().getString(R.string.not_head_of_house)));
        }

        // For "1" the owner string wins, and otherwise the string from the 0x4 block is used. For
        // example, "2" gives head_of_renter and "3" gives not_head_of_house.
        if ((dirtyFlags & 0x3L) != 0) {

            // read houseBean.roomIshousehodler.equals("1") ? R.string.i_am_the_owner : (the "2" check above)
            identityText = ((javaLangStringHouseBeanRoomIshousehodler1) ? (tvIdentity.getResources().getString(R.string.i_am_the_owner)) : (tvIdentityAndroidStringNotHeadOfHouse));
        }
        // Both texts are written together whenever the bean changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseName, houseBeanCityNameHouseBeanCommunityNameHouseBeanUnitFullnameHouseBeanRoomName);
            // For "1" the not-head string stays null but goes unused, because identityText takes
            // the owner string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentity, identityText);
        }
    }
    /**
     * The initial all-ones value is replaced by 0x2 in the constructor's invalidateAll. Bits above
     * 0x2 are set only in the local copy during executeBindings and are never stored here.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): houseBean
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): roomIshousehodler is not "1"
        flag 3 (0x8L): roomIshousehodler equals "1"
        flag 4 (0x10L): roomIshousehodler is not "2"
        flag 5 (0x20L): roomIshousehodler equals "2"
    flag mapping end*/
}
