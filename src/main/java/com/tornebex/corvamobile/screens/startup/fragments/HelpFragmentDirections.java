/*
 * Wraps the action to the forgot password screen as NavDirections without arguments; the private
 * constructor leaves only the static method for use.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tornebex.corvamobile.R;

public class HelpFragmentDirections {
  private HelpFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionForgotPassword() {
    return new ActionOnlyNavDirections(R.id.action_forgot_password);
  }
}
