/*
 * Wraps the filters under the JSON key notifications_filters, which is plural, unlike the Java
 * field.
 */
package com.tornebex.corvamobile.models.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationFiltersPostBody implements Serializable {

    @SerializedName("notifications_filters")
    public NotificationFiltersPost notificationFilters;

}
