/*
 * Holds notification filter settings under snake_case JSON keys. getDefault sets the date range to
 * ALL and turns on four content types, leaving the start and end dates null.
 */
package com.tornebex.corvamobile.models.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class NotificationFilters implements Serializable {

    public static NotificationFilters getDefault() {
        NotificationFilters notificationFilters = new NotificationFilters();
        notificationFilters.dateRangeRadioValue = DateRangeRadioValue.ALL;
        notificationFilters.contentTypes = new String[]{"activity", "comment", "like", "dashboard_app_annotation"};

        return notificationFilters;
    }

    /**
     * Six ranges, each written as its annotated string; for example, LAST_MONTH becomes lastMonth.
     * Unlike the feed enum, it adds twelve-hour, month and all options.
     */
    public enum DateRangeRadioValue {
        @SerializedName("last12hours") LAST12HOURS,
        @SerializedName("last24hours") LAST24HOURS,
        @SerializedName("last7days") LAST7DAYS,
        @SerializedName("lastMonth") LAST_MONTH,
        @SerializedName("all") ALL,
        @SerializedName("custom") CUSTOM
    }

    @SerializedName("date_range_radio_value")
    public DateRangeRadioValue dateRangeRadioValue;

    @SerializedName("start_date")
    public Date startDate;

    @SerializedName("end_date")
    public Date endDate;

    @SerializedName("content_types")
    public String contentTypes[];
}
