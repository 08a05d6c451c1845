/*
 * Holds the navigation arguments for the pad screen, an Asset and a Segment, in a map keyed by the
 * literal strings "@string/argument_asset" and "@string/argument_selected_segment". fromBundle
 * reads and checks both keys from a Bundle. toBundle writes them back, choosing Parcelable or
 * Serializable storage by type. Builder assembles a new set from values or from an existing
 * instance. equals, hashCode and toString all read through the two getters.
 */
package com.tornebex.corvamobile.screens.assets;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.tornebex.corvamobile.models.Segment;
import com.tornebex.corvamobile.models.assets.Asset;

import java.io.Serializable;
import java.util.HashMap;

public class PadViewFragmentArgs implements NavArgs {
    /**
     * Raw HashMap; values go in untyped and the getters cast them back to Asset and Segment.
     */
    private final HashMap arguments = new HashMap();

    private PadViewFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private PadViewFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PadViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PadViewFragmentArgs __result = new PadViewFragmentArgs();
        // Setting this class's loader lets the Bundle rebuild app classes such as Asset when it
        // unpacks its values.
        bundle.setClassLoader(PadViewFragmentArgs.class.getClassLoader());
        // Both keys are required. A missing key throws IllegalArgumentException, and so does a key
        // present with a null value, so a returned instance always holds two non-null values.
        if (bundle.containsKey("@string/argument_asset")) {
            // Checks at run time, before the value is cast, that Asset can be stored in a Bundle
            // at all.
            if (!Parcelable.class.isAssignableFrom(Asset.class) && !Serializable.class.isAssignableFrom(Asset.class)) {
                throw new UnsupportedOperationException(Asset.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns the stored object without checking its type, so a value of
            // another class fails here with ClassCastException.
            Asset stringArgumentAsset = (Asset) bundle.get("@string/argument_asset");
            if (stringArgumentAsset == null) {
                throw new IllegalArgumentException("Argument \"@string/argument_asset\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("@string/argument_asset", stringArgumentAsset);
        } else {
            throw new IllegalArgumentException("Required argument \"@string/argument_asset\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("@string/argument_selected_segment")) {
            if (!Parcelable.class.isAssignableFrom(Segment.class) && !Serializable.class.isAssignableFrom(Segment.class)) {
                throw new UnsupportedOperationException(Segment.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
            }
            Segment stringArgumentSelectedSegment = (Segment) bundle.get("@string/argument_selected_segment");
            if (stringArgumentSelectedSegment == null) {
                throw new IllegalArgumentException("Argument \"@string/argument_selected_segment\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("@string/argument_selected_segment", stringArgumentSelectedSegment);
        } else {
            throw new IllegalArgumentException("Required argument \"@string/argument_selected_segment\" is missing and does not have an android:defaultValue");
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

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("@string/argument_asset")) {
            Asset stringArgumentAsset = (Asset) arguments.get("@string/argument_asset");
            // A null value takes the putParcelable branch because casting null to Parcelable
            // cannot fail, whatever Asset's type.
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

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PadViewFragmentArgs that = (PadViewFragmentArgs) object;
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
        // Combines the two values with the usual 31 multiplier; with both values null the result
        // is 31 * (31 * 1 + 0) + 0 = 961.
        int result = 1;
        result = 31 * result + (getStringArgumentAsset() != null ? getStringArgumentAsset().hashCode() : 0);
        result = 31 * result + (getStringArgumentSelectedSegment() != null ? getStringArgumentSelectedSegment().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PadViewFragmentArgs{"
                + "StringArgumentAsset=" + getStringArgumentAsset()
                + ", StringArgumentSelectedSegment=" + getStringArgumentSelectedSegment()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the entries of an existing instance, so setters can change the copy without
         * touching the original.
         */
        public Builder(PadViewFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * The asset is checked and stored before the segment is checked, so a null segment throws
         * after the asset is already in the map of a builder that is then discarded.
         */
        public Builder(@NonNull Asset stringArgumentAsset,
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

        @NonNull
        public PadViewFragmentArgs build() {
            PadViewFragmentArgs result = new PadViewFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setStringArgumentAsset(@NonNull Asset stringArgumentAsset) {
            if (stringArgumentAsset == null) {
                throw new IllegalArgumentException("Argument \"@string/argument_asset\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("@string/argument_asset", stringArgumentAsset);
            return this;
        }

        @NonNull
        public Builder setStringArgumentSelectedSegment(@NonNull Segment stringArgumentSelectedSegment) {
            if (stringArgumentSelectedSegment == null) {
                throw new IllegalArgumentException("Argument \"@string/argument_selected_segment\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("@string/argument_selected_segment", stringArgumentSelectedSegment);
            return this;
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
    }
}
