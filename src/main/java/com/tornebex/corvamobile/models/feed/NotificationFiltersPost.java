/*
 * Same keys as NotificationFilters, except the dates are strings, so the caller must format them
 * before filling this in. It reuses the enum from NotificationFilters.
 */
package com.tornebex.corvamobile.models.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationFiltersPost implements Serializable {

    @SerializedName("start_date")
    public String startDate;

    @SerializedName("end_date")
    public String endDate;

    @SerializedName("date_range_radio_value")
    public NotificationFilters.DateRangeRadioValue dateRangeRadioValue;

    @SerializedName("content_types")
    public String contentTypes[];
}
