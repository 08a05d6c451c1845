/*
 * Carries one int argument, an activity id stored under the literal key
 * "@string/argument_activity_id", to and from a Bundle for navigation. fromBundle and toBundle
 * both store 0 when the key is absent, so their results always hold the key. Instances come either
 * from a Bundle or from the nested Builder, whose map is copied into each built args object. That
 * map is the only state, and equals, hashCode and toString read the id through the getter.
 */
package com.tornebex.corvamobile.screens.feed.notifications;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FeedPostRootFragmentArgs implements NavArgs {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    private FeedPostRootFragmentArgs() {
    }

    private FeedPostRootFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static FeedPostRootFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FeedPostRootFragmentArgs result = new FeedPostRootFragmentArgs();
        bundle.setClassLoader(FeedPostRootFragmentArgs.class.getClassLoader());
        // The key is matched as the literal text shown; it is not resolved as a string resource.
        if (bundle.containsKey("@string/argument_activity_id")) {
            int StringArgumentActivityId;
            StringArgumentActivityId = bundle.getInt("@string/argument_activity_id");
            result.arguments.put("@string/argument_activity_id", StringArgumentActivityId);
        } else {
            // A missing key still stores 0, so args read from a Bundle always hold the key and
            // compare equal to args built with setStringArgumentActivityId(0).
            result.arguments.put("@string/argument_activity_id", 0);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public int getStringArgumentActivityId() {
        // A key that was never set reads as 0, as in fromBundle and toBundle. This can happen with a
        // Builder that skipped setStringArgumentActivityId. equals, hashCode and toString all call
        // this getter.
        Object value = arguments.get("@string/argument_activity_id");
        return value == null ? 0 : (int) value;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        if (arguments.containsKey("@string/argument_activity_id")) {
            int StringArgumentActivityId = (int) arguments.get("@string/argument_activity_id");
            result.putInt("@string/argument_activity_id", StringArgumentActivityId);
        } else {
            // Writes 0 when the key is unset, matching fromBundle, so the Bundle this returns
            // always holds the key.
            result.putInt("@string/argument_activity_id", 0);
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FeedPostRootFragmentArgs that = (FeedPostRootFragmentArgs) object;
        // Presence is compared first because the getter maps an absent key to 0; without this
        // check, args lacking the key would equal args holding 0.
        if (arguments.containsKey("@string/argument_activity_id") != that.arguments.containsKey("@string/argument_activity_id")) {
            return false;
        }
        if (getStringArgumentActivityId() != that.getStringArgumentActivityId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Equal args hash alike, since both paths read the same getter; with id 5 the result is 31
        // * 1 + 5 = 36.
        result = 31 * result + getStringArgumentActivityId();
        return result;
    }

    @Override
    public String toString() {
        return "FeedPostRootFragmentArgs{"
            + "StringArgumentActivityId=" + getStringArgumentActivityId()
            + "}";
    }

    public static class Builder {
        @SuppressWarnings("MismatchedReadAndWriteOfArray")
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Copies the entries, so later setter calls on this Builder leave the original args
         * unchanged.
         */
        public Builder(FeedPostRootFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public FeedPostRootFragmentArgs build() {
            // The constructor copies this map, so the Builder can keep changing without affecting
            // args it already built.
            FeedPostRootFragmentArgs result = new FeedPostRootFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setStringArgumentActivityId(int StringArgumentActivityId) {
            this.arguments.put("@string/argument_activity_id", StringArgumentActivityId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getStringArgumentActivityId() {
            // Casts the stored value with no default, so it expects the key to be set by
            // setStringArgumentActivityId or copied from the original args.
            return (int) arguments.get("@string/argument_activity_id");
        }
    }
}
