/*
 * Holds one drillstring component as Gson reads it. It maps the JSON keys bit_type and stabilizer,
 * and reports whether a stabilizer value was present.
 */
package com.tornebex.corvamobile.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DrillstingComponent implements Serializable {

    public String family;
    public String material;
    @SerializedName("bit_type")
    public String bitType;
    @SerializedName("stabilizer")
    public Object stabilizer;

    /**
     * True whenever the stabilizer key held any non-null value, whatever its shape; the value's
     * content is never inspected.
     */
    public boolean hasStabilizer() {
        return stabilizer != null;
    }

    @Override
    public String toString() {
        return "DrillstingComponent{" +
                "family='" + family + '\'' +
                ", material='" + material + '\'' +
                ", bitType='" + bitType + '\'' +
                ", hasStabilizer=" + hasStabilizer() +
                '}';
    }
}
