/*
 * Serializable wrapper for the ordered list of drillstring components; the list stays null until
 * assigned.
 */
package com.tornebex.corvamobile.models.data;

import java.io.Serializable;
import java.util.ArrayList;

public class Drillstring implements Serializable {
    public ArrayList<DrillstingComponent> components;
}
