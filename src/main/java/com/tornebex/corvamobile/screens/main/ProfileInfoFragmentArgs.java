/*
 * Carries the one required UserInfo argument of the profile info screen between a navigation
 * Bundle and a typed object. fromBundle checks and reads the key "EXTRA_USER_INFO", toBundle
 * writes it back, and the nested Builder creates or copies instances. Each of these works through
 * a raw HashMap keyed by that same string. Equality and hashing depend only on the stored
 * UserInfo, so two instances holding equal users compare equal.
 */
package com.tornebex.corvamobile.screens.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.tornebex.corvamobile.models.UserInfo;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileInfoFragmentArgs implements NavArgs {
  /**
   * Holds the argument under its bundle key; containsKey tells whether it was ever set, separately
   * from its value.
   */
  private final HashMap arguments = new HashMap();

  private ProfileInfoFragmentArgs() {
  }

  /**
   * Copies the entries, so changes to the Builder's map after build() do not reach this instance.
   */
  private ProfileInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ProfileInfoFragmentArgs fromBundle(Bundle bundle) {
    ProfileInfoFragmentArgs __result = new ProfileInfoFragmentArgs();
    // The class loader must be set before reading, so that the UserInfo value can be unmarshalled
    // with the app's classes.
    bundle.setClassLoader(ProfileInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("EXTRA_USER_INFO")) {
      UserInfo EXTRA_USER_INFO;
      // The check is on the declared class, not the value, so it gives the same answer on every
      // call; if UserInfo is neither Parcelable nor Serializable, the read is refused.
      if (Parcelable.class.isAssignableFrom(UserInfo.class) || Serializable.class.isAssignableFrom(UserInfo.class)) {
        EXTRA_USER_INFO = (UserInfo) bundle.get("EXTRA_USER_INFO");
      } else {
        throw new UnsupportedOperationException(UserInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected, which keeps the same non-null rule the
      // Builder enforces.
      if (EXTRA_USER_INFO == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_USER_INFO\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EXTRA_USER_INFO", EXTRA_USER_INFO);
    } else {
      throw new IllegalArgumentException("Required argument \"EXTRA_USER_INFO\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public UserInfo getEXTRAUSERINFO() {
    // Returns null only if the key was never set, which fromBundle and both Builder constructors
    // prevent.
    return (UserInfo) arguments.get("EXTRA_USER_INFO");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key is absent, an empty Bundle is returned.
    if (arguments.containsKey("EXTRA_USER_INFO")) {
      UserInfo EXTRA_USER_INFO = (UserInfo) arguments.get("EXTRA_USER_INFO");
      // A null value also takes the Parcelable branch, because Class.cast of null returns null and
      // putParcelable stores it.
      if (Parcelable.class.isAssignableFrom(UserInfo.class) || EXTRA_USER_INFO == null) {
        __result.putParcelable("EXTRA_USER_INFO", (Parcelable) Parcelable.class.cast(EXTRA_USER_INFO));
      } else if (Serializable.class.isAssignableFrom(UserInfo.class)) {
        __result.putSerializable("EXTRA_USER_INFO", (Serializable) Serializable.class.cast(EXTRA_USER_INFO));
      } else {
        throw new UnsupportedOperationException(UserInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    ProfileInfoFragmentArgs that = (ProfileInfoFragmentArgs) object;
    // Presence of the key is compared first, then the values with a null-safe equals.
    if (arguments.containsKey("EXTRA_USER_INFO") != that.arguments.containsKey("EXTRA_USER_INFO")) {
      return false;
    }
    if (getEXTRAUSERINFO() != null ? !getEXTRAUSERINFO().equals(that.getEXTRAUSERINFO()) : that.getEXTRAUSERINFO() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is 31-based over the one value; with a null user the result is 31 * 1 + 0 = 31.
    int result = 1;
    result = 31 * result + (getEXTRAUSERINFO() != null ? getEXTRAUSERINFO().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileInfoFragmentArgs{"
        + "EXTRAUSERINFO=" + getEXTRAUSERINFO()
        + "}";
  }

  /**
   * Builds instances whose argument has already been checked; both constructors leave the key set,
   * so build() never yields empty args.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(UserInfo EXTRA_USER_INFO) {
      if (EXTRA_USER_INFO == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_USER_INFO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_USER_INFO", EXTRA_USER_INFO);
    }

    /**
     * Copies the original's map, so setters called on this Builder leave the original unchanged.
     */
    public Builder(ProfileInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public ProfileInfoFragmentArgs build() {
      ProfileInfoFragmentArgs result = new ProfileInfoFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setEXTRAUSERINFO(UserInfo EXTRA_USER_INFO) {
      if (EXTRA_USER_INFO == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_USER_INFO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_USER_INFO", EXTRA_USER_INFO);
      return this;
    }

    @SuppressWarnings("unchecked")
    public UserInfo getEXTRAUSERINFO() {
      return (UserInfo) arguments.get("EXTRA_USER_INFO");
    }
  }
}
