/*
 * Latitude and longitude pair stored as primitive doubles that default to zero.
 */
package com.tornebex.corvamobile.models.assets;

public class Location {
    public double latitude;
    public double longitude;
}
