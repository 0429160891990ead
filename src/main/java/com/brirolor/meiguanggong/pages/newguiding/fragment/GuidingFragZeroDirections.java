/*
 * Provides the single navigation action that moves the guiding flow from its zero screen to the
 * first, with no arguments.
 */
package com.brirolor.meiguanggong.pages.newguiding.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brirolor.meiguanggong.R;

public class GuidingFragZeroDirections {
  @NonNull
  public static NavDirections actionGuidingZeroToOne() {
    return new ActionOnlyNavDirections(R.id.action_guiding_zero_to_one);
  }
}
