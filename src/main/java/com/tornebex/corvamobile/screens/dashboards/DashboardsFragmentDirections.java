/*
 * Provides the navigation action from the dashboards screen to notifications, as NavDirections
 * with no arguments.
 */
package com.tornebex.corvamobile.screens.dashboards;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tornebex.corvamobile.R;

public class DashboardsFragmentDirections {
  private DashboardsFragmentDirections() {
  }

  public static NavDirections actionNotifications() {
    return new ActionOnlyNavDirections(R.id.action_notifications);
  }
}
