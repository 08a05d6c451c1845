/*
 * Lists the profile info screen's navigation targets: actionFeed wraps the action_feed id in
 * NavDirections that carry no arguments.
 */
package com.tornebex.corvamobile.screens.main;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tornebex.corvamobile.R;

public class ProfileInfoFragmentDirections {
  private ProfileInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFeed() {
    return new ActionOnlyNavDirections(R.id.action_feed);
  }
}
