/*
 * Binds and clears the two view fields of a DashboardsFragment: the constructor looks both up by
 * id in the inflated layout, and unbind sets them to null.
 */
package com.tornebex.corvamobile.screens.dashboards;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.google.android.material.tabs.TabLayout;

public class DashboardsFragment_ViewBinding implements Unbinder {
  private DashboardsFragment target;

  public DashboardsFragment_ViewBinding(DashboardsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the quoted field in the
    // message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.dashboards_loadingProgressWheel, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DashboardsFragment target = this.target;
    // A second unbind fails fast because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.progressBar = null;
  }
}
