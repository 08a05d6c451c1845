/*
 * Holds the alert id argument for the alert details screen in a map keyed by
 * "@string/argument_alert_id" and converts it to and from a Bundle. fromBundle and toBundle both
 * fall back to 0 when the key is absent, and equals, hashCode and toString all go through the
 * getter, so they unbox the stored Integer. Builder copies a map in and out, letting a value be
 * changed without touching the original.
 */
package com.tornebex.corvamobile.screens.alerts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class AlertDetailsRootFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AlertDetailsRootFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AlertDetailsRootFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static AlertDetailsRootFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AlertDetailsRootFragmentArgs __result = new AlertDetailsRootFragmentArgs();
    // Sets the class loader before reading so the bundle can unparcel its contents.
    bundle.setClassLoader(AlertDetailsRootFragmentArgs.class.getClassLoader());
    // An absent key is stored as 0, so after fromBundle the getter never meets a missing entry.
    if (bundle.containsKey("@string/argument_alert_id")) {
      int stringArgumentAlertId;
      stringArgumentAlertId = bundle.getInt("@string/argument_alert_id");
      __result.arguments.put("@string/argument_alert_id", stringArgumentAlertId);
    } else {
      __result.arguments.put("@string/argument_alert_id", 0);
    }
    return __result;
  }

  public int getStringArgumentAlertId() {
    // Unboxes the map entry; when the key is absent, as in an instance built from a Builder that
    // never set it, this throws NullPointerException.
    return (int) arguments.get("@string/argument_alert_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/argument_alert_id")) {
      int stringArgumentAlertId = (int) arguments.get("@string/argument_alert_id");
      __result.putInt("@string/argument_alert_id", stringArgumentAlertId);
    } else {
      __result.putInt("@string/argument_alert_id", 0);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AlertDetailsRootFragmentArgs that = (AlertDetailsRootFragmentArgs) object;
    if (arguments.containsKey("@string/argument_alert_id") != that.arguments.containsKey("@string/argument_alert_id")) {
      return false;
    }
    if (getStringArgumentAlertId() != that.getStringArgumentAlertId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For alert id 42 this gives 31 * 1 + 42 = 73.
    result = 31 * result + getStringArgumentAlertId();
    return result;
  }

  @Override
  public String toString() {
    return "AlertDetailsRootFragmentArgs{"
        + "StringArgumentAlertId=" + getStringArgumentAlertId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AlertDetailsRootFragmentArgs original) {
      // Copies the entries, so later setters change only this builder and not original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public AlertDetailsRootFragmentArgs build() {
      AlertDetailsRootFragmentArgs result = new AlertDetailsRootFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStringArgumentAlertId(int stringArgumentAlertId) {
      this.arguments.put("@string/argument_alert_id", stringArgumentAlertId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getStringArgumentAlertId() {
      return (int) arguments.get("@string/argument_alert_id");
    }
  }
}
