/*
 * Assigns the four help screen buttons from the inflated layout to the fragment's fields, and
 * unbind sets them back to null once, throwing if called again.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.google.android.material.button.MaterialButton;

public class HelpFragment_ViewBinding implements Unbinder {
  private HelpFragment target;

  public HelpFragment_ViewBinding(HelpFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a MaterialButton, naming the
    // field in the message.
    target.phoneButton = Utils.findRequiredViewAsType(source, R.id.help_phoneButton, "field 'phoneButton'", MaterialButton.class);
    target.emailButton = Utils.findRequiredViewAsType(source, R.id.help_emailButton, "field 'emailButton'", MaterialButton.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.help_backButton, "field 'back'", MaterialButton.class);
    target.forgotPasswordButton = Utils.findRequiredViewAsType(source, R.id.help_forgotPasswordButton, "field 'forgotPasswordButton'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the null check above catches any
    // repeated call.
    this.target = null;

    target.phoneButton = null;
    target.emailButton = null;
    target.back = null;
    target.forgotPasswordButton = null;
  }
}
