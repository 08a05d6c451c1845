/*
 * Builds the envelope for one insight event: a fixed version, provider and collection, a creation
 * time in whole seconds, and the company and asset the event belongs to. It wraps an
 * InsightAppEventData payload, and Gson writes every field under the names shown.
 */
package com.tornebex.corvamobile.models.insights;

import com.tornebex.corvamobile.models.UserInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsightAppEvent implements Serializable {

    @SerializedName("version")
    public final int version;

    @SerializedName("provider")
    public final String provider;

    @SerializedName("collection")
    public final String collection;

    @SerializedName("timestamp")
    public long timestamp;

    @SerializedName("company_id")
    public int companyId;

    @SerializedName("asset_id")
    public int assetId;

    @SerializedName("data")
    public InsightAppEventData data;

    public InsightAppEvent(UserInfo userInfo, int assetId, InsightAppEventData data) {
        this.version = 1;
        this.provider = "tornebex";
        this.collection = "data.insights.events";
        // Integer division drops the milliseconds, so 12345 ms becomes 12 seconds.
        this.timestamp = System.currentTimeMillis() / 1000L;
        // A user without a company_id is filed under company 1. userInfo itself must not be null.
        if (userInfo.company_id != null) {
            this.companyId = userInfo.company_id;
        } else {
            this.companyId = 1;
        }
        this.assetId = assetId;
        this.data = data;
    }
}
