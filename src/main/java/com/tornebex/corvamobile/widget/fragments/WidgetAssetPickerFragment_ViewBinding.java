/*
 * Finds the six views the fragment's fields need in an inflated layout and assigns them, and
 * unbind clears them again. The constructor is meant to run once per inflated view, and unbind may
 * run only once after that.
 */
package com.tornebex.corvamobile.widget.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;

public class WidgetAssetPickerFragment_ViewBinding implements Unbinder {
  private WidgetAssetPickerFragment target;

  @UiThread
  public WidgetAssetPickerFragment_ViewBinding(WidgetAssetPickerFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the given class; the
    // quoted text names the field in that error.
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.assets_loadingProgressWheel, "field 'progressWheel'", ProgressBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.assets_listView, "field 'listView'", ListView.class);
    target.noResultsTextView = Utils.findRequiredViewAsType(source, R.id.assets_NoResultsTextView, "field 'noResultsTextView'", TextView.class);
    target.searchCancelTextView = Utils.findRequiredViewAsType(source, R.id.menuSearchCancelTextView, "field 'searchCancelTextView'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.menuSearchEditText, "field 'searchEditText'", EditText.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WidgetAssetPickerFragment target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping a view hierarchy that is no longer shown.
    target.progressWheel = null;
    target.listView = null;
    target.noResultsTextView = null;
    target.searchCancelTextView = null;
    target.searchEditText = null;
    target.searchLayout = null;
  }
}
