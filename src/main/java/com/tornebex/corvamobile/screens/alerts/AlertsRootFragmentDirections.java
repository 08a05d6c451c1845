/*
 * Builds the navigation actions that leave the alerts root screen: one with no arguments to the
 * definitions screen and one carrying an alert id to the details screen. ActionAlertDetails keeps
 * its id in a map and writes it into a Bundle under "@string/argument_alert_id", defaulting to 0
 * when unset.
 */
package com.tornebex.corvamobile.screens.alerts;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tornebex.corvamobile.R;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class AlertsRootFragmentDirections {
  private AlertsRootFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAlertDefinitions() {
    return new ActionOnlyNavDirections(R.id.action_alert_definitions);
  }

  @NonNull
  public static ActionAlertDetails actionAlertDetails() {
    // Returns a new action with no id set; call setStringArgumentAlertId before anything that uses
    // the getter.
    return new ActionAlertDetails();
  }

  public static class ActionAlertDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAlertDetails() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAlertDetails setStringArgumentAlertId(int stringArgumentAlertId) {
      this.arguments.put("@string/argument_alert_id", stringArgumentAlertId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("@string/argument_alert_id")) {
        int stringArgumentAlertId = (int) arguments.get("@string/argument_alert_id");
        __result.putInt("@string/argument_alert_id", stringArgumentAlertId);
      } else {
        // An unset id is sent as 0, so the bundle always has the key.
        __result.putInt("@string/argument_alert_id", 0);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_alert_details;
    }

    public int getStringArgumentAlertId() {
      // Unboxes the stored Integer; throws NullPointerException if no id was set.
      return (int) arguments.get("@string/argument_alert_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlertDetails that = (ActionAlertDetails) object;
      if (arguments.containsKey("@string/argument_alert_id") != that.arguments.containsKey("@string/argument_alert_id")) {
        return false;
      }
      if (getStringArgumentAlertId() != that.getStringArgumentAlertId()) {
        return false;
      }
      // Two actions are equal only with the same id and the same action id; here the action id is
      // always R.id.action_alert_details.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getStringArgumentAlertId();
      // For id 42 and action id A this gives 31 * (31 * 1 + 42) + A = 2263 + A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAlertDetails(actionId=" + getActionId() + "){"
          + "StringArgumentAlertId=" + getStringArgumentAlertId()
          + "}";
    }
  }
}
