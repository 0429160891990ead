/*
 * Provides the single navigation action that moves the guiding flow from its third screen to the
 * fourth, with no arguments.
 */
package com.brirolor.meiguanggong.pages.newguiding.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brirolor.meiguanggong.R;

public class GuidingFragThreeDirections {
  @NonNull
  public static NavDirections actionGuidingThreeToFour() {
    return new ActionOnlyNavDirections(R.id.action_guiding_three_to_four);
  }
}
