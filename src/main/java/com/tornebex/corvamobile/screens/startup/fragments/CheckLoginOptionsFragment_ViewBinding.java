/*
 * Looks up the login options screen's sign-in button, help button, email input layout and email
 * field in a given root view and assigns them to the fragment. On unbind it nulls them again. Each
 * lookup throws if the id is missing or the view has a different type.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.views.ProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CheckLoginOptionsFragment_ViewBinding implements Unbinder {
  private CheckLoginOptionsFragment target;

  @UiThread
  public CheckLoginOptionsFragment_ViewBinding(CheckLoginOptionsFragment target, View source) {
    this.target = target;

    target.signInButton =
        Utils.findRequiredViewAsType(source, R.id.logIn_signInButton, "field 'signInButton'", ProgressButton.class);
    target.helpButton =
        Utils.findRequiredViewAsType(source, R.id.logIn_helpButton, "field 'helpButton'", MaterialButton.class);
    target.textInputLayout =
        Utils.findRequiredViewAsType(source, R.id.logIn_emailEditTextInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    target.textInputEditText =
        Utils.findRequiredViewAsType(source, R.id.logIn_emailEditText, "field 'textInputEditText'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckLoginOptionsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInButton = null;
    target.helpButton = null;
    target.textInputLayout = null;
    target.textInputEditText = null;
  }
}
