/*
 * Request body that Gson writes as current_segment with the segment's lowercase name, e.g.
 * "drilling"; segment must be non-null.
 */
package com.tornebex.corvamobile.models;

import com.google.gson.annotations.SerializedName;

public class PatchCurrentSegmentRequest {

    @SerializedName("current_segment")
    private String currentSegment;

    public PatchCurrentSegmentRequest(Segment segment) {
        this.currentSegment = segment.toString().toLowerCase();
    }
}
