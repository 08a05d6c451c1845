/*
 * Lists the phases of a file transfer; factory methods attach a payload to the states that carry
 * one.
 */
package com.tornebex.corvamobile.models.assets.wellhub.files;

import android.net.Uri;

public enum WellhubFileLoaderState {
    PREPARING,
    STARTED,
    LOADING,
    DOWNLOAD_FINISHED,
    UPLOAD_FINISHED,
    FAILED,
    CANCELLED;

    /**
     * The payload is kept on the enum constant itself: a Double for LOADING, a Uri for
     * DOWNLOAD_FINISHED and an entry for UPLOAD_FINISHED. Each factory call overwrites the value
     * that every holder of that constant sees.
     */
    private Object value;

    /**
     * Unboxes the stored Double, which is only meaningful after loading() has set one.
     */
    public double getFraction() {
        return (double)value;
    }

    public Uri getDownloadUrl() {
        return (Uri)value;
    }

    public WellhubFileEntry getEntry() {
        return (WellhubFileEntry)value;
    }

    public static WellhubFileLoaderState preparing() {
        return WellhubFileLoaderState.PREPARING;
    }
    public static WellhubFileLoaderState started () {
        return WellhubFileLoaderState.STARTED;
    }
    public static WellhubFileLoaderState loading(double fraction) {
        WellhubFileLoaderState state = WellhubFileLoaderState.LOADING;
        state.value = fraction;
        return state;
    }
    public static WellhubFileLoaderState downloadFinished(Uri url) {
        WellhubFileLoaderState state = WellhubFileLoaderState.DOWNLOAD_FINISHED;
        state.value = url;
        return state;
    }
    public static WellhubFileLoaderState uploadFinished(WellhubFileEntry entry) {
        WellhubFileLoaderState state = WellhubFileLoaderState.UPLOAD_FINISHED;
        state.value = entry;
        return state;
    }
    public static WellhubFileLoaderState failed() {
        return WellhubFileLoaderState.FAILED;
    }
    public static WellhubFileLoaderState cancelled() {
        return WellhubFileLoaderState.CANCELLED;
    }
}
