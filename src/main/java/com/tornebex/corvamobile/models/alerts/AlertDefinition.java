/*
 * Describes an alert rule by its level, name, description and filter logic, all held as plain
 * strings.
 */
package com.tornebex.corvamobile.models.alerts;

public class AlertDefinition {

    public String level;
    public String name;
    public String description;
    public String filter_logic;

    public AlertDefinition() {
    }

}
