/*
 * Holds the two arguments of the asset details screen, an Asset and a Segment, in a map keyed by
 * the literal strings "@string/argument_asset" and "@string/argument_selected_segment". fromBundle
 * reads and validates them from a Bundle, and toBundle writes them back. Builder creates a new set
 * or copies an existing one, and build snapshots it. Every path that stores a value rejects null
 * with IllegalArgumentException, so a missing or null argument fails at the point of entry.
 */
package com.tornebex.corvamobile.screens.assets;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.tornebex.corvamobile.models.Segment;
import com.tornebex.corvamobile.models.assets.Asset;

import java.io.Serializable;
import java.util.HashMap;

public class AssetDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map shared by all accessors; values are read back with unchecked casts to Asset and
   * Segment.
   */
  private final HashMap arguments = new HashMap();

  private AssetDetailsFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later builder changes do not reach the built instance.
   */
  private AssetDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AssetDetailsFragmentArgs fromBundle(Bundle bundle) {
    AssetDetailsFragmentArgs __result = new AssetDetailsFragmentArgs();
    // Lets the bundle load the app's own classes when it unparcels or deserializes the values.
    bundle.setClassLoader(AssetDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/argument_asset")) {
      // A check on the class, not the value; an Asset type that is neither Parcelable nor
      // Serializable throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Asset.class) || Serializable.class.isAssignableFrom(Asset.class)) {
        Asset stringArgumentAsset = (Asset) bundle.get("@string/argument_asset");
        if (stringArgumentAsset == null) {
          throw new IllegalArgumentException("Argument \"@string/argument_asset\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/argument_asset", stringArgumentAsset);
      } else {
        throw new UnsupportedOperationException(Asset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The asset is checked first, so a bundle missing both arguments reports only the asset.
      throw new IllegalArgumentException("Required argument \"@string/argument_asset\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("@string/argument_selected_segment")) {
      if (Parcelable.class.isAssignableFrom(Segment.class) || Serializable.class.isAssignableFrom(Segment.class)) {
        Segment stringArgumentSelectedSegment = (Segment) bundle.get("@string/argument_selected_segment");
        if (stringArgumentSelectedSegment == null) {
          throw new IllegalArgumentException("Argument \"@string/argument_selected_segment\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/argument_selected_segment", stringArgumentSelectedSegment);
      } else {
        throw new UnsupportedOperationException(Segment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"@string/argument_selected_segment\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Asset getStringArgumentAsset() {
    return (Asset) arguments.get("@string/argument_asset");
  }

  @SuppressWarnings("unchecked")
  public Segment getStringArgumentSelectedSegment() {
    return (Segment) arguments.get("@string/argument_selected_segment");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key that was never set is left out of the bundle.
    if (arguments.containsKey("@string/argument_asset")) {
      Asset stringArgumentAsset = (Asset) arguments.get("@string/argument_asset");
      // Parcelable types and null values go through putParcelable; other Serializable types go
      // through putSerializable.
      if (Parcelable.class.isAssignableFrom(Asset.class) || stringArgumentAsset == null) {
        __result.putParcelable("@string/argument_asset", Parcelable.class.cast(stringArgumentAsset));
      } else if (Serializable.class.isAssignableFrom(Asset.class)) {
        __result.putSerializable("@string/argument_asset", Serializable.class.cast(stringArgumentAsset));
      } else {
        throw new UnsupportedOperationException(Asset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("@string/argument_selected_segment")) {
      Segment stringArgumentSelectedSegment = (Segment) arguments.get("@string/argument_selected_segment");
      if (Parcelable.class.isAssignableFrom(Segment.class) || stringArgumentSelectedSegment == null) {
        __result.putParcelable("@string/argument_selected_segment", Parcelable.class.cast(stringArgumentSelectedSegment));
      } else if (Serializable.class.isAssignableFrom(Segment.class)) {
        __result.putSerializable("@string/argument_selected_segment", Serializable.class.cast(stringArgumentSelectedSegment));
      } else {
        throw new UnsupportedOperationException(Segment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    AssetDetailsFragmentArgs that = (AssetDetailsFragmentArgs) object;
    // Key presence must match on both sides before the values are compared with null-aware equals.
    if (arguments.containsKey("@string/argument_asset") != that.arguments.containsKey("@string/argument_asset")) {
      return false;
    }
    if (getStringArgumentAsset() != null ? !getStringArgumentAsset().equals(that.getStringArgumentAsset()) : that.getStringArgumentAsset() != null) {
      return false;
    }
    if (arguments.containsKey("@string/argument_selected_segment") != that.arguments.containsKey("@string/argument_selected_segment")) {
      return false;
    }
    if (getStringArgumentSelectedSegment() != null ? !getStringArgumentSelectedSegment().equals(that.getStringArgumentSelectedSegment()) : that.getStringArgumentSelectedSegment() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same 31-based scheme as List hashCode; with both values null the result is 31 * (31
    // * 1 + 0) + 0 = 961, and equal args always give equal hashes.
    int result = 1;
    result = 31 * result + (getStringArgumentAsset() != null ? getStringArgumentAsset().hashCode() : 0);
    result = 31 * result + (getStringArgumentSelectedSegment() != null ? getStringArgumentSelectedSegment().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AssetDetailsFragmentArgs{"
        + "StringArgumentAsset=" + getStringArgumentAsset()
        + ", StringArgumentSelectedSegment=" + getStringArgumentSelectedSegment()
        + "}";
  }

  /**
   * Mutable counterpart for creating or changing arguments before build.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both values are required; the asset is checked and stored before the segment is checked.
     */
    public Builder(Asset StringArgumentAsset, Segment StringArgumentSelectedSegment) {
      if (StringArgumentAsset == null) {
        throw new IllegalArgumentException("Argument \"@string/argument_asset\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("@string/argument_asset", StringArgumentAsset);
      if (StringArgumentSelectedSegment == null) {
        throw new IllegalArgumentException("Argument \"@string/argument_selected_segment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("@string/argument_selected_segment", StringArgumentSelectedSegment);
    }

    /**
     * Starts from another instance's values; only the map is copied, not the Asset or Segment
     * objects.
     */
    public Builder(AssetDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public AssetDetailsFragmentArgs build() {
      // The new instance copies this map, so the builder can be changed and built again.
      AssetDetailsFragmentArgs result = new AssetDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStringArgumentAsset(@NonNull Asset StringArgumentAsset) {
      if (StringArgumentAsset == null) {
        throw new IllegalArgumentException("Argument \"@string/argument_asset\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("@string/argument_asset", StringArgumentAsset);
      return this;
    }

    @NonNull
    public Builder setStringArgumentSelectedSegment(@NonNull Segment StringArgumentSelectedSegment) {
      if (StringArgumentSelectedSegment == null) {
        throw new IllegalArgumentException("Argument \"@string/argument_selected_segment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("@string/argument_selected_segment", StringArgumentSelectedSegment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Asset getStringArgumentAsset() {
      return (Asset) arguments.get("@string/argument_asset");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Segment getStringArgumentSelectedSegment() {
      return (Segment) arguments.get("@string/argument_selected_segment");
    }
  }
}
