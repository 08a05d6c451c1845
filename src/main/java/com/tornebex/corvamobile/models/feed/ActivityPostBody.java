/*
 * Plain holder of a context and an asset id; Gson uses the field names as keys.
 */
package com.tornebex.corvamobile.models.feed;

import java.io.Serializable;

public class ActivityPostBody implements Serializable {
    public Context context;
    public Integer asset_id;
}
