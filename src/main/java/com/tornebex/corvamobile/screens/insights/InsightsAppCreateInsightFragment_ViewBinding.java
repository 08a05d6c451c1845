/*
 * Connects the create-insight fragment's view fields to views in an inflated layout, and later
 * releases them. The constructor looks up each view under source by resource id and stores it in
 * the matching field of target, casting wherever a concrete widget class is needed. unbind clears
 * those same fields and drops the reference to the fragment. A binding can be unbound once: a
 * second call throws because target is already null.
 */
package com.tornebex.corvamobile.screens.insights;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.google.android.material.button.MaterialButton;

public class InsightsAppCreateInsightFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here marks the bindings as cleared.
   */
  private InsightsAppCreateInsightFragment target;

  public InsightsAppCreateInsightFragment_ViewBinding(InsightsAppCreateInsightFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: the ButterKnife helper fails if the id is absent under source or
    // the view is not of the given class, and the quoted text names the field in that error.
    // Fields assigned before such a failure stay set on the fragment.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.insights_cancel, "field 'closeButton'", ImageButton.class);
    target.addButton = Utils.findRequiredViewAsType(source, R.id.insights_button_add, "field 'addButton'", MaterialButton.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.insights_date_textView, "field 'dateTextView'", TextView.class);
    // typeLayout, subtypeRoot, subtypeLayout and loadView are fetched as plain View with no cast,
    // so any widget class under those ids is accepted.
    target.typeLayout = Utils.findRequiredView(source, R.id.insights_type_picker_layout, "field 'typeLayout'");
    target.typeImageView = Utils.findRequiredViewAsType(source, R.id.insights_type_picker_imageView, "field 'typeImageView'", ImageView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.insights_type_picker_textView, "field 'typeTextView'", TextView.class);
    target.subtypeRoot = Utils.findRequiredView(source, R.id.insights_subtype_picker_root, "field 'subtypeRoot'");
    target.subtypeLayout = Utils.findRequiredView(source, R.id.insights_subtype_picker_layout, "field 'subtypeLayout'");
    target.subtypeTitle = Utils.findRequiredViewAsType(source, R.id.insights_subtype_picker_title, "field 'subtypeTitle'", TextView.class);
    target.subtypeTextView = Utils.findRequiredViewAsType(source, R.id.insights_subtype_picker_textView, "field 'subtypeTextView'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.insights_editText, "field 'editText'", EditText.class);
    target.attachButton = Utils.findRequiredViewAsType(source, R.id.insights_button_attach, "field 'attachButton'", ImageButton.class);
    target.loadView = Utils.findRequiredView(source, R.id.insights_file_load_view, "field 'loadView'");
    // These load-view children are searched for under source, not under loadView, so the lookup
    // takes the first view with that id anywhere in the inflated tree.
    target.loadViewProgressBar = Utils.findRequiredViewAsType(source, R.id.wellhub_files_load_progress, "field 'loadViewProgressBar'", ProgressBar.class);
    target.loadViewIconImageView = Utils.findRequiredViewAsType(source, R.id.wellhub_files_load_img_icon, "field 'loadViewIconImageView'", ImageView.class);
    target.loadViewTitleTextView = Utils.findRequiredViewAsType(source, R.id.wellhub_files_load_txt_title, "field 'loadViewTitleTextView'", TextView.class);
    target.loadViewCancelButton = Utils.findRequiredViewAsType(source, R.id.wellhub_files_load_btn_cancel, "field 'loadViewCancelButton'", ImageButton.class);
    target.loadViewRetryButton = Utils.findRequiredViewAsType(source, R.id.wellhub_files_load_btn_retry, "field 'loadViewRetryButton'", ImageButton.class);
    target.loadViewCompleteImageView = Utils.findRequiredViewAsType(source, R.id.wellhub_files_load_img_complete, "field 'loadViewCompleteImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    InsightsAppCreateInsightFragment target = this.target;
    // Because this.target is nulled before the fields, every later call to unbind trips this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields on the fragment sees null, so fragment code must not
    // touch them once its view is unbound.
    target.closeButton = null;
    target.addButton = null;
    target.dateTextView = null;
    target.typeLayout = null;
    target.typeImageView = null;
    target.typeTextView = null;
    target.subtypeRoot = null;
    target.subtypeLayout = null;
    target.subtypeTitle = null;
    target.subtypeTextView = null;
    target.editText = null;
    target.attachButton = null;
    target.loadView = null;
    target.loadViewProgressBar = null;
    target.loadViewIconImageView = null;
    target.loadViewTitleTextView = null;
    target.loadViewCancelButton = null;
    target.loadViewRetryButton = null;
    target.loadViewCompleteImageView = null;
  }
}
