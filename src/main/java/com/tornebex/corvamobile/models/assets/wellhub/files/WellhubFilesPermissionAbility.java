/*
 * Lists the abilities a files permission check can ask about; toString returns the same wire
 * string as each Gson serialized name, such as "write_to" for WRITE_TO.
 */
package com.tornebex.corvamobile.models.assets.wellhub.files;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum WellhubFilesPermissionAbility implements Serializable {
    @SerializedName("read")
    READ,

    @SerializedName("write_to")
    WRITE_TO,

    @SerializedName("sign")
    SIGN;

    @Override
    public String toString() {
        switch (this) {
            case READ: return "read";
            case WRITE_TO: return "write_to";
            case SIGN: return "sign";
            default: return "";
        }
    }
}
