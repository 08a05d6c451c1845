/*
 * Response whose data key holds the list of assets.
 */
package com.tornebex.corvamobile.models.assets;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AssetsResponse implements Serializable {
    @SerializedName("data")
    public List<Asset> assetList;
}
