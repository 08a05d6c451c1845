/*
 * Builds the navigation actions that leave SignInFragment: a help action with no arguments, and
 * ActionSso carrying an email and an optional SSO schema. ActionSso keeps its arguments in a map
 * under their Bundle keys. It rejects a null email in both the constructor and the setter.
 * getArguments turns the map into a Bundle, writing "google-oauth2" as the schema when none was
 * set.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tornebex.corvamobile.R;

import java.util.HashMap;

public class SignInFragmentDirections {
  private SignInFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionViewHelp() {
    // Carries only the action id, with no argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_view_help);
  }

  @NonNull
  public static ActionSso actionSso(@NonNull String StringArgumentEmail) {
    return new ActionSso(StringArgumentEmail);
  }

  public static class ActionSso implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSso(@NonNull String StringArgumentEmail) {
      // @NonNull is not enforced at runtime, so null is rejected explicitly.
      if (StringArgumentEmail == null) {
        throw new IllegalArgumentException("Argument \"@string/argument_email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("@string/argument_email", StringArgumentEmail);
    }

    @NonNull
    public ActionSso setStringArgumentSsoSchema(@NonNull String StringArgumentSsoSchema) {
      // Unlike the email setter, this does not check for null. A null schema is stored and written
      // into the Bundle as null.
      this.arguments.put("@string/argument_sso_schema", StringArgumentSsoSchema);
      return this;
    }

    @NonNull
    public ActionSso setStringArgumentEmail(@NonNull String StringArgumentEmail) {
      if (StringArgumentEmail == null) {
        throw new IllegalArgumentException("Argument \"@string/argument_email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("@string/argument_email", StringArgumentEmail);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("@string/argument_sso_schema")) {
        String stringArgumentSsoSchema = (String) arguments.get("@string/argument_sso_schema");
        __result.putString("@string/argument_sso_schema", stringArgumentSsoSchema);
      } else {
        // Default used when the schema was never set.
        __result.putString("@string/argument_sso_schema", "google-oauth2");
      }
      // The constructor always puts the email, so this branch runs for every ActionSso.
      if (arguments.containsKey("@string/argument_email")) {
        String stringArgumentEmail = (String) arguments.get("@string/argument_email");
        __result.putString("@string/argument_email", stringArgumentEmail);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_sso;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStringArgumentSsoSchema() {
      // Reads the map only, so before setStringArgumentSsoSchema it returns null even though
      // getArguments supplies the default.
      return (String) arguments.get("@string/argument_sso_schema");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStringArgumentEmail() {
      return (String) arguments.get("@string/argument_email");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSso that = (ActionSso) object;
      // Compares schema presence and value, then email presence and value, then the action id.
      if (arguments.containsKey("@string/argument_sso_schema") != that.arguments.containsKey("@string/argument_sso_schema")) {
        return false;
      }
      if (getStringArgumentSsoSchema() != null ? !getStringArgumentSsoSchema().equals(that.getStringArgumentSsoSchema()) : that.getStringArgumentSsoSchema() != null) {
        return false;
      }
      if (arguments.containsKey("@string/argument_email") != that.arguments.containsKey("@string/argument_email")) {
        return false;
      }
      if (getStringArgumentEmail() != null ? !getStringArgumentEmail().equals(that.getStringArgumentEmail()) : that.getStringArgumentEmail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the schema, the email and the action id with the usual factor of 31, treating a
      // null value as 0.
      int result = 1;
      result = 31 * result + (getStringArgumentSsoSchema() != null ? getStringArgumentSsoSchema().hashCode() : 0);
      result = 31 * result + (getStringArgumentEmail() != null ? getStringArgumentEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSso(actionId=" + getActionId() + "){"
          + "StringArgumentSsoSchema=" + getStringArgumentSsoSchema()
          + ", StringArgumentEmail=" + getStringArgumentEmail()
          + "}";
    }
  }
}
