/*
 * Mud readings nest under a data object. Both fields are boxed, so a missing mud_type or
 * mud_density stays null instead of defaulting.
 */
package com.tornebex.corvamobile.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Mud implements Serializable {

    public Data data;

    public static class Data implements Serializable {
        @SerializedName("mud_type")
        public String mud_type;
        @SerializedName("mud_density")
        public Double mud_density;
    }
}
