/*
 * Looks up the dialog's checkbox, cancel button and accept button in the inflated root by id and
 * type, and stores them on the fragment. unbind nulls them, and a repeated unbind throws.
 */
package com.tornebex.corvamobile.screens.main;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.views.ProgressButton;
import com.google.android.material.button.MaterialButton;

public class AcceptTermsFragment_ViewBinding implements Unbinder {
  private AcceptTermsFragment target;

  public AcceptTermsFragment_ViewBinding(AcceptTermsFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from the layout
    // or the view has another type.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.acceptTerms_checkBox, "field 'checkBox'", CheckBox.class);
    target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.acceptTerms_cancelButton, "field 'buttonCancel'", MaterialButton.class);
    target.buttonAccept = Utils.findRequiredViewAsType(source, R.id.acceptTerms_acceptButton, "field 'buttonAccept'", ProgressButton.class);
  }

  @Override
  public void unbind() {
    AcceptTermsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.checkBox = null;
    target.buttonCancel = null;
    target.buttonAccept = null;
  }
}
