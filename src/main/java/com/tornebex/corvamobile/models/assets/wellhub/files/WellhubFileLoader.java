/*
 * Contract for a cancellable, retryable transfer of one file entry that reports its progress
 * through state-change listeners.
 */
package com.tornebex.corvamobile.models.assets.wellhub.files;

public interface WellhubFileLoader {
    interface OnStateChangedListener {
        void onStateChanged(WellhubFileLoaderState state);
    }
    void addOnStateChangedListener(OnStateChangedListener l);
    void removeOnStateChangedListener(OnStateChangedListener l);

    WellhubFileEntry getEntry();

    void cancel();
    void retry();
}
