/*
 * Wraps one AlertFilters under the alerts_list_filters key so it can be sent as a request body.
 */
package com.tornebex.corvamobile.models.alerts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertFiltersPostBody implements Serializable {

    @SerializedName("alerts_list_filters")
    public AlertFilters alertFilters;
}
