/*
 * Describes one well on a pad as Gson reads it; boxed fields stay null when absent. Its getters
 * turn nulls into 0, clamp the last-active time to now and derive a staging percentage label. They
 * also pick a state icon by comparing the fracking and wireline timestamps.
 */
package com.tornebex.corvamobile.models.data;

import com.tornebex.corvamobile.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public class PadCacheWellItem implements Serializable {
    @SerializedName("well_id")
    public Integer id;
    @SerializedName("well_name")
    public String name;
    @SerializedName("actual_stages")
    public Integer actualStages;
    @SerializedName("total_stages")
    public Integer totalStages;
    @SerializedName("frac_fleet_name")
    public String fracFleetName;
    @SerializedName("pad_name")
    public String padName;
    @SerializedName("fracking_timestamp")
    public Long frackingTimestamp;
    @SerializedName("wireline_timestamp")
    public Long wirelineTimestamp;
    @SerializedName("last_active_at")
    public Long lastActiveAtTimestamp;

    /**
     * A well is valid only with both an id and a stage total; PadCache filters on this.
     */
    public boolean isValid() {
        return id != null && totalStages != null;
    }

    public int getActualStages() {
        if (actualStages != null) return actualStages;
        return 0;
    }

    public long getFrackingTimestamp() {
        if (frackingTimestamp != null) return frackingTimestamp;
        return 0;
    }

    public long getWirelineTimestamp() {
        if (wirelineTimestamp != null) return wirelineTimestamp;
        return 0;
    }

    /**
     * Compares against the current time in whole seconds, so lastActiveAtTimestamp is treated as
     * epoch seconds. A future value is clamped to now, and null gives 0.
     */
    public long getLastActiveAt() {
        long currentTimeStamp = System.currentTimeMillis() / 1000;

        if (lastActiveAtTimestamp == null) return 0;
        if (lastActiveAtTimestamp > currentTimeStamp) return currentTimeStamp;
        return lastActiveAtTimestamp;
    }

    /**
     * A zero or missing total returns 0 instead of dividing, and a missing actual count reads as
     * 0. For 3 of 4 stages the result is 0.75.
     */
    public double getStagingFraction() {
        if (totalStages == null || totalStages == 0) return 0;
        return (double)getActualStages() / (double)totalStages;
    }

    public String getStagingPercentageString() {
        String format = "Stg %d%%";
        // The cast truncates: 3 of 4 prints "Stg 75%", while 2 of 3 gives 66.66... and prints "Stg
        // 66%". Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        return String.format(Locale.ENGLISH, format, (int) (getStagingFraction() * 100.00));
    }

    /**
     * The later of the two timestamps picks the icon. Ties choose the fracking image, including
     * the case where both are missing and read as 0.
     */
    public int getStateImageResourceId() {
        if (getFrackingTimestamp() >= getWirelineTimestamp()) {
            return R.drawable.ic_completions_well_state_fracking;
        } else {
            return R.drawable.ic_completions_well_state_wireline;
        }
    }
}
