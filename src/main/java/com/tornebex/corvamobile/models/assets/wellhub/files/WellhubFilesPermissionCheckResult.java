/*
 * Gson model for a permission check answer, whose "active" field says whether the permission
 * holds.
 */
package com.tornebex.corvamobile.models.assets.wellhub.files;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WellhubFilesPermissionCheckResult implements Serializable {
    @SerializedName("active")
    public boolean isActive;
}
