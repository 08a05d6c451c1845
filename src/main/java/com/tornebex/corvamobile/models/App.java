/*
 * Serializable data holder for one app entry: id, name, category, a free-form settings map and
 * coordinates.
 */
package com.tornebex.corvamobile.models;

import com.tornebex.corvamobile.models.assets.Coordinates;

import java.io.Serializable;
import java.util.Map;

public class App implements Serializable {
    public Integer id;
    public String name;
    public Map<String, Object> settings;
    public String category;
    public Coordinates coordinates;
}
