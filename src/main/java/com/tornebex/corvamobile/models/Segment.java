/*
 * The two segments. SerializedName sets their JSON names, and toString and fromRawString use the
 * same lowercase strings.
 */
package com.tornebex.corvamobile.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum Segment implements Serializable {
    @SerializedName("drilling")
    DRILLING,
    @SerializedName("completion")
    COMPLETION;

    /**
     * Exact, case-sensitive match, so "Drilling" or any unknown value returns null; rawValue must
     * be non-null.
     */
    public static Segment fromRawString(String rawValue) {
        if (rawValue.equals("drilling")) {
            return Segment.DRILLING;
        } else if (rawValue.equals("completion")) {
            return Segment.COMPLETION;
        } else {
            return null;
        }
    }

    @Override
    public String toString() {
        switch (this) {
            case DRILLING:
                return "drilling";
            case COMPLETION:
                return "completion";
            default:
                return null;
        }
    }
}
