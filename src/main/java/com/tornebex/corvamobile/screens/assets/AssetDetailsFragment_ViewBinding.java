/*
 * Binds seven view fields of an AssetDetailsFragment to views found by resource ID under a root
 * view, and clears them again on unbind. The ButterKnife lookup helpers raise an error when a
 * required ID is absent or the view has the wrong type, so a layout missing any of these IDs fails
 * at bind time. After unbind, the fragment's view fields are null, and this binding cannot be
 * reused.
 */
package com.tornebex.corvamobile.screens.assets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.google.android.material.tabs.TabLayout;

public class AssetDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks the bindings as cleared and is what unbind checks.
   */
  private AssetDetailsFragment target;

  public AssetDetailsFragment_ViewBinding(AssetDetailsFragment target, View source) {
    this.target = target;

    // tabLayoutContainer and segmentSelectionButton are bound as plain View with no type check;
    // the other five are cast to a concrete widget class.
    target.tabLayoutContainer = Utils.findRequiredView(source, R.id.assetDetails_tabsLayout, "field 'tabLayoutContainer'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.segmentLetter = Utils.findRequiredViewAsType(source, R.id.assetDetails_segmentLetter, "field 'segmentLetter'", TextView.class);
    target.segmentSelectionButton = Utils.findRequiredView(source, R.id.assetDetails_selectedSegmentLayout, "field 'segmentSelectionButton'");
    target.segmentSelectionLayout = Utils.findRequiredViewAsType(source, R.id.assetDetails_segmentSelectionLayout, "field 'segmentSelectionLayout'", LinearLayout.class);
    target.segmentName = Utils.findRequiredViewAsType(source, R.id.assetDetails_segmentName, "field 'segmentName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.assetDetails_loadingProgressWheel, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AssetDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so a second unbind call hits
    // the null check and throws instead of silently running again.
    this.target = null;

    target.tabLayoutContainer = null;
    target.tabLayout = null;
    target.segmentLetter = null;
    target.segmentSelectionButton = null;
    target.segmentSelectionLayout = null;
    target.segmentName = null;
    target.progressBar = null;
  }
}
