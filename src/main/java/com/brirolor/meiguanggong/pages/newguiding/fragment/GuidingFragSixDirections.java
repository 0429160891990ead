/*
 * Provides the single navigation action that moves the guiding flow from its sixth screen to the
 * seventh, with no arguments.
 */
package com.brirolor.meiguanggong.pages.newguiding.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brirolor.meiguanggong.R;

public class GuidingFragSixDirections {
  @NonNull
  public static NavDirections actionGuidingSixToSeven() {
    return new ActionOnlyNavDirections(R.id.action_guiding_six_to_seven);
  }
}
