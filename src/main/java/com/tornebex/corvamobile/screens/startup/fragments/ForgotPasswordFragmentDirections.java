/*
 * Supplies the navigation action used after the reset email is sent, as NavDirections that carry
 * only the action id and no arguments; the private constructor leaves the static method as the
 * only entry.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tornebex.corvamobile.R;

public class ForgotPasswordFragmentDirections {
  private ForgotPasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRecoverPasswordSent() {
    return new ActionOnlyNavDirections(R.id.action_recover_password_sent);
  }
}
