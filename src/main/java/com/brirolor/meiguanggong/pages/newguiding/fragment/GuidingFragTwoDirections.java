/*
 * Provides the single navigation action that moves the guiding flow from its second screen to the
 * third, with no arguments.
 */
package com.brirolor.meiguanggong.pages.newguiding.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brirolor.meiguanggong.R;

public class GuidingFragTwoDirections {
  @NonNull
  public static NavDirections actionGuidingTwoToThree() {
    return new ActionOnlyNavDirections(R.id.action_guiding_two_to_three);
  }
}
