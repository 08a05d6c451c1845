package com.tornebex.corvamobile.analytics.models;

/**
 * Body of the analytics track call: {"userId": ..., "event": ..., "properties": {...}}. The plain
 * Gson leaves null fields out.
 */
public class AnalyticsEventParams {

    String userId;
    String event;
    AnalyticsEventProperties properties;

    public AnalyticsEventParams(String userId, String event, AnalyticsEventProperties properties) {
        this.userId = userId;
        this.event = event;
        this.properties = properties;
    }
}
