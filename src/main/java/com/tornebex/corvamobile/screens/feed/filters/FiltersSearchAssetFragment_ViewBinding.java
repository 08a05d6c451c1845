/*
 * Binds the asset search dialog's views from its inflated layout onto the fragment's fields, and
 * clears them again on unbind. The constructor does every lookup at once, so a layout missing any
 * of these ids fails there rather than at first use. Unbind then nulls the same fields and makes
 * the binding single-use.
 */
package com.tornebex.corvamobile.screens.feed.filters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.google.android.material.textfield.TextInputEditText;

public class FiltersSearchAssetFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private FiltersSearchAssetFragment target;

  public FiltersSearchAssetFragment_ViewBinding(FiltersSearchAssetFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view has another type,
    // and the description string names the field in that message.
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.postingRig_searchEdit, "field 'searchEditText'", TextInputEditText.class);
    target.buttonClear = Utils.findRequiredViewAsType(source, R.id.filters_dialogClearSearchButton, "field 'buttonClear'", ImageButton.class);
    target.buttonBack = Utils.findRequiredViewAsType(source, R.id.filters_dialogBackButton, "field 'buttonBack'", ImageButton.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.postingRig_listView, "field 'listView'", ListView.class);
    target.noResultsView = Utils.findRequiredViewAsType(source, R.id.postingRig_noResultsView, "field 'noResultsView'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.filters_dialogAssetTypeRadioGroup, "field 'radioGroup'", RadioGroup.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.postingRig_progress, "field 'progressBar'", ProgressBar.class);
    // The margin view needs no cast, so it uses the untyped lookup, which fails only on a missing
    // id.
    target.marginView = Utils.findRequiredView(source, R.id.filters_dialogSearchMarginView, "field 'marginView'");
  }

  @Override
  public void unbind() {
    FiltersSearchAssetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.buttonClear = null;
    target.buttonBack = null;
    target.listView = null;
    target.noResultsView = null;
    target.radioGroup = null;
    target.progressBar = null;
    target.marginView = null;
  }
}
