/*
 * Holds the alert-list filter settings as a serializable object. SerializedName annotations on its
 * fields and enum constants give the JSON keys and string values used on the wire. getDefault
 * builds the unfiltered starting state, and AlertFiltersPostBody wraps an instance under the
 * alerts_list_filters key for sending.
 */
package com.tornebex.corvamobile.models.alerts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class AlertFilters implements Serializable {

    public enum AssetsRadioValue {
        @SerializedName("all") ALL,
        @SerializedName("filterByAsset") FILTERED
    }

    public enum DateRangeRadioValue {
        @SerializedName("last12hours") LAST12HOURS,
        @SerializedName("last24hours") LAST24HOURS,
        @SerializedName("last7days") LAST7DAYS,
        @SerializedName("lastMonth") LAST_MONTH,
        @SerializedName("all") ALL,
        @SerializedName("custom") CUSTOM
    }

    public enum ValidationRadioValue {
        @SerializedName("all") ALL,
        @SerializedName("validated") VALIDATED,
        @SerializedName("unvalidated")  NOT_VALIDATED,
        @SerializedName("invalid")  INVALIDATED
    }

    public enum ClassificationRadioValue {
        @SerializedName("all") ALL,
        @SerializedName("unclassified") UNCLASSIFIED,
        @SerializedName("true_positive")  TRUE_POSITIVE,
        @SerializedName("false_positive")  FALSE_POSITIVE
    }

    @SerializedName("assets_radio_value")
    public AssetsRadioValue assetsRadioValue;
    @SerializedName("selected_rigs_ids")
    public Integer[] selectedRigsIds;
    @SerializedName("date_range_radio_value")
    public DateRangeRadioValue dateRangeRadioValue;
    @SerializedName("start_date")
    public Date startDate;
    @SerializedName("end_date")
    public Date endDate;
    @SerializedName("validation")
    public ValidationRadioValue validation;
    /**
     * Levels are compared as plain strings; getDefault fills in lowercase info, warning and
     * critical.
     */
    @SerializedName("alert_levels")
    public String[] alertLevels;
    @SerializedName("classification")
    public ClassificationRadioValue classification;
    @SerializedName("subscription")
    public Boolean subscription;

    public static AlertFilters getDefault() {

        AlertFilters result = new AlertFilters();

        result.assetsRadioValue = AssetsRadioValue.ALL;
        // This is an empty array rather than null, so code reading selectedRigsIds can loop over
        // it without a null check while assetsRadioValue is ALL.
        result.selectedRigsIds = new Integer[0];
        result.dateRangeRadioValue = AlertFilters.DateRangeRadioValue.ALL;
        result.validation = AlertFilters.ValidationRadioValue.ALL;
        // All three levels are listed, so the default keeps every level. startDate and endDate
        // stay null because the date range is ALL.
        result.alertLevels = new String[] {"info", "warning","critical"};
        result.classification = ClassificationRadioValue.ALL;
        // This is set explicitly because the field is a boxed Boolean and would otherwise be null.
        result.subscription = false;

        return result;
    }
}
