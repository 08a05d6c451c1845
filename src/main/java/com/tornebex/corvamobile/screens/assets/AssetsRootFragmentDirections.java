/*
 * Navigation directions for leaving the assets screen toward pad details, carrying an Asset and a
 * Segment. ActionPadDetails keeps its arguments in a map keyed by the literal strings
 * "@string/argument_asset" and "@string/argument_selected_segment". It rejects nulls on entry and
 * copies the values into a Bundle when the navigation library asks for arguments. equals and
 * hashCode use the two values plus the action id.
 */
package com.tornebex.corvamobile.screens.assets;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.Segment;
import com.tornebex.corvamobile.models.assets.Asset;

import java.io.Serializable;
import java.util.HashMap;

public class AssetsRootFragmentDirections {
  private AssetsRootFragmentDirections() {
  }

  @NonNull
  public static ActionPadDetails actionPadDetails(@NonNull Asset stringArgumentAsset,
      @NonNull Segment stringArgumentSelectedSegment) {
    // Both arguments are required; a null one throws from the constructor.
    return new ActionPadDetails(stringArgumentAsset, stringArgumentSelectedSegment);
  }

  public static class ActionPadDetails implements NavDirections {
    /**
     * Raw map holding the two arguments. Keys are checked with containsKey, and values are cast
     * back to their types when read.
     */
    private final HashMap arguments = new HashMap();

    private ActionPadDetails(@NonNull Asset stringArgumentAsset,
        @NonNull Segment stringArgumentSelectedSegment) {
      // Each argument is checked before it is stored, so a half-filled map is never left behind.
      if (stringArgumentAsset == null) {
        throw new IllegalArgumentException("Argument \"@string/argument_asset\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("@string/argument_asset", stringArgumentAsset);
      if (stringArgumentSelectedSegment == null) {
        throw new IllegalArgumentException("Argument \"@string/argument_selected_segment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("@string/argument_selected_segment", stringArgumentSelectedSegment);
    }

    @NonNull
    public ActionPadDetails setStringArgumentAsset(@NonNull Asset stringArgumentAsset) {
      if (stringArgumentAsset == null) {
        throw new IllegalArgumentException("Argument \"@string/argument_asset\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("@string/argument_asset", stringArgumentAsset);
      return this;
    }

    @NonNull
    public ActionPadDetails setStringArgumentSelectedSegment(
        @NonNull Segment stringArgumentSelectedSegment) {
      if (stringArgumentSelectedSegment == null) {
        throw new IllegalArgumentException("Argument \"@string/argument_selected_segment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("@string/argument_selected_segment", stringArgumentSelectedSegment);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_pad_details;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("@string/argument_asset")) {
        Asset stringArgumentAsset = (Asset) arguments.get("@string/argument_asset");
        // The choice depends on the declared class, not the runtime object: if Asset implements
        // Parcelable, it is written with putParcelable. A null value also takes this branch, since
        // casting null to Parcelable succeeds.
        if (Parcelable.class.isAssignableFrom(Asset.class) || stringArgumentAsset == null) {
          __result.putParcelable("@string/argument_asset", (Parcelable) Parcelable.class.cast(stringArgumentAsset));
        } else if (Serializable.class.isAssignableFrom(Asset.class)) {
          __result.putSerializable("@string/argument_asset", (Serializable) Serializable.class.cast(stringArgumentAsset));
        } else {
          // Reached only when Asset is neither Parcelable nor Serializable, and then any call to
          // getArguments fails.
          throw new UnsupportedOperationException(Asset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("@string/argument_selected_segment")) {
        Segment stringArgumentSelectedSegment = (Segment) arguments.get("@string/argument_selected_segment");
        // Same type-based choice as above, applied to Segment.
        if (Parcelable.class.isAssignableFrom(Segment.class) || stringArgumentSelectedSegment == null) {
          __result.putParcelable("@string/argument_selected_segment", (Parcelable) Parcelable.class.cast(stringArgumentSelectedSegment));
        } else if (Serializable.class.isAssignableFrom(Segment.class)) {
          __result.putSerializable("@string/argument_selected_segment", (Serializable) Serializable.class.cast(stringArgumentSelectedSegment));
        } else {
          throw new UnsupportedOperationException(Segment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Asset getStringArgumentAsset() {
      // Returns null only if the key was never stored, which the constructor prevents.
      return (Asset) arguments.get("@string/argument_asset");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Segment getStringArgumentSelectedSegment() {
      return (Segment) arguments.get("@string/argument_selected_segment");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPadDetails that = (ActionPadDetails) object;
      // Checks that the key is present on both sides as well as the values, so a missing entry
      // never matches a stored null.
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
      // Action ids are compared last; all instances of this class return the same id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier hash. With both values null and action id A, the result is
      // ((1*31+0)*31+0)*31+A = 29791+A.
      result = 31 * result + (getStringArgumentAsset() != null ? getStringArgumentAsset().hashCode() : 0);
      result = 31 * result + (getStringArgumentSelectedSegment() != null ? getStringArgumentSelectedSegment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPadDetails(actionId=" + getActionId() + "){"
          + "StringArgumentAsset=" + getStringArgumentAsset()
          + ", StringArgumentSelectedSegment=" + getStringArgumentSelectedSegment()
          + "}";
    }
  }
}
