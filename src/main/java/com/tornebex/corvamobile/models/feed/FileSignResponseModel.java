/*
 * Gson target mapping signed_url, file_name, bucket and display_name to camelCase fields; keys
 * that are absent leave the field null.
 */
package com.tornebex.corvamobile.models.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FileSignResponseModel implements Serializable {
    @SerializedName("signed_url")
    public String signedUrl;

    @SerializedName("file_name")
    public String fileName;

    @SerializedName("bucket")
    public String bucket;

    @SerializedName("display_name")
    public String displayName;
}
