/*
 * Dashboard kinds, each paired with the exact string the server uses; equalsName compares
 * case-sensitively and toString returns that string.
 */
package com.tornebex.corvamobile.models;

public enum AppSetType {
    NONE(""),
    DASHBOARD("dashboard"),
    ASSET_DASHBOARD("asset_dashboard");

    private final String name;

    AppSetType(String value) {
        this.name = value;
    }

    public boolean equalsName(String otherName) {
        return name.equals(otherName);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
