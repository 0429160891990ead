/*
 * Fills the unbind-house row from an UNAccessRoom: the room name, an address built by joining
 * city, community and unit name, and a holder label and background chosen from the
 * roomIshousehodler string. setHouseBean sets dirty bit 0x1 and invalidateAll sets 0x2, both under
 * the object's lock and each followed by a rebind request. executeBindings takes and clears those
 * flags, derives every value in one pass, then writes all four bound views together.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brirolor.meiguanggong.R;

public class ItemUnbindHouseBindingImpl extends ItemUnbindHouseBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // ivArrow carries no binding expression, so it is located by its id and placed in slot 4 of
    // the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivArrow, 4);
  }
  
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Held only on this subclass, so code that holds the parent type has no field for the address
   * view.
   */
  @NonNull
  public final android.widget.TextView tvAddress;

  public ItemUnbindHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots filled here: 0 root ConstraintLayout, 1 tvHouseHold, 2 tvName, 3 tvAddress, 4 ivArrow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemUnbindHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvAddress = (android.widget.TextView) bindings[3];
    this.tvAddress.setTag(null);
    this.tvHouseHold.setTag(null);
    this.tvName.setTag(null);

    setRootTag(root);
    // Starts dirty so the first pass writes the views even with no room set; with a null room the
    // texts are set from null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2, which executeBindings treats the same as 0x1 because
        // both fall in the 0x3 mask.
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
      // Only id 49 sets the room; any other id returns false, and a value of another type fails
      // the cast.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Fields inside the room object are not observed; only setHouseBean or invalidateAll refreshes
    // the row.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Take-and-clear under the lock, so a setHouseBean during this pass sets a new bit and
        // triggers another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String houseBeanUnitFullname = null;
    com.brirolor.meiguanggong.database.entity.UNAccessRoom houseBean = mHouseBean;
    java.lang.String houseBeanRoomName = null;
    java.lang.String houseBeanCommunityName = null;
    java.lang.String stringValueOfHouseBeanCityNameHouseBeanCommunityNam = null;
    java.lang.String houseBeanRoomIshousehodler = null;
    android.graphics.drawable.Drawable houseHoldTvHouseHoldAndroidDrawableHousehodlerHead = null;
    // mHouseBean.roomIshousehodler.equals("1")
    boolean houseBeanRoomIshousehodlerEqualsStr1 = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // mHouseBean != null
        boolean houseBeanJavaLangObjectNull = false;
        // mHouseBean.cityName
        java.lang.String houseBeanCityName = null;

        // With a null room every string stays null, so both holder tests below are false.
        houseBeanJavaLangObjectNull = (houseBean) != (null);
        if (houseBeanJavaLangObjectNull) {
            houseBeanRoomName = houseBean.getRoomName();
            houseBeanRoomIshousehodler = houseBean.getRoomIshousehodler();
            houseBeanCommunityName = houseBean.getCommunityName();
            houseBeanUnitFullname = houseBean.getUnitFullname();
            houseBeanCityName = houseBean.getCityName();
        }
        // Guarded because roomIshousehodler can be null even for a non-null room; equals is then
        // skipped and the flag stays false.
        if (houseBeanRoomIshousehodler != null) {
            houseBeanRoomIshousehodlerEqualsStr1 = houseBeanRoomIshousehodler.equals("1");
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(houseBeanRoomIshousehodlerEqualsStr1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
            }
        }

        // Joined with no separator, and a null part becomes the text "null": city "X", community
        // null and unit "Z" give "XnullZ", and a null room gives "nullnullnull".
        stringValueOfHouseBeanCityNameHouseBeanCommunityNam = houseBeanCityName + houseBeanCommunityName + houseBeanUnitFullname;

        // Blue circle when the flag is "1", gray circle for every other value, null included.
        houseHoldTvHouseHoldAndroidDrawableHousehodlerHead = AppCompatResources.getDrawable(tvHouseHold.getContext(),
                houseBeanRoomIshousehodlerEqualsStr1 ? R.drawable.shape_blue_circle : R.drawable.shape_gray_circle);
    }
    // label used when the room's holder flag is not "1"
    String houseHoldTvHouseHoldHouseBeanRoomI = null;
    // Bit 0x4 is set just above whenever the flag is not "1" in a 0x3 pass, so this second label
    // is computed only in that case.
    if ((dirtyFlags & 0x4L) != 0) {
        // mHouseBean.roomIshousehodler.equals("2")
        boolean houseBeanRoomIshousehodlerEqualsStr2 = false;
        if (houseBeanRoomIshousehodler != null) {
            houseBeanRoomIshousehodlerEqualsStr2 = houseBeanRoomIshousehodler.equals("2");
        }
        if((dirtyFlags & 0x4L) != 0) {
            if(houseBeanRoomIshousehodlerEqualsStr2) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if(houseBeanRoomIshousehodlerEqualsStr2) {
            // Example: "2" gives head_of_renter; null, "0" or "3" give not_head_of_house.
            houseHoldTvHouseHoldHouseBeanRoomI = tvHouseHold.getResources().getString(R.string.head_of_renter);
        } else {
            houseHoldTvHouseHoldHouseBeanRoomI = tvHouseHold.getResources().getString(R.string.not_head_of_house);
        }
    }
    String houseHoldTvHouseHoldHouseBeanRoomI_1 = null;
    if ((dirtyFlags & 0x3L) != 0) {
        // Final label: "1" gives i_am_the_owner, and any other value uses the label chosen in the
        // 0x4 branch.
        if(houseBeanRoomIshousehodlerEqualsStr1) {
            houseHoldTvHouseHoldHouseBeanRoomI_1 = tvHouseHold.getResources().getString(R.string.i_am_the_owner);
        } else {
            houseHoldTvHouseHoldHouseBeanRoomI_1 = houseHoldTvHouseHoldHouseBeanRoomI;
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvAddress, stringValueOfHouseBeanCityNameHouseBeanCommunityNam);
        ViewBindingAdapter.setBackground(this.tvHouseHold, houseHoldTvHouseHoldAndroidDrawableHousehodlerHead);
        TextViewBindingAdapter.setText(this.tvHouseHold, houseHoldTvHouseHoldHouseBeanRoomI_1);
        TextViewBindingAdapter.setText(this.tvName, houseBeanRoomName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
