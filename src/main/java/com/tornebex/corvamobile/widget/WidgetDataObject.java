/*
 * Holds the per-widget snapshot kept between updates: the chosen rig, its cached well data, an
 * update time and status, a size code, an asset id and unit choices for depth, mud density and
 * directional divergence. WidgetPrefsManager stores and reads it as Gson JSON, keyed by app widget
 * id.
 */
package com.tornebex.corvamobile.widget;

import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.models.data.WellCache;
import com.tornebex.corvamobile.widget.models.WidgetUnitSystem;

import java.io.Serializable;
import java.util.Date;

public class WidgetDataObject implements Serializable {

    /**
     * Defaults to the moment the object is built.
     */
    public Date lastUpdated = new Date();

    /**
     * Starts as NORMAL until set otherwise.
     */
    public State state = State.NORMAL;

    public WellCache wellCache;

    public Asset rig;

    public int widgetSize;

    public int assetId;

    private WidgetUnitSystem depthUnits;

    private WidgetUnitSystem mudDensityUnits;

    private WidgetUnitSystem directionalDivergenceUnits;

    public WidgetDataObject() {
        // All three unit choices start as IMPERIAL. When Gson builds the object through this
        // no-argument constructor, a unit missing from the stored JSON keeps that default.
        depthUnits = mudDensityUnits = directionalDivergenceUnits = WidgetUnitSystem.IMPERIAL;
    }

    public WidgetUnitSystem getDepthUnits() {
        return depthUnits;
    }

    public void setDepthUnits(WidgetUnitSystem depthUnits) {
        this.depthUnits = depthUnits;
    }

    public WidgetUnitSystem getMudDensityUnits() {
        return mudDensityUnits;
    }

    public void setMudDensityUnits(WidgetUnitSystem mudDensityUnits) {
        this.mudDensityUnits = mudDensityUnits;
    }

    public WidgetUnitSystem getDirectionalDivergenceUnits() {
        return directionalDivergenceUnits;
    }

    public void setDirectionalDivergenceUnits(WidgetUnitSystem directionalDivergenceUnits) {
        this.directionalDivergenceUnits = directionalDivergenceUnits;
    }

    public enum State implements Serializable {
        NORMAL,
        AUTH_REQUIRED,
        ACCESS_DENIED;
    }
}
