/*
 * Maps a stored integer unit preference to imperial or metric and back: 1 means metric, and 0 or
 * any other number falls back to imperial. getTitle gives each constant's name in uppercase.
 */
package com.tornebex.corvamobile.widget.models;

public enum WidgetUnitSystem {
    IMPERIAL,
    METRIC;

    public static WidgetUnitSystem fromRawValue(Integer value) {
        switch (value){
            case 1: return METRIC;
            case 0:
            default:
                return IMPERIAL;
        }
    }

    public int getRawValue(){
        switch (this){
            case IMPERIAL: return 0;
            case METRIC: return 1;
        }
        return 0;
    }

    public String getTitle(){
        switch (this){
            case IMPERIAL: return "IMPERIAL";
            case METRIC: return "METRIC";
        }
        return "IMPERIAL";
    }
}
