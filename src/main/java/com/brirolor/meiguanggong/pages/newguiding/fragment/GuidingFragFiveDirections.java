/*
 * Provides the single navigation action that moves the guiding flow from its fifth screen to the
 * sixth, with no arguments.
 */
package com.brirolor.meiguanggong.pages.newguiding.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brirolor.meiguanggong.R;

public class GuidingFragFiveDirections {
  @NonNull
  public static NavDirections actionGuidingFiveToSix() {
    return new ActionOnlyNavDirections(R.id.action_guiding_five_to_six);
  }
}
