/*
 * Downloads one WellhubFileEntry through Android's DownloadManager. retry() first asks ApiManager
 * for a download link, then enqueues a request saved under the public Downloads folder. A
 * background thread polls the queued download for progress, and a broadcast receiver turns the
 * completion broadcast into DOWNLOAD_FINISHED or FAILED. Every phase goes through setState, which
 * notifies the registered listeners. The isCancelled flag makes the URL callback and the receiver
 * stop once cancel() has run.
 */
package com.tornebex.corvamobile.models.assets.wellhub.files;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.tornebex.corvamobile.network.ApiManager;

import java.util.ArrayList;

public class WellhubFileDownloader implements WellhubFileLoader {
    private interface UrlCallback {
        void onResponseUrl(Uri url);
    }

    /**
     * Last state announced to listeners; listeners added later receive it immediately.
     */
    private WellhubFileLoaderState state;
    private ArrayList<OnStateChangedListener> onStateChangedListeners = new ArrayList<>();

    private WellhubFileEntry entry;

    private boolean isCancelled = false;

    private Context context;
    private ApiManager apiManager;
    /**
     * Id returned by enqueue(); the poller, the receiver and cancel() all use it to find this
     * download.
     */
    private long downloadId;

    private DownloadManager downloadManager;
    /**
     * Looked up lazily from the stored context and cached for later calls.
     */
    private DownloadManager getDownloadManager() {
        if (downloadManager == null) {
            downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        return downloadManager;
    }

    @Override
    protected void finalize() throws Throwable {
        // Cancelling removes the queued download, and unregistering releases the receiver that the
        // constructor registered.
        cancel();
        if (context != null) {
            context.unregisterReceiver(onDownloadComplete);
        }
        super.finalize();
    }

    public WellhubFileDownloader(Context context, ApiManager apiManager, WellhubFileEntry entry) {
        this.context = context;
        this.apiManager = apiManager;
        this.entry = entry;
        state = WellhubFileLoaderState.preparing();
        // Registered before retry() starts fetching, so the completion broadcast has a receiver by
        // the time anything is enqueued.
        context.registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        retry();
    }

    private void setState(WellhubFileLoaderState state) {
        synchronized (this) {
            // Listeners hear only real changes, except for LOADING. Every loading() call returns
            // the same constant, so without this branch every progress update after the first
            // would be dropped.
            if (state != this.state) {
                this.state = state;
                for (OnStateChangedListener listener : onStateChangedListeners) {
                    if (listener != null) {
                        listener.onStateChanged(this.state);
                    }
                }
            } else if (state == WellhubFileLoaderState.LOADING) {
                this.state = state;
                for (OnStateChangedListener listener : onStateChangedListeners) {
                    if (listener != null) {
                        listener.onStateChanged(this.state);
                    }
                }
            }
        }
    }

    /**
     * Maps an API failure to a null Uri, so the callback has a single path to handle.
     */
    private void fetchUrl(UrlCallback callback) {
        apiManager.getWellhubFileDownloadLink(entry, new ApiManager.OnResponseListener<Uri>() {
            @Override
            public void onResponse(Uri response) {
                callback.onResponseUrl(response);
            }

            @Override
            public void onFailure(String message) {
                callback.onResponseUrl(null);
            }
        });
    }

    private void download(Uri url) {
        // A cancel() or a failure that arrived while the link was being fetched stops the download
        // before anything is enqueued.
        if (state == WellhubFileLoaderState.CANCELLED || state == WellhubFileLoaderState.FAILED) {
            return;
        }

        // Keeps only the last path segment, so a fileName of "reports/q1/summary.pdf" is saved as
        // summary.pdf in Downloads.
        String[] nameComponents = entry.fileName.split("/");
        String fileName = nameComponents[nameComponents.length - 1];

        DownloadManager.Request request = new DownloadManager.Request(url);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverMetered(true);
        request.setAllowedOverRoaming(true);
        request.setVisibleInDownloadsUi(true);
        request.setTitle(entry.displayName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.allowScanningByMediaScanner();

        DownloadManager downloadManager = getDownloadManager();
        // getSystemService can return null, and that case is reported as FAILED.
        if (downloadManager == null) {
            setState(WellhubFileLoaderState.failed());
            return;
        }
        downloadId = downloadManager.enqueue(request);

        // Poll the download manager for progress until the download ends
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isComplete = false;
                while (!isComplete) {
                    DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
                    Cursor cursor = getDownloadManager().query(query);
                    if (cursor.moveToFirst()) {
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        switch (status) {
                            case (DownloadManager.STATUS_SUCCESSFUL):
                                // Success only ends polling; the final DOWNLOAD_FINISHED state
                                // comes from the completion receiver.
                                isComplete = true;
                                break;
                            case (DownloadManager.STATUS_FAILED):
                                setState(WellhubFileLoaderState.failed());
                                isComplete = true;
                                break;
                            case (DownloadManager.STATUS_RUNNING):
                                long totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                                // Downloads of unknown size are skipped. With 512 of 2048 bytes
                                // done, the reported fraction is 0.25.
                                if (totalBytes > 0) {
                                    long downloadedBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                                    double fraction = (double)downloadedBytes / (double)totalBytes;
                                    setState(WellhubFileLoaderState.loading(fraction));
                                }
                                break;
                        }
                    } else {
                        // The download no longer exists, e.g. it was removed by cancel()
                        isComplete = true;
                    }
                    cursor.close();
                }
            }
        }).start();
    }

    private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // The receiver may be told about other downloads completing, so it acts only on the id
            // this instance enqueued.
            if (downloadId == WellhubFileDownloader.this.downloadId) {
                if (isCancelled) {
                    return;
                }
                // A null Uri means the finished file could not be resolved, and it is reported as
                // FAILED.
                Uri downloadedUriString = getDownloadManager().getUriForDownloadedFile(downloadId);
                if (downloadedUriString != null) {
                    setState(WellhubFileLoaderState.downloadFinished(downloadedUriString));
                } else {
                    setState(WellhubFileLoaderState.failed());
                }
            }
        }
    };

    @Override
    public void addOnStateChangedListener(OnStateChangedListener l) {
        synchronized (this) {
            // Adding the same listener twice has no effect, and a new listener is told the current
            // state right away.
            if (onStateChangedListeners.contains(l)) {
                return;
            }
            onStateChangedListeners.add(l);
            l.onStateChanged(state);
        }
    }

    @Override
    public void removeOnStateChangedListener(OnStateChangedListener l) {
        synchronized (this) {
            onStateChangedListeners.remove(l);
        }
    }

    @Override
    public WellhubFileEntry getEntry() {
        return entry;
    }

    @Override
    public void cancel() {
        // The flag is set first so that the URL callback and the completion receiver ignore
        // results arriving after cancelling.
        isCancelled = true;
        getDownloadManager().remove(downloadId);
        setState(WellhubFileLoaderState.cancelled());
    }

    @Override
    public void retry() {
        // Clears any earlier cancel and restarts from PREPARING. The constructor calls this, so
        // fetching begins as soon as the object is created.
        isCancelled = false;
        setState(WellhubFileLoaderState.preparing());
        fetchUrl(new UrlCallback() {
            @Override
            public void onResponseUrl(Uri url) {
                // A failed link fetch is reported even if the loader was cancelled in the
                // meantime.
                if (url == null) {
                    setState(WellhubFileLoaderState.failed());
                    return;
                }
                if (isCancelled) {
                    return;
                }
                setState(WellhubFileLoaderState.started());
                download(url);
            }
        });
    }
}
