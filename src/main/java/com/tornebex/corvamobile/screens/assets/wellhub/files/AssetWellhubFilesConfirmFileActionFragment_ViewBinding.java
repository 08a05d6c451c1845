/*
 * Connects the confirm fragment's view fields to the views of its inflated layout and clears them
 * again on unbind. The constructor looks up each id in the source view and stores the result on
 * the target, and unbind sets the same fields to null so the fragment no longer holds the views.
 */
package com.tornebex.corvamobile.screens.assets.wellhub.files;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AssetWellhubFilesConfirmFileActionFragment_ViewBinding implements Unbinder {
  /**
   * The target is non-null from construction until unbind, and setting it to null marks the
   * binding as cleared.
   */
  private AssetWellhubFilesConfirmFileActionFragment target;

  @UiThread
  public AssetWellhubFilesConfirmFileActionFragment_ViewBinding(
      AssetWellhubFilesConfirmFileActionFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or,
    // for the typed lookups, if the view has a different class. A layout change therefore fails
    // here at bind time.
    target.layoutDelete = Utils.findRequiredView(source, R.id.wellhub_confirm_layout_delete, "field 'layoutDelete'");
    target.textViewDeleteTitle = Utils.findRequiredViewAsType(source, R.id.wellhub_confirm_delete_title, "field 'textViewDeleteTitle'", TextView.class);
    target.textViewDeleteDescription = Utils.findRequiredViewAsType(source, R.id.wellhub_confirm_delete_description, "field 'textViewDeleteDescription'", TextView.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.wellhub_confirm_textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    target.textInputEditText = Utils.findRequiredViewAsType(source, R.id.wellhub_confirm_textInputEditText, "field 'textInputEditText'", TextInputEditText.class);
    target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.wellhub_confirm_cancel, "field 'buttonCancel'", MaterialButton.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.wellhub_confirm_positive, "field 'positiveButton'", MaterialButton.class);
    target.destructiveButton = Utils.findRequiredViewAsType(source, R.id.wellhub_confirm_negative, "field 'destructiveButton'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetWellhubFilesConfirmFileActionFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is reset here, so a field added to one list must be
    // added to the other as well.
    target.layoutDelete = null;
    target.textViewDeleteTitle = null;
    target.textViewDeleteDescription = null;
    target.textInputLayout = null;
    target.textInputEditText = null;
    target.buttonCancel = null;
    target.positiveButton = null;
    target.destructiveButton = null;
  }
}
