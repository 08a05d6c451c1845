/*
 * Connects the fragment's six bound view fields to views in an inflated layout and later clears
 * them. The constructor finds each id under source and casts the view to the field's type;
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type, naming the
 * field in the message. unbind sets every field back to null.
 */
package com.tornebex.corvamobile.widget.completions.fragments;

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

public class WidgetCompletionsAssetPickerFragment_ViewBinding implements Unbinder {
  private WidgetCompletionsAssetPickerFragment target;

  @UiThread
  public WidgetCompletionsAssetPickerFragment_ViewBinding(WidgetCompletionsAssetPickerFragment target,
      View source) {
    this.target = target;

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
    WidgetCompletionsAssetPickerFragment target = this.target;
    // target is cleared before the fields are reset, so a second unbind call fails here rather
    // than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWheel = null;
    target.listView = null;
    target.noResultsTextView = null;
    target.searchCancelTextView = null;
    target.searchEditText = null;
    target.searchLayout = null;
  }
}
