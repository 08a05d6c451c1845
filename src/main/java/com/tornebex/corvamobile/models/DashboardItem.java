/*
 * One element of the dashboards list; Gson fills dashboard from the JSON "attributes" object.
 */
package com.tornebex.corvamobile.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DashboardItem implements Serializable {

    @SerializedName("attributes")
    public AppSet dashboard;
}
