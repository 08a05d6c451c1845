/*
 * Wires the sign-in screen's views into fields of a SignInFragment, and later clears them again.
 * The constructor looks up each view by id inside the given root view and stores it on the
 * fragment, and it fails at once if a view is missing or has the wrong type. unbind reverses this
 * by nulling every field it set. The fragment must call unbind exactly once, after its view is no
 * longer used.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.views.ProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SignInFragment_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; unbind sets it to null to mark the bindings as cleared.
   */
  private SignInFragment target;

  public SignInFragment_ViewBinding(SignInFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or a view of another class throws, with the quoted
    // field name in the message, so the layout and these fields must change together.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.signIn_backButton, "field 'backButton'", MaterialButton.class);
    target.googleButton = Utils.findRequiredViewAsType(source, R.id.signIn_googleButton, "field 'googleButton'", MaterialButton.class);
    target.microsoftButton = Utils.findRequiredViewAsType(source, R.id.signIn_microsoftButton, "field 'microsoftButton'", MaterialButton.class);
    // The field name and the id differ here, so go by the id when editing the layout.
    target.anotherOptionsLayout = Utils.findRequiredViewAsType(source, R.id.signIn_ssoOptionsLayout, "field 'anotherOptionsLayout'", LinearLayout.class);
    target.dividerLayout = Utils.findRequiredViewAsType(source, R.id.signIn_dividerLayout, "field 'dividerLayout'", ViewGroup.class);
    target.passwordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.signIn_passwordEditTextInputLayout, "field 'passwordTextInputLayout'", TextInputLayout.class);
    target.passwordTextInput = Utils.findRequiredViewAsType(source, R.id.signIn_passwordEditText, "field 'passwordTextInput'", TextInputEditText.class);
    target.helpButton = Utils.findRequiredViewAsType(source, R.id.signIn_helpButton, "field 'helpButton'", MaterialButton.class);
    target.signInButton = Utils.findRequiredViewAsType(source, R.id.signIn_signInButton, "field 'signInButton'", ProgressButton.class);
  }

  @Override
  public void unbind() {
    SignInFragment target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the destroyed view hierarchy be collected while the fragment
    // object lives on.
    target.backButton = null;
    target.googleButton = null;
    target.microsoftButton = null;
    target.anotherOptionsLayout = null;
    target.dividerLayout = null;
    target.passwordTextInputLayout = null;
    target.passwordTextInput = null;
    target.helpButton = null;
    target.signInButton = null;
  }
}
