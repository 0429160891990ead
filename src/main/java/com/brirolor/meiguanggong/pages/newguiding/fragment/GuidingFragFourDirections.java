/*
 * Provides the single navigation action that moves the guiding flow from its fourth screen to the
 * fifth, with no arguments.
 */
package com.brirolor.meiguanggong.pages.newguiding.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brirolor.meiguanggong.R;

public class GuidingFragFourDirections {
  @NonNull
  public static NavDirections actionGuidingFourToFive() {
    return new ActionOnlyNavDirections(R.id.action_guiding_four_to_five);
  }
}
