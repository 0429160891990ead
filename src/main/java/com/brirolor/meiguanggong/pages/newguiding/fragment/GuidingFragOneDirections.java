/*
 * Provides the single navigation action that moves the guiding flow from its first screen to the
 * second, with no arguments.
 */
package com.brirolor.meiguanggong.pages.newguiding.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brirolor.meiguanggong.R;

public class GuidingFragOneDirections {
  @NonNull
  public static NavDirections actionGuidingOneToTwo() {
    return new ActionOnlyNavDirections(R.id.action_guiding_one_to_two);
  }
}
