/*
 * Pairs a widget type with a size, and defines the lowercase names for both, which
 * AnalyticsService uses in its stored-count keys and in widget event properties.
 */
package com.tornebex.corvamobile.analytics.models;

public class AnalyticsWidgetItem {
    public Type getType() {
        return type;
    }

    public Size getSize() {
        return size;
    }

    private Type type;
    private Size size;

    public AnalyticsWidgetItem(Type type, Size size) {
        this.type = type;
        this.size = size;
    }

    public enum Type {
        DRILLING,
        COMPLETIONS;

        public String getName() {
            switch (this) {
                case DRILLING:
                    return "drilling";

                case COMPLETIONS:
                    return "completions";

                // Every current constant has its own case; the default gives the method a return
                // on every path so it compiles.
                default:
                    return "unknown";
            }
        }
    }

    public enum Size {
        SMALL,
        MEDIUM,
        LARGE;

        public String getName() {
            switch (this) {
                case SMALL:
                    return "small";

                case MEDIUM:
                    return "medium";

                case LARGE:
                    return "large";

                default:
                    return "unknown";
            }
        }
    }
}
