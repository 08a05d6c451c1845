/*
 * Builds the navigation actions that leave the login options screen. One goes to help with no
 * arguments, and one for loaded options carries the email and the login schemas. Values are held
 * in a raw map keyed by argument name and turned into a Bundle only when the navigation component
 * asks for arguments. Equality and hash codes cover both arguments and the action id, so two
 * actions with the same values compare equal.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.api.AuthSchemasResponse;

import java.io.Serializable;
import java.util.HashMap;

public class CheckLoginOptionsFragmentDirections {
  private CheckLoginOptionsFragmentDirections() {
  }

  @NonNull
  public static ActionLoginOptionsLoaded actionLoginOptionsLoaded() {
    return new ActionLoginOptionsLoaded();
  }

  @NonNull
  public static NavDirections actionViewHelp() {
    return new ActionOnlyNavDirections(R.id.action_view_help);
  }

  public static class ActionLoginOptionsLoaded implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLoginOptionsLoaded() {
    }

    @NonNull
    public ActionLoginOptionsLoaded setStringArgumentEmail(@Nullable String argumentEmail) {
      // A null email is stored as a present key with a null value. equals treats that differently
      // from an unset key, although getArguments writes null in both cases.
      this.arguments.put("@string/argument_email", argumentEmail);
      return this;
    }

    @NonNull
    public ActionLoginOptionsLoaded setStringArgumentLoginSchemas(
            @Nullable AuthSchemasResponse argumentLoginSchemas) {
      this.arguments.put("@string/argument_login_schemas", argumentLoginSchemas);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset email is still written as a null string, so the key is always present in the
      // bundle.
      if (this.arguments.containsKey("@string/argument_email")) {
        String argumentEmail = (String) this.arguments.get("@string/argument_email");
        __result.putString("@string/argument_email", argumentEmail);
      } else {
        __result.putString("@string/argument_email", null);
      }
      if (this.arguments.containsKey("@string/argument_login_schemas")) {
        AuthSchemasResponse argumentLoginSchemas =
                (AuthSchemasResponse) this.arguments.get("@string/argument_login_schemas");
        // The bundle method follows the class. Parcelable types and any null value use
        // putParcelable, other Serializable types use putSerializable, and a type that is neither
        // throws UnsupportedOperationException when arguments are requested.
        if (Parcelable.class.isAssignableFrom(AuthSchemasResponse.class) || argumentLoginSchemas == null) {
          __result.putParcelable("@string/argument_login_schemas", (Parcelable) Parcelable.class.cast(argumentLoginSchemas));
        } else if (Serializable.class.isAssignableFrom(AuthSchemasResponse.class)) {
          __result.putSerializable("@string/argument_login_schemas", (Serializable) Serializable.class.cast(argumentLoginSchemas));
        } else {
          throw new UnsupportedOperationException(AuthSchemasResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset schemas argument is written as a null Serializable under the same key.
        __result.putSerializable("@string/argument_login_schemas", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getStringArgumentEmail() {
      return (String) this.arguments.get("@string/argument_email");
    }

    @SuppressWarnings("unchecked")
    public AuthSchemasResponse getStringArgumentLoginSchemas() {
      return (AuthSchemasResponse) this.arguments.get("@string/argument_login_schemas");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionLoginOptionsLoaded that = (ActionLoginOptionsLoaded) object;
      // An explicitly set null and an unset key make two actions unequal, even though both getters
      // return null.
      if (arguments.containsKey("@string/argument_email") != that.arguments.containsKey("@string/argument_email")) {
        return false;
      }
      if (getStringArgumentEmail() != null ? !getStringArgumentEmail().equals(that.getStringArgumentEmail()) : that.getStringArgumentEmail() != null) {
        return false;
      }
      if (arguments.containsKey("@string/argument_login_schemas") != that.arguments.containsKey("@string/argument_login_schemas")) {
        return false;
      }
      if (getStringArgumentLoginSchemas() != null ? !getStringArgumentLoginSchemas().equals(that.getStringArgumentLoginSchemas()) : that.getStringArgumentLoginSchemas() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines email, schemas and action id with the multiplier 31, with null values counting as
      // 0. An unset argument and one set to null hash the same, which still keeps equal objects on
      // equal hashes.
      int result = 1;
      result = 31 * result + (getStringArgumentEmail() != null ? getStringArgumentEmail().hashCode() : 0);
      result = 31 * result + (getStringArgumentLoginSchemas() != null ? getStringArgumentLoginSchemas().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginOptionsLoaded(actionId=" + getActionId() + "){"
          + "StringArgumentEmail=" + getStringArgumentEmail()
          + ", "
          + "StringArgumentLoginSchemas=" + getStringArgumentLoginSchemas()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_login_options_loaded;
    }
  }
}
