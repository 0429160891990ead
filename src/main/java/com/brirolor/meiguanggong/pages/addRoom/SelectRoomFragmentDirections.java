/*
 * Supplies the navigation action from the room-selection screen to the info screen, as directions
 * that carry no arguments.
 */
package com.brirolor.meiguanggong.pages.addRoom;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brirolor.meiguanggong.R;

public class SelectRoomFragmentDirections {
  @NonNull
  public static NavDirections actionRoomToInfo() {
    return new ActionOnlyNavDirections(R.id.action_room_to_info);
  }
}
