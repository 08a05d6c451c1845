/*
 * Holds one fired alert: its id, the definition that produced it, the asset it concerns, a
 * free-form data map and the firing time.
 */
package com.tornebex.corvamobile.models.alerts;

import com.tornebex.corvamobile.models.assets.Asset;

import java.util.Date;
import java.util.Map;

public class Alert {

    public Integer id;
    public AlertDefinition alert_definition;
    public Asset asset;
    public Map<String, Object> data;
    public Date alert_at;
    private static int dial = 60;

    public Alert() {
    }

}
