/*
 * Wraps FeedFilters under the JSON key feed_filters for sending.
 */
package com.tornebex.corvamobile.models.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedFiltersPostBody implements Serializable {
    @SerializedName("feed_filters")
    public FeedFilters feedFilters;
}
