/*
 * Holds the two navigation arguments of the SSO login screen, a schema and an email, in a map
 * keyed by the literal strings also used as Bundle keys. fromBundle reads them from a Bundle,
 * substituting a default schema and requiring a non-null email, and toBundle writes them back the
 * same way. Builder creates or copies an instance, equals and hashCode compare the two values, and
 * each getter casts from the map, returning null for a key that was never put.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SSOLoginFragmentArgs implements NavArgs {
  /**
   * Every put in this file stores a String, which the getters' casts rely on.
   */
  private final HashMap arguments = new HashMap();

  private SSOLoginFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SSOLoginFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later builder changes do not reach the built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SSOLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SSOLoginFragmentArgs __result = new SSOLoginFragmentArgs();
    bundle.setClassLoader(SSOLoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/argument_sso_schema")) {
      String stringArgumentSsoSchema;
      stringArgumentSsoSchema = bundle.getString("@string/argument_sso_schema");
      __result.arguments.put("@string/argument_sso_schema", stringArgumentSsoSchema);
    } else {
      // Example: a Bundle holding only the email key yields schema "google-oauth2" and that email;
      // a Bundle without the email key throws below.
      __result.arguments.put("@string/argument_sso_schema", "google-oauth2");
    }
    if (bundle.containsKey("@string/argument_email")) {
      String stringArgumentEmail;
      stringArgumentEmail = bundle.getString("@string/argument_email");
      // The key may be present with a null value, and that is rejected as well.
      if (stringArgumentEmail == null) {
        throw new IllegalArgumentException("Argument \"@string/argument_email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/argument_email", stringArgumentEmail);
    } else {
      throw new IllegalArgumentException("Required argument \"@string/argument_email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStringArgumentSsoSchema() {
    return (String) arguments.get("@string/argument_sso_schema");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStringArgumentEmail() {
    return (String) arguments.get("@string/argument_email");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/argument_sso_schema")) {
      String stringArgumentSsoSchema = (String) arguments.get("@string/argument_sso_schema");
      __result.putString("@string/argument_sso_schema", stringArgumentSsoSchema);
    } else {
      // An instance from Builder(String) has no schema key, so its Bundle still receives the
      // default here.
      __result.putString("@string/argument_sso_schema", "google-oauth2");
    }
    // The email is written only when present in the map.
    if (arguments.containsKey("@string/argument_email")) {
      String stringArgumentEmail = (String) arguments.get("@string/argument_email");
      __result.putString("@string/argument_email", stringArgumentEmail);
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
    SSOLoginFragmentArgs that = (SSOLoginFragmentArgs) object;
    // Presence is compared before value, so an absent key and a key holding null are unequal even
    // though both getters return null.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: with both values null the result is 31 * (31 * 1 + 0) + 0 = 961; equal
    // arguments give equal hashes because the same two getters feed equals and this method.
    result = 31 * result + (getStringArgumentSsoSchema() != null ? getStringArgumentSsoSchema().hashCode() : 0);
    result = 31 * result + (getStringArgumentEmail() != null ? getStringArgumentEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SSOLoginFragmentArgs{"
        + "StringArgumentSsoSchema=" + getStringArgumentSsoSchema()
        + ", StringArgumentEmail=" + getStringArgumentEmail()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry, so the builder can change values without affecting the original.
     */
    public Builder(SSOLoginFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only the email is stored; the schema stays absent until setStringArgumentSsoSchema is
     * called, and toBundle then writes the default for it.
     */
    public Builder(@NonNull String StringArgumentEmail) {
      if (StringArgumentEmail == null) {
        throw new IllegalArgumentException("Argument \"@string/argument_email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("@string/argument_email", StringArgumentEmail);
    }

    @NonNull
    public SSOLoginFragmentArgs build() {
      SSOLoginFragmentArgs result = new SSOLoginFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStringArgumentSsoSchema(@NonNull String StringArgumentSsoSchema) {
      // Accepts the value as given without a null check; a stored null is written to the Bundle as
      // null by toBundle.
      this.arguments.put("@string/argument_sso_schema", StringArgumentSsoSchema);
      return this;
    }

    @NonNull
    public Builder setStringArgumentEmail(@NonNull String StringArgumentEmail) {
      if (StringArgumentEmail == null) {
        throw new IllegalArgumentException("Argument \"@string/argument_email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("@string/argument_email", StringArgumentEmail);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStringArgumentSsoSchema() {
      // Returns null when no schema has been set on this builder, for example one made from an
      // email alone.
      return (String) arguments.get("@string/argument_sso_schema");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStringArgumentEmail() {
      return (String) arguments.get("@string/argument_email");
    }
  }
}
