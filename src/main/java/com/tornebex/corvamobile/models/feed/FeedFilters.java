/*
 * Holds feed filter settings that Gson maps to snake_case keys, with each radio enum written as
 * its annotated string. getDefault gives the starting state: the last 24 hours, all assets, all
 * users, empty rig and user selections and nineteen content types. Its dates and company id stay
 * null.
 */
package com.tornebex.corvamobile.models.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class FeedFilters implements Serializable {

    public static FeedFilters getDefault() {
        FeedFilters feedFilters = new FeedFilters();
        feedFilters.dateRangeRadioValue = DateRangeRadioValue.LAST24HOURS;
        feedFilters.assetsRadioValue = AssetsRadioValue.ALL;
        feedFilters.usersRadioValue = UsersRadioValue.ALL;
        // Empty arrays rather than null, so code reading the selections can take length or iterate
        // without a null check.
        feedFilters.selectedRigsIds = new Integer[0];
        feedFilters.selectedUsersIds = new Integer[0];
        // The default turns on these nineteen content types, each sent as written in
        // content_types.
        feedFilters.contentTypes = new String[]{
                "alert", "app_annotation", "post", "bha",
                "daily_cost", "document", "driller_memo", "fluid_report",
                "npt_event", "operation_summary", "operational_note", "survey_station", "well_plan",
                "completion_operational_note", "completion_npt_event", "completion_operation_summary",
                "completion_actual_stage", "completion_daily_cost", "completion_document"
        };
        return feedFilters;
    }

    /**
     * Written as the annotated strings; for example, LAST7DAYS becomes last7days. An unknown
     * string is read back by Gson as null.
     */
    public enum DateRangeRadioValue {
        @SerializedName("last24hours") LAST24HOURS,
        @SerializedName("last7days") LAST7DAYS,
        @SerializedName("custom") CUSTOM,
    }

    /**
     * FILTERED is written as filterByAsset, not as its constant name.
     */
    public enum AssetsRadioValue {
        @SerializedName("all") ALL,
        @SerializedName("filterByAsset") FILTERED
    }

    /**
     * FILTERED is written as filterByUser, so it differs from the asset enum's string even though
     * the constants share a name.
     */
    public enum UsersRadioValue {
        @SerializedName("all") ALL,
        @SerializedName("filterByUser") FILTERED
    }

    @SerializedName("date_range_radio_value")
    public DateRangeRadioValue dateRangeRadioValue;

    @SerializedName("start_date")
    public Date startDate;

    @SerializedName("end_date")
    public Date endDate;

    @SerializedName("assets_radio_value")
    public AssetsRadioValue assetsRadioValue;

    @SerializedName("company_id")
    public Integer companyId;

    @SerializedName("selected_rigs_ids")
    public Integer selectedRigsIds[];

    @SerializedName("users_radio_value")
    public UsersRadioValue usersRadioValue;

    @SerializedName("selected_user_ids")
    public Integer selectedUsersIds[];

    @SerializedName("content_types")
    public String contentTypes[];

}
