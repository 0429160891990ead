/*
 * Provides the single navigation action that moves the guiding flow from its seventh screen to the
 * eighth, with no arguments.
 */
package com.brirolor.meiguanggong.pages.newguiding.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brirolor.meiguanggong.R;

public class GuidingFragSevenDirections {
  @NonNull
  public static NavDirections actionGuidingSevenToEight() {
    return new ActionOnlyNavDirections(R.id.action_guiding_seven_to_eight);
  }
}
