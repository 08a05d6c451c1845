/*
 * Binds the views of the forgot password layout to the fragment's fields and clears them again.
 * The constructor looks up each of the six ids in the inflated source view and assigns the typed
 * view to the target. unbind nulls the same fields and drops the target, and may be called only
 * once.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.views.ProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  public ForgotPasswordFragment_ViewBinding(ForgotPasswordFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw; the quoted field name is used
    // in that error's message.
    target.recoverPasswordButton = Utils.findRequiredViewAsType(source, R.id.recoverPass_recoverButton, "field 'recoverPasswordButton'", ProgressButton.class);
    target.rootLayout = Utils.findRequiredView(source, R.id.recoverPass_rootLayout, "field 'rootLayout'");
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.recoverPass_emailEditText, "field 'emailEditText'", TextInputEditText.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.recoverPass_emailTextInputLayout, "field 'emailInputLayout'", TextInputLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.recoverPass_textView, "field 'textView'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.recoverPass_backButton, "field 'back'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recoverPasswordButton = null;
    target.rootLayout = null;
    target.emailEditText = null;
    target.emailInputLayout = null;
    target.textView = null;
    target.back = null;
  }
}
