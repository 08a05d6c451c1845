/*
 * Names the analytics events the app sends and builds each one's payload. Each constant carries
 * one mutable AnalyticsEventProperties field. Every static helper overwrites that field on the
 * shared constant and returns the constant itself, so building a second event of the same kind
 * replaces the first one's properties, and the caller must read the name and properties before
 * then. getName and debugDescription only read the current state.
 */
package com.tornebex.corvamobile.analytics.models;

import com.google.gson.Gson;

public enum AnalyticsEvent {
    SESSION_START,
    SESSION_END,
    SCREEN_APPEAR,
    SCREEN_DISAPPEAR,
    WIDGET_ADDED,
    WIDGET_REMOVED,
    CHANGELOG_POPUP_LEARN_MORE,
    CHANGELOG_POPUP_CLOSED;

    /**
     * Put before every label, e.g. WIDGET_ADDED is sent as "Mobile App - Widget Added".
     */
    private final String namePrefix = "Mobile App - ";
    /**
     * Null until a helper for this constant has run; after that it holds the values from the
     * latest helper call.
     */
    private AnalyticsEventProperties properties;

    public String getName() {
        // Starts empty, so a constant that has no case below is named by the prefix alone.
        String format = "";
        switch (this) {
            case SESSION_START:
                format = "Session Start";
                break;
            case SESSION_END:
                format = "Session End";
                break;
            case SCREEN_APPEAR:
                format = "Screen Appear";
                break;
            case SCREEN_DISAPPEAR:
                format = "Screen Disappear";
                break;
            case WIDGET_ADDED:
                format = "Widget Added";
                break;
            case WIDGET_REMOVED:
                format = "Widget Removed";
                break;
            case CHANGELOG_POPUP_LEARN_MORE:
                format = "Changelog Popup Learn More";
                break;
            case CHANGELOG_POPUP_CLOSED:
                format = "Changelog Popup Closed";
                break;
        }

        return String.format("%s%s", namePrefix, format);
    }

    public AnalyticsEventProperties getProperties() {
        return properties;
    }

    /**
     * Uses a fresh default Gson, which leaves out null fields, so the description shows only the
     * properties this event kind set.
     */
    public String debugDescription() {
        Gson gson = new Gson();
        return String.format("Event: %s, Params: %s", getName(), gson.toJson(properties));
    }

    // helpers

    public static AnalyticsEvent sessionStart(String sessionId) {
        AnalyticsEvent event = AnalyticsEvent.SESSION_START;
        event.properties = new AnalyticsEventProperties(sessionId);
        return event;
    }

    public static AnalyticsEvent sessionEnd(String sessionId, long durationMs) {
        AnalyticsEvent event = AnalyticsEvent.SESSION_END;
        event.properties = new AnalyticsEventProperties(sessionId);
        event.properties.durationMs = durationMs;
        return event;
    }

    public static  AnalyticsEvent screenAppear(String sessionId, String screenName) {
        AnalyticsEvent event = AnalyticsEvent.SCREEN_APPEAR;
        event.properties = new AnalyticsEventProperties(sessionId);
        event.properties.screenName = screenName;
        return event;
    }

    /**
     * Shares screenTimeMs with CHANGELOG_POPUP_CLOSED; only the event name tells the two apart.
     */
    public static AnalyticsEvent screenDisappear(String sessionId, String screenName, long screenTimeMs) {
        AnalyticsEvent event = AnalyticsEvent.SCREEN_DISAPPEAR;
        event.properties = new AnalyticsEventProperties(sessionId);
        event.properties.screenName = screenName;
        event.properties.screenTimeMs = screenTimeMs;
        return event;
    }

    public static AnalyticsEvent widgetAdded(String sessionId, String widgetType, String widgetSize) {
        AnalyticsEvent event = AnalyticsEvent.WIDGET_ADDED;
        event.properties = new AnalyticsEventProperties(sessionId);
        event.properties.widgetType = widgetType;
        event.properties.widgetSize = widgetSize;
        return event;
    }

    public static AnalyticsEvent widgetRemoved(String sessionId, String widgetType, String widgetSize) {
        AnalyticsEvent event = AnalyticsEvent.WIDGET_REMOVED;
        event.properties = new AnalyticsEventProperties(sessionId);
        event.properties.widgetType = widgetType;
        event.properties.widgetSize = widgetSize;
        return event;
    }

    public static AnalyticsEvent changelogPopupLearnMore(String sessionId, String targetLocation) {
        AnalyticsEvent event = AnalyticsEvent.CHANGELOG_POPUP_LEARN_MORE;
        event.properties = new AnalyticsEventProperties(sessionId);
        event.properties.targetLocation = targetLocation;
        return event;
    }

    public static AnalyticsEvent changelogPopupClosed(String sessionId, long screenTimeMs) {
        AnalyticsEvent event = AnalyticsEvent.CHANGELOG_POPUP_CLOSED;
        event.properties = new AnalyticsEventProperties(sessionId);
        event.properties.screenTimeMs = screenTimeMs;
        return event;
    }
}
