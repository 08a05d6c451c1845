/*
 * Models a cached well snapshot, mapped from JSON by Gson, with a rig section and a data section.
 * The data section splits into operational note, WITS depths, formation, mud, BHA, directional and
 * rotary parts. The getters flatten this tree and return null whenever any object along the path
 * is missing, so callers need no null checks of their own.
 */
package com.tornebex.corvamobile.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class WellCache implements Serializable {

    /**
     * Either section may be null when absent from the JSON; every getter below checks before
     * reading.
     */
    public RigObject rig;
    public DataObject data;

    public String getRigName() {
        return rig != null ? rig.name : null;
    }

    public String getWellName() {
        return rig != null ? rig.wellName : null;
    }

    /**
     * Returns the boxed value unchanged. Unlike PadCacheWellItem there is no clamping, and a
     * missing value stays null instead of becoming 0.
     */
    public Long getLastActiveAt() {
        if (rig != null) {
            return rig.lastActiveAt;
        }
        return null;
    }

    /**
     * Each data getter checks data and then the specific sub-object; a snapshot with data but no
     * wits gives null here without throwing.
     */
    public Double getHoleDepth() {
        return data != null && data.wits != null ? data.wits.holeDepth : null;
    }

    public Double getBitDepth() {
        return data != null && data.wits != null ? data.wits.bitDepth : null;
    }

    public Integer getDrillstringId() {
        return data != null && data.bha != null ? data.bha.drillstringId : null;
    }

    /**
     * Hands back the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public ArrayList<DrillstingComponent> getBhaComponents() {
        return data != null && data.bha != null ? data.bha.components : null;
    }

    public String getMudType() {
        return data != null && data.mud != null ? data.mud.type : null;
    }

    public Double getMudDensity() {
        return data != null && data.mud != null ? data.mud.density : null;
    }

    public Double getDirectionalDistance() {
        return data != null && data.directional != null ? data.directional.distance : null;
    }

    public Double getDirectionalAhead() {
        return data != null && data.directional != null ? data.directional.ahead : null;
    }

    public Double getDirectionalRight() {
        return data != null && data.directional != null ? data.directional.right : null;
    }

    public String getFormationDetails() {
        return data != null && data.formation != null ? data.formation.details : null;
    }

    public String getOperationalNote() {
        return data != null && data.operationalNote != null ? data.operationalNote.details : null;
    }

    public String getRotaryDetails() {
        return data != null && data.rotary != null ? data.rotary.details : null;
    }

    /**
     * The nested classes are inner, not static, so each instance holds a reference to an enclosing
     * WellCache, and Java serialization of one also writes the enclosing object it refers to.
     */
    public class RigObject implements Serializable {
        @SerializedName("name")
        public String name;
        @SerializedName("last_active_at")
        public Long lastActiveAt;
        @SerializedName("well_name")
        public String wellName;
    }

    public class DataObject implements Serializable {
        @SerializedName("operational_note")
        public OperationalNoteObject operationalNote;
        public WitsObject wits;
        public FormationObject formation;
        public MudObject mud;
        public BhaObject bha;
        public DirectionalObject directional;
        public RotaryObject rotary;
    }

    public class OperationalNoteObject implements Serializable {
        @SerializedName("details")
        public String details;
    }

    public class WitsObject implements Serializable {
        @SerializedName("hole_depth")
        public Double holeDepth;
        @SerializedName("bit_depth")
        public Double bitDepth;
    }

    public class FormationObject implements Serializable {
        @SerializedName("details")
        public String details;
    }

    /**
     * Reads the keys density and type, unlike Mud.Data, which uses mud_density and mud_type.
     */
    public class MudObject implements Serializable {
        @SerializedName("density")
        public Double density;
        @SerializedName("type")
        public String type;
    }

    public class BhaObject implements Serializable {
        @SerializedName("drillstring_id")
        public Integer drillstringId;
        @SerializedName("components")
        public ArrayList<DrillstingComponent> components;
    }

    public class DirectionalObject implements Serializable {
        @SerializedName("distance")
        public Double distance;
        @SerializedName("ahead")
        public Double ahead;
        @SerializedName("right")
        public Double right;
    }

    public class RotaryObject implements Serializable {
        @SerializedName("details")
        public String details;
    }
}
