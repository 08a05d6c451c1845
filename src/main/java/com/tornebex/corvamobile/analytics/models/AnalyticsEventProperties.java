/*
 * Holds one event's payload. Only sessionId is set for every event, and each other field stays
 * null unless the helper for that event kind fills it.
 */
package com.tornebex.corvamobile.analytics.models;

public class AnalyticsEventProperties {
    Long durationMs = null;

    String screenName = null;
    Long screenTimeMs = null;

    String widgetType = null;
    String widgetSize = null;

    String targetLocation = null;

    String sessionId;
    AnalyticsEventProperties(String sessionId) {
        this.sessionId = sessionId;
    }
}
