/*
 * Holds a download URL as text and parses it into an Android Uri on each getUrl() call.
 */
package com.tornebex.corvamobile.models.assets.wellhub.files;

import android.net.Uri;

import java.io.Serializable;

public class WellhubFileDownloadLink implements Serializable {
    public String url;
    public Uri getUrl() {
        return Uri.parse(url);
    }
}
