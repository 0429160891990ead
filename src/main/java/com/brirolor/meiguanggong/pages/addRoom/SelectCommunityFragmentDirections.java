/*
 * Supplies the navigation action from the community-selection screen to the room-selection screen,
 * as directions that carry no arguments.
 */
package com.brirolor.meiguanggong.pages.addRoom;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brirolor.meiguanggong.R;

public class SelectCommunityFragmentDirections {
  @NonNull
  public static NavDirections actionCommunityToRoom() {
    return new ActionOnlyNavDirections(R.id.action_community_to_room);
  }
}
