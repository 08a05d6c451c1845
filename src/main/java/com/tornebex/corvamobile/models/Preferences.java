/*
 * Plain holder of notification toggles and alert level names, keyed by a preferences id.
 */
package com.tornebex.corvamobile.models;

import java.util.List;

public class Preferences {
    public int id;
    public boolean messaging_notifications_enabled;
    public boolean push_notifications_enabled;
    public List<String> alert_levels;
}
