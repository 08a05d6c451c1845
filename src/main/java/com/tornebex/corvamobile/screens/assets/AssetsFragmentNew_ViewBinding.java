/*
 * Looks up each view of the fragment by id in the inflated layout and assigns it to the matching
 * field; unbind sets those fields back to null. Butter Knife's findRequiredView helpers throw,
 * naming the field, when a view is missing or has the wrong type.
 */
package com.tornebex.corvamobile.screens.assets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.google.android.material.tabs.TabLayout;

public class AssetsFragmentNew_ViewBinding implements Unbinder {
  private AssetsFragmentNew target;

  /**
   * Every view listed here must exist in the layout that source holds.
   */
  public AssetsFragmentNew_ViewBinding(AssetsFragmentNew target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.assets_loadingProgressWheel, "field 'progressWheel'", ProgressBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.assets_listView, "field 'listView'", ListView.class);
    target.topLevelLayout = Utils.findRequiredView(source, R.id.assets_topLevelLayout, "field 'topLevelLayout'");
    target.noResultsTextView = Utils.findRequiredViewAsType(source, R.id.assets_NoResultsTextView, "field 'noResultsTextView'", TextView.class);
    target.searchCancelTextView = Utils.findRequiredViewAsType(source, R.id.menuSearchCancelTextView, "field 'searchCancelTextView'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.menuSearchEditText, "field 'searchEditText'", EditText.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    AssetsFragmentNew target = this.target;
    // Clearing target makes a second unbind call fail at once, instead of silently clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.progressWheel = null;
    target.listView = null;
    target.topLevelLayout = null;
    target.noResultsTextView = null;
    target.searchCancelTextView = null;
    target.searchEditText = null;
    target.searchLayout = null;
  }
}
