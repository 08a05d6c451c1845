/*
 * Uploads one local file in three chained asynchronous steps. It asks the API for a signed upload
 * URL, PUTs the file's content to that URL with OkHttp while reporting progress, and then
 * registers the uploaded file with the API as a new entry. Each step starts the next from its
 * callback, and every outcome is published to the registered listeners through setState as a
 * WellhubFileLoaderState. Construction builds the local entry and starts the first attempt at
 * once; cancel and retry act on the same shared state and entry.
 */
package com.tornebex.corvamobile.models.assets.wellhub.files;

import android.content.Context;
import android.net.Uri;

import com.tornebex.corvamobile.models.Segment;
import com.tornebex.corvamobile.models.feed.FileSignResponseModel;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.util.FileUtils;
import com.tornebex.corvamobile.util.UriRequestBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WellhubFileUploader implements WellhubFileLoader {

    private interface UrlCallback {
        void onResponseUrl(Uri uri);
    }

    private interface UploadCallback {
        void onUploadFinished();
    }

    private Context context;

    private ApiManager apiManager;

    private String assetId;
    private Segment segment;
    private Uri localUrl;

    /**
     * Set by each successful signing in retry and read by upload; null until the first signing
     * succeeds.
     */
    private Uri signedUrl;

    /**
     * Written only under this object's lock in setState. upload and the create callback read it so
     * they stop work after a cancel or failure.
     */
    private WellhubFileLoaderState state;
    private WellhubFileEntry entry;
    private ArrayList<OnStateChangedListener> onStateChangedListeners = new ArrayList<>();

    private OkHttpClient s3UploadClient;

    /**
     * The last enqueued PUT, kept so cancel can abort it.
     */
    private Call uploadCall;

    public WellhubFileUploader(Context context, ApiManager apiManager, String assetId, Segment segment, Uri uri, String parentId) {
        this.context = context;
        this.apiManager = apiManager;
        this.assetId = assetId;
        this.segment = segment;
        this.localUrl = uri;

        this.entry = new WellhubFileEntry();
        entry.fileName = FileUtils.V2.getFileName(context, uri);
        entry.parentId = parentId;

        // The display name is the file name without its extension: "report.pdf" gives "report",
        // and a name with no dot is used unchanged.
        String displayName = "";
        String[] fileNameArray = entry.fileName.split("\\.");
        if (fileNameArray.length == 1) {
            displayName = fileNameArray[0];
        } else if (fileNameArray.length > 1) {
            for (int i = 0; i < fileNameArray.length - 1; i++) {
                displayName += fileNameArray[i];
            }
        } else {
            displayName = entry.fileName;
        }
        this.entry.displayName = displayName;

        this.state = WellhubFileLoaderState.preparing();

        setupS3Client();
        // The first attempt starts here, so listeners added later get the current state when they
        // register rather than the earlier events.
        retry();
    }

    private void setupS3Client() {
        this.s3UploadClient = new OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Listeners are notified only when the state object differs by identity. An identical object
     * is sent again only if it is the LOADING constant. Listeners run while the lock is held.
     */
    private void setState(WellhubFileLoaderState newState) {
        synchronized (this) {
            if (newState != this.state) {
                this.state = newState;
                for (OnStateChangedListener l : this.onStateChangedListeners) {
                    if (l != null) {
                        l.onStateChanged(this.state);
                    }
                }
            } else {
                if (newState == WellhubFileLoaderState.LOADING) {
                    this.state = newState;
                    for (OnStateChangedListener l : this.onStateChangedListeners) {
                        if (l != null) {
                            l.onStateChanged(this.state);
                        }
                    }
                }
            }
        }
    }

    /**
     * Succeeds only when the local file name is non-empty and the response has a non-empty signed
     * URL that parses and a file name. The entry then takes the server's file name, which
     * createRemoteFileEntry sends later. Any other outcome, including an API failure, passes null.
     */
    private void signUrl(final UrlCallback callback) {
        String fileName = FileUtils.V2.getFileName(context, localUrl);
        String mimeType = FileUtils.V2.getMimeType(context, localUrl);
        apiManager.getSignedUploadUrl(fileName, mimeType, new ApiManager.OnResponseListener<FileSignResponseModel>() {
            @Override
            public void onResponse(FileSignResponseModel response) {
                Uri signedUrl = null;
                // A parse error is swallowed, leaving signedUrl null so the null path below is
                // taken.
                try {
                    if (!response.signedUrl.isEmpty()) {
                        signedUrl = Uri.parse(response.signedUrl);
                    }
                } catch (Exception e) {
                }

                if (!entry.fileName.isEmpty() && signedUrl != null && response.fileName != null) {
                    entry.fileName = response.fileName;
                    callback.onResponseUrl(signedUrl);
                } else {
                    callback.onResponseUrl(null);
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onResponseUrl(null);
            }
        });
    }

    /**
     * Does nothing once cancelled or failed, so a cancel that arrives between signing and upload
     * stops the chain.
     */
    private void upload(final UploadCallback callback) {
        if (this.state == WellhubFileLoaderState.CANCELLED || this.state == WellhubFileLoaderState.FAILED) {
            return;
        }

        if (localUrl == null || signedUrl == null) {
            setState(WellhubFileLoaderState.failed());
            return;
        }

        // Progress callbacks are published as LOADING states; a null body ends the attempt as
        // failed.
        UriRequestBody uriRequestBody = UriRequestBody.newInstance(localUrl, context.getContentResolver(), FileUtils.V2.getMimeType(context, localUrl), new UriRequestBody.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(double progress) {
                setState(WellhubFileLoaderState.loading(progress));
            }
        });

        if (uriRequestBody == null) {
            setState(WellhubFileLoaderState.failed());
            return;
        }

        // The PUT carries a public-read ACL header and the file's MIME type as Content-Type.
        Request request = new Request.Builder()
                .url(signedUrl.toString())
                .header("x-amz-acl", "public-read")
                .header("Content-Type", FileUtils.V2.getMimeType(context, localUrl))
                .put(uriRequestBody)
                .build();

        uploadCall = s3UploadClient.newCall(request);
        uploadCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A call aborted by cancel also ends up here; it is reported as cancelled rather
                // than failed.
                if (call.isCanceled()) {
                    setState(WellhubFileLoaderState.cancelled());
                } else {
                    setState(WellhubFileLoaderState.failed());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing the body first releases the connection; the status code can still be
                // read afterwards.
                response.close();
                if (response.isSuccessful()) {
                    callback.onUploadFinished();
                } else {
                    setState(WellhubFileLoaderState.failed());
                }
            }
        });
    }

    /**
     * A cancel or failure reported while this request is in flight wins, and the response is then
     * ignored. On success the server's entry replaces the local one and is handed out with the
     * finished state.
     */
    private void createRemoteFileEntry() {
        apiManager.createWellhubRemoteFileEntry(assetId, segment, entry, new ApiManager.OnResponseListener<WellhubFileEntry>() {
            @Override
            public void onResponse(WellhubFileEntry response) {
                if (state == WellhubFileLoaderState.CANCELLED || state == WellhubFileLoaderState.FAILED) {
                    return;
                }

                entry = response;

                setState(WellhubFileLoaderState.uploadFinished(entry));
            }

            @Override
            public void onFailure(String message) {
                setState(WellhubFileLoaderState.failed());
            }
        });
    }

    /* BEGIN WellhubFileLoader implementation */

    @Override
    public WellhubFileEntry getEntry() {
        return this.entry;
    }

    @Override
    public void addOnStateChangedListener(OnStateChangedListener listener) {
        // A listener already present is not added twice. A new one immediately receives the
        // current state, so it needs no separate query.
        synchronized (this) {
            if (this.onStateChangedListeners.contains(listener)) {
                return;
            }

            this.onStateChangedListeners.add(listener);
            listener.onStateChanged(this.state);
        }
    }

    @Override
    public void removeOnStateChangedListener(OnStateChangedListener listener) {
        synchronized (this) {
            this.onStateChangedListeners.remove(listener);
        }
    }

    @Override
    public void cancel() {
        // The state is set first so that pending callbacks which check it stop. The HTTP call is
        // cancelled only if it has started and has not already been cancelled.
        setState(WellhubFileLoaderState.cancelled());
        if (uploadCall != null && uploadCall.isExecuted() && !uploadCall.isCanceled()) {
            uploadCall.cancel();
        }
    }

    @Override
    public void retry() {
        // Each retry starts from preparing and runs the whole chain again: sign, upload, then
        // create the remote entry.
        setState(WellhubFileLoaderState.preparing());

        if (localUrl == null) {
            setState(WellhubFileLoaderState.failed());
            return;
        }

        // A signed URL may have expired since an earlier attempt, so every retry signs again.
        signUrl(new UrlCallback() {
            @Override
            public void onResponseUrl(Uri uri) {
                if (uri == null) {
                    setState(WellhubFileLoaderState.failed());
                    return;
                }

                signedUrl = uri;

                upload(new UploadCallback() {
                    @Override
                    public void onUploadFinished() {
                        createRemoteFileEntry();
                    }
                });
            }
        });
    }

    /* END WellhubFileLoader implementation */

}
