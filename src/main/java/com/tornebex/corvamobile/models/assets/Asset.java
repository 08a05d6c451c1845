/*
 * Models a rig, well, pad, fleet or other asset with links to its parent, active child, pad wells,
 * frac fleet, company and location. getType turns the raw asset_type string into an AssetType.
 * That enum's toString gives back the lowercase code, and getTabName gives a display label.
 * Equality and hashing use only asset_id and asset_type, so separately loaded copies of the same
 * asset count as equal in sets and maps.
 */
package com.tornebex.corvamobile.models.assets;

import com.tornebex.corvamobile.models.Company;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class Asset implements Serializable {

    /**
     * id and asset_id are separate fields; equals and hashCode look only at asset_id.
     */
    public Integer id;
    public String status;
    public String name;
    public String asset_type;
    public Integer asset_id;
    public Asset parentAsset;
    public Asset activeChild;
    public Asset pad;
    public List<Asset> padAllWells;
    public List<Asset> padActiveWells;
    public Company company;
    public Integer current_pad_id;
    public Integer current_frac_fleet_id;
    public Asset fracFleet;
    public Location location;
    public boolean current;


    public Asset getActiveWell() {
        if (activeChild != null) return activeChild;
        return null;
    }

    /**
     * Get Asset Type Enum
     */
    public AssetType getType() {
        return AssetType.parse(asset_type);
    }

    /**
     * Get Full Name For Rig, Well row either Rig name or Rig Name - Well Name
     */
    public String getFullName() {
        String res = name;
        // For example, name Rig 7 with an active child named Well A gives Rig 7 - Well A. Without
        // an active child the result is the name alone, which may be null.
        if (getActiveWell() != null) res += " - " + getActiveWell().name;
        return res;
    }

    public enum AssetType implements Serializable {
        UNDEFINED,
        RIG,
        WELL,
        FRAC_FLEET,
        PROGRAM,
        DRILLOUT,
        PAD,
        FAVORITE,
        ;

        /**
         * Matching ignores case. active_well also maps to WELL, while null and any other string,
         * including program and favorite, give UNDEFINED.
         */
        static AssetType parse(String assetType) {
            if (assetType == null) return UNDEFINED;
            if (assetType.toLowerCase().equals("rig")) return RIG;
            if (assetType.toLowerCase().equals("well")) return WELL;
            if (assetType.toLowerCase().equals("active_well")) return WELL;
            if (assetType.toLowerCase().equals("pad")) return PAD;
            if (assetType.toLowerCase().equals("frac_fleet")) return FRAC_FLEET;
            if (assetType.toLowerCase().equals("drillout_unit")) return DRILLOUT;
            return UNDEFINED;
        }

        @Override
        public String toString() {
            // PROGRAM, FAVORITE and UNDEFINED all yield an empty string, so passing PROGRAM or
            // FAVORITE through toString and then parse comes back as UNDEFINED.
            switch (this) {
                case RIG: return "rig";
                case WELL: return "well";
                case PAD: return "pad";
                case DRILLOUT: return "drillout_unit";
                case FRAC_FLEET: return "frac_fleet";
                default: return "";
            }
        }

        public String getTabName() {
            switch (this) {
                case RIG: return "Rigs";
                case WELL: return "Wells";
                case PAD: return "Pads";
                case DRILLOUT: return "Drillout Units";
                case FRAC_FLEET: return "Frac Fleets";
                case FAVORITE: return "Favorites";
                default: return "";
            }
        }
    }

    // just compare id and type
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        Asset otherAsset = (Asset) other;
        // Two assets with a null asset_id and the same type are equal, because Objects.equals
        // treats two nulls as equal.
        return Objects.equals(this.asset_id, otherAsset.asset_id) && Objects.equals(this.asset_type, otherAsset.asset_type);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal assets always produce the same
        // hash.
        return Objects.hash(asset_id, asset_type);
    }

}
