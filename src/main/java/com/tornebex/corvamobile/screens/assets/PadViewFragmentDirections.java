/*
 * Builds the navigation action from the pad screen to asset details. It carries the same two
 * arguments as PadViewFragmentArgs, an Asset and a Segment, under the same literal keys.
 * actionAssetDetails is the only way to create an ActionAssetDetails, and it demands both values.
 * The setters may replace them, and getArguments turns the map into a Bundle when the action is
 * navigated. getActionId ties the action to R.id.action_asset_details, and equality and hashing
 * include that id as well as the arguments.
 */
package com.tornebex.corvamobile.screens.assets;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.Segment;
import com.tornebex.corvamobile.models.assets.Asset;

import java.io.Serializable;
import java.util.HashMap;

public class PadViewFragmentDirections {
    /**
     * Private constructor: the class only offers static factory methods.
     */
    private PadViewFragmentDirections() {
    }

    @NonNull
    public static ActionAssetDetails actionAssetDetails(@NonNull Asset stringArgumentAsset,
                                                        @NonNull Segment stringArgumentSelectedSegment) {
        return new ActionAssetDetails(stringArgumentAsset, stringArgumentSelectedSegment);
    }

    public static class ActionAssetDetails implements NavDirections {
        /**
         * Untyped map of argument values. Both keys are set in the constructor and never removed,
         * and every setter rejects null, so the getters never return null.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionAssetDetails(@NonNull Asset stringArgumentAsset,
                                   @NonNull Segment stringArgumentSelectedSegment) {
            if (stringArgumentAsset == null) {
                throw new IllegalArgumentException("Argument \"@string/argument_asset\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("@string/argument_asset", stringArgumentAsset);
            if (stringArgumentSelectedSegment == null) {
                throw new IllegalArgumentException("Argument \"@string/argument_selected_segment\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("@string/argument_selected_segment", stringArgumentSelectedSegment);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAssetDetails setStringArgumentAsset(@NonNull Asset stringArgumentAsset) {
            if (stringArgumentAsset == null) {
                throw new IllegalArgumentException("Argument \"@string/argument_asset\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("@string/argument_asset", stringArgumentAsset);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAssetDetails setStringArgumentSelectedSegment(
                @NonNull Segment stringArgumentSelectedSegment) {
            if (stringArgumentSelectedSegment == null) {
                throw new IllegalArgumentException("Argument \"@string/argument_selected_segment\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("@string/argument_selected_segment", stringArgumentSelectedSegment);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("@string/argument_asset")) {
                Asset stringArgumentAsset = (Asset) arguments.get("@string/argument_asset");
                // The null case lands on putParcelable because a cast of null always succeeds.
                if (Parcelable.class.isAssignableFrom(Asset.class) || stringArgumentAsset == null) {
                    __result.putParcelable("@string/argument_asset", (Parcelable) Parcelable.class.cast(stringArgumentAsset));
                } else if (Serializable.class.isAssignableFrom(Asset.class)) {
                    __result.putSerializable("@string/argument_asset", (Serializable) Serializable.class.cast(stringArgumentAsset));
                } else {
                    throw new UnsupportedOperationException(Asset.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("@string/argument_selected_segment")) {
                Segment stringArgumentSelectedSegment = (Segment) arguments.get("@string/argument_selected_segment");
                if (Parcelable.class.isAssignableFrom(Segment.class) || stringArgumentSelectedSegment == null) {
                    __result.putParcelable("@string/argument_selected_segment", (Parcelable) Parcelable.class.cast(stringArgumentSelectedSegment));
                } else if (Serializable.class.isAssignableFrom(Segment.class)) {
                    __result.putSerializable("@string/argument_selected_segment", (Serializable) Serializable.class.cast(stringArgumentSelectedSegment));
                } else {
                    throw new UnsupportedOperationException(Segment.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Asset getStringArgumentAsset() {
            return (Asset) arguments.get("@string/argument_asset");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Segment getStringArgumentSelectedSegment() {
            return (Segment) arguments.get("@string/argument_selected_segment");
        }

        @Override
        public int getActionId() {
            return R.id.action_asset_details;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAssetDetails that = (ActionAssetDetails) object;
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getStringArgumentAsset() != null ? getStringArgumentAsset().hashCode() : 0);
            result = 31 * result + (getStringArgumentSelectedSegment() != null ? getStringArgumentSelectedSegment().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id followed by both arguments, using the values' own toString.
            return "ActionAssetDetails(actionId=" + getActionId() + "){"
                    + "StringArgumentAsset=" + getStringArgumentAsset()
                    + ", StringArgumentSelectedSegment=" + getStringArgumentSelectedSegment()
                    + "}";
        }
    }
}
