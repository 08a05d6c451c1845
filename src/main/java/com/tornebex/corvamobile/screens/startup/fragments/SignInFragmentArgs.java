/*
 * Typed wrapper for SignInFragment's two navigation arguments, email and auth schemas, held in one
 * map under their Bundle keys. fromBundle reads a Bundle into the map and stores both keys, using
 * null for any that are absent. The getters cast the values back out, and toBundle writes them
 * into a new Bundle. Builder starts empty or from a copy of an existing instance, and build copies
 * its map into a new instance. equals and hashCode compare both values.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.tornebex.corvamobile.models.api.AuthSchemasResponse;

import java.io.Serializable;
import java.util.HashMap;

public class SignInFragmentArgs implements NavArgs {
  /**
   * A raw map whose values are a String or an AuthSchemasResponse. The getters cast on every read.
   */
  private final HashMap arguments = new HashMap();

  private SignInFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SignInFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so changing the Builder after build does not alter the built instance.
    // The values themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SignInFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SignInFragmentArgs __result = new SignInFragmentArgs();
    // Sets the class loader so the schemas object can be unmarshalled from the Bundle.
    bundle.setClassLoader(SignInFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/argument_email")) {
      String stringArgumentEmail;
      stringArgumentEmail = bundle.getString("@string/argument_email");




      __result.arguments.put("@string/argument_email", stringArgumentEmail);
    } else {
      // A missing key is stored as null, so after fromBundle both keys are present and the getters
      // return null rather than failing.
      __result.arguments.put("@string/argument_email", null);
    }
    if (bundle.containsKey("@string/argument_login_schemas")) {
      AuthSchemasResponse stringArgumentLoginSchemas;
      // Checked against the class rather than the value, so this throws only if
      // AuthSchemasResponse is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(AuthSchemasResponse.class) || Serializable.class.isAssignableFrom(AuthSchemasResponse.class)) {
        stringArgumentLoginSchemas = (AuthSchemasResponse) bundle.get("@string/argument_login_schemas");
      } else {
        throw new UnsupportedOperationException(AuthSchemasResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }




      __result.arguments.put("@string/argument_login_schemas", stringArgumentLoginSchemas);
    } else {
      __result.arguments.put("@string/argument_login_schemas", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getStringArgumentEmail() {
    return (String) arguments.get("@string/argument_email");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public AuthSchemasResponse getStringArgumentLoginSchemas() {
    return (AuthSchemasResponse) arguments.get("@string/argument_login_schemas");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/argument_email")) {
      String stringArgumentEmail = (String) arguments.get("@string/argument_email");
      __result.putString("@string/argument_email", stringArgumentEmail);
    } else {
      __result.putString("@string/argument_email", null);
    }
    if (arguments.containsKey("@string/argument_login_schemas")) {
      AuthSchemasResponse stringArgumentLoginSchemas = (AuthSchemasResponse) arguments.get("@string/argument_login_schemas");
      // A null value takes the Parcelable branch, because casting null cannot fail. Non-null
      // values go to the Parcelable branch first and to Serializable only when the class is not
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(AuthSchemasResponse.class) || stringArgumentLoginSchemas == null) {
        __result.putParcelable("@string/argument_login_schemas", (Parcelable) Parcelable.class.cast(stringArgumentLoginSchemas));
      } else if (Serializable.class.isAssignableFrom(AuthSchemasResponse.class)) {
        __result.putSerializable("@string/argument_login_schemas", (Serializable) Serializable.class.cast(stringArgumentLoginSchemas));
      } else {
        throw new UnsupportedOperationException(AuthSchemasResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is still written as a null entry, so fromBundle later finds the key and
      // reads null.
      __result.putSerializable("@string/argument_login_schemas", null);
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
    SignInFragmentArgs that = (SignInFragmentArgs) object;
    // Key presence is compared before the values, so a Builder-made instance that lacks a key is
    // not equal to one that holds null for it.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
    int result = 1;
    result = 31 * result + (getStringArgumentEmail() != null ? getStringArgumentEmail().hashCode() : 0);
    result = 31 * result + (getStringArgumentLoginSchemas() != null ? getStringArgumentLoginSchemas().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SignInFragmentArgs{"
        + "StringArgumentEmail=" + getStringArgumentEmail()
        + ", StringArgumentLoginSchemas=" + getStringArgumentLoginSchemas()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits on this Builder leave the original untouched.
     */
    public Builder(SignInFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SignInFragmentArgs build() {
      SignInFragmentArgs result = new SignInFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStringArgumentEmail(@Nullable String StringArgumentEmail) {
      this.arguments.put("@string/argument_email", StringArgumentEmail);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStringArgumentLoginSchemas(@Nullable AuthSchemasResponse StringArgumentLoginSchemas) {
      this.arguments.put("@string/argument_login_schemas", StringArgumentLoginSchemas);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStringArgumentEmail() {
      return (String) arguments.get("@string/argument_email");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AuthSchemasResponse getStringArgumentLoginSchemas() {
      return (AuthSchemasResponse) arguments.get("@string/argument_login_schemas");
    }
  }
}
