/*
 * Serializable dashboard description read from JSON, with fields mapped by name except owner_type.
 * Helper getters turn the raw strings into an ownership flag, a Wellhub check, a bundled icon
 * drawable and a typed AppSetType. Equality and hashing use only id.
 */
package com.tornebex.corvamobile.models;

import com.tornebex.corvamobile.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppSet implements Serializable {

    /**
     * Sentinel that getDrawableId returns when icon is null or is not one of the known keys.
     */
    public static final int EMPTY_DRAWABLE_ID = -1;

    public Integer id;

    public String name;

    public String slug;

    public String type;

    public String icon;

    public Integer order;

    @SerializedName("owner_type")
    public String ownerType;

    /**
     * Case-insensitive match on "user", so "User" gives true; ownerType must be non-null.
     */
    public boolean getIsUserOwner() {
        return this.ownerType.toLowerCase().equals("user");
    }

    private static final String WELLHUB_DASHBOARD_NAME = "wellhub";
    /**
     * Compares the lower-cased name with "wellhub", so "WellHub" matches but "wellhub dashboard"
     * does not; name must be non-null.
     */
    public boolean getIsWellhub() {
        return this.name.toLowerCase().equals(AppSet.WELLHUB_DASHBOARD_NAME);
    }

    /**
     * Maps the icon key to a drawable using exact, case-sensitive matches, so "Overview" falls
     * through to EMPTY_DRAWABLE_ID.
     */
    public int getDrawableId() {
        if (this.icon == null) {
            return AppSet.EMPTY_DRAWABLE_ID;
        } else if (this.icon.equals("overview")) {
            return R.drawable.ic_icon_overview;
        } else if (this.icon.equals("torqueAndDrag")) {
            return R.drawable.ic_icon_torque;
        } else if (this.icon.equals("drilling-efficiency")) {
            return R.drawable.ic_icon_efficiency;
        } else if (this.icon.equals("traces")) {
            return R.drawable.ic_icon_traces;
        } else if (this.icon.equals("settings")) {
            return R.drawable.ic_icon_settings;
        } else if (this.icon.equals("hydraulics")) {
            return R.drawable.ic_icon_cleaning;
        } else if (this.icon.equals("directional")) {
            return R.drawable.ic_icon_directional;
        } else if (this.icon.equals("circulation")) {
            return R.drawable.ic_icon_loss;
        } else if (this.icon.equals("pdm")) {
            return R.drawable.ic_icon_motor;
        } else if (this.icon.equals("dynamics")) {
            return R.drawable.ic_icon_vibration;
        } else if (this.icon.equals("wellbore-stability")) {
            return R.drawable.icon_wellbore;
        } else {
            return AppSet.EMPTY_DRAWABLE_ID;
        }
    }

    /**
     * Matches the raw type exactly against each AppSetType string; null, empty or unknown values
     * all give NONE.
     */
    public AppSetType getType() {
        if (this.type != null) {
            if (AppSetType.DASHBOARD.equalsName(this.type)) {
                return AppSetType.DASHBOARD;
            } else if (AppSetType.ASSET_DASHBOARD.equalsName(this.type)) {
                return AppSetType.ASSET_DASHBOARD;
            }
        }
        return AppSetType.NONE;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (this == o) return true;
        // Accepts AppSet or any subclass, so objects of different subclasses with the same id are
        // equal.
        if (!AppSet.class.isAssignableFrom(o.getClass())) return false;
        final AppSet other = (AppSet) o;
        return this.id.equals(other.id);
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, matching equals; a null id hashes to 0.
        return this.id != null ? this.id.hashCode() : 0;
    }
}
