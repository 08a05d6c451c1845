/*
 * Uploads one local file to storage and registers it as an insight file entry, reporting progress
 * to listeners. The constructor works out the names and then calls retry(). retry() requests a
 * signed URL from ApiManager, PUTs the file to it with OkHttp, and on success asks DataApiService
 * to create the file entry. Each stage runs inside the previous stage's asynchronous callback, and
 * each stage reports its outcome through setState, which notifies the listeners. A CANCELLED or
 * FAILED state stops the upload and entry-creation steps the next time they check it.
 */
package com.tornebex.corvamobile.models.insights;

import android.content.Context;
import android.net.Uri;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.feed.FileSignResponseModel;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.DataApiService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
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

public class InsightAppFileUploader {
    private Context context;
    private ApiManager apiManager;
    private DataApiService dataApiService;
    private LoginRepository loginRepository;

    private Uri localUrl;
    private String fileName;
    private String displayName;
    /**
     * Set by retry() once signing succeeds. upload() fails at once while this is null.
     */
    private Uri signedUrl;
    private int assetId;
    private int companyId;

    private OkHttpClient s3UploadClient;

    private ArrayList<OnStateChangedListener> onStateChangedListeners = new ArrayList<>();
    /**
     * Written under the lock in setState. upload() and the entry callback read it without locking.
     */
    private InsightAppFileUploaderState state;
    /**
     * The latest storage PUT, kept so cancel() can abort it. It is null until the first upload
     * starts.
     */
    private Call uploadCall;

    public InsightAppFileUploader(Context context, ApiManager apiManager, DataApiService dataApiService,
                                  LoginRepository loginRepository, int assetId, int companyId, Uri localUrl) {

        this.context = context;
        this.apiManager = apiManager;
        this.dataApiService = dataApiService;
        this.loginRepository = loginRepository;
        this.assetId = assetId;
        this.companyId = companyId;
        this.localUrl = localUrl;
        fileName = FileUtils.V2.getFileName(context, localUrl);
        // The display name joins every dot-separated part except the last, without the dots. For
        // example, "report.final.pdf" gives "reportfinal" and "notes" stays "notes". A name made
        // only of dots splits to zero parts, because trailing empty strings are dropped, so the
        // raw name is kept.
        String[] partsOfFileName = fileName.split("\\.");
        if (partsOfFileName.length == 1) {
            displayName = partsOfFileName[0];
        } else if (partsOfFileName.length > 1) {
            String innerDisplayName = "";
            for (int i = 0; i < partsOfFileName.length - 1; ++i) {
                innerDisplayName += partsOfFileName[i];
            }
            displayName = innerDisplayName;
        } else {
            displayName = fileName;
        }
        // No listener can be registered yet, so the state is set directly. The PREPARING that
        // retry() then sets is unchanged and notifies no one.
        state = InsightAppFileUploaderState.preparing();

        // The client must exist before retry(), because a successful signing leads to upload(),
        // which uses it.
        setupS3Client();
        retry();
    }

    private void setupS3Client() {
        s3UploadClient = new OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Listeners hear only a real change of state, except for LOADING. LOADING is announced on
     * every call, because each progress update reuses the same constant with a new fraction, and
     * an equality check alone would drop those updates.
     */
    private void setState(InsightAppFileUploaderState state) {
        synchronized (this) {
            if (state != this.state) {
                this.state = state;
                for (OnStateChangedListener onStateChangedListener : onStateChangedListeners) {
                    if (onStateChangedListener != null) {
                        onStateChangedListener.onStateChanged(this.state);
                    }
                }
            } else {
                if (state == InsightAppFileUploaderState.LOADING) {
                    this.state = state;
                    for (OnStateChangedListener onStateChangedListener : onStateChangedListeners) {
                        if (onStateChangedListener != null) {
                            onStateChangedListener.onStateChanged(this.state);
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the API for a signed upload URL for the file's name and MIME type. The callback
     * receives null if the request fails, the URL is empty or cannot be parsed, or no stored file
     * name comes back. Otherwise fileName is replaced by the server's name first, so the file
     * entry created later records that name.
     */
    private void signUrl(UrlCallback callback) {
        String fileName = FileUtils.V2.getFileName(context, this.localUrl);
        String fileMimeType = FileUtils.V2.getMimeType(context, this.localUrl);

        apiManager.getSignedUploadUrl(fileName, fileMimeType, new ApiManager.OnResponseListener<FileSignResponseModel>() {
            @Override
            public void onResponse(FileSignResponseModel response) {
                Uri url = null;
                try {
                    // A null response or null signedUrl throws here and is caught, which leaves
                    // url null, the same as an empty URL.
                    if (!response.signedUrl.isEmpty()) {
                        url = Uri.parse(response.signedUrl);
                    }
                } catch (Exception ignored) {

                }

                if (url != null && response.fileName != null) {
                    InsightAppFileUploader.this.fileName = response.fileName;
                    callback.onResponseUrl(url);
                } else {
                    callback.onResponseUrl(null);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onResponseUrl(null);
            }
        });
    }

    /**
     * PUTs the local file to signedUrl. The body reports progress, and each report becomes a
     * LOADING state. Only a 2xx response continues to the callback. A transport error becomes
     * CANCELLED if the call was cancelled, and FAILED otherwise.
     */
    private void upload(UploadCallback callback) {
        if (state == InsightAppFileUploaderState.CANCELLED || state == InsightAppFileUploaderState.FAILED) {
            return;
        }

        if (this.localUrl == null || this.signedUrl == null) {
            setState(InsightAppFileUploaderState.failed());
            return;
        }

        UriRequestBody uploadingRequestBody = UriRequestBody.newInstance(this.localUrl,
                context.getContentResolver(),
                FileUtils.V2.getMimeType(context, this.localUrl),
                new UriRequestBody.OnProgressChangedListener() {
                    @Override
                    public void onProgressChanged(double progress) {
                        setState(InsightAppFileUploaderState.loading(progress));
                    }
                });

        // newInstance can return null, and that case is treated as a failure.
        if (uploadingRequestBody == null) {
            setState(InsightAppFileUploaderState.failed());
            return;
        }

        // The headers ask storage to make the object publicly readable and declare the same MIME
        // type that was sent for signing.
        Request uploadRequest = new Request.Builder()
                .url(signedUrl.toString())
                .header("x-amz-acl", "public-read")
                .header("Content-Type", FileUtils.V2.getMimeType(context, this.localUrl))
                .put(uploadingRequestBody)
                .build();

        uploadCall = s3UploadClient.newCall(uploadRequest);
        uploadCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    setState(InsightAppFileUploaderState.cancelled());
                } else {
                    setState(InsightAppFileUploaderState.failed());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing first releases the connection. isSuccessful reads only the stored status
                // code, so the check still works after the close.
                response.close();
                if (response.isSuccessful()) {
                    callback.onUploadFinished();
                } else {
                    setState(InsightAppFileUploaderState.failed());
                }
            }
        });
    }

    /**
     * Registers the uploaded file with the data service. A response that arrives after a cancel or
     * failure is ignored. A missing body or id, which includes non-2xx replies, becomes FAILED.
     * Otherwise UPLOAD_FINISHED carries the new entry's id.
     */
    private void createRemoteFileEntry() {
        InsightAppFileEntry insightFileEntry = new InsightAppFileEntry(assetId, companyId, fileName, displayName);
        dataApiService.createRemoteFileEntry(insightFileEntry).enqueue(new retrofit2.Callback<InsightAppFileEntryIdObject>() {
            @Override
            public void onResponse(retrofit2.Call<InsightAppFileEntryIdObject> call,
                                   retrofit2.Response<InsightAppFileEntryIdObject> response) {
                if (state == InsightAppFileUploaderState.CANCELLED || state == InsightAppFileUploaderState.FAILED) {
                    return;
                }

                if (response.body() == null || response.body().id == null) {
                    setState(InsightAppFileUploaderState.failed());
                    return;
                }

                setState(InsightAppFileUploaderState.uploadFinished(response.body().id));
            }

            @Override
            public void onFailure(retrofit2.Call<InsightAppFileEntryIdObject> call, Throwable t) {
                setState(InsightAppFileUploaderState.failed());
            }
        });
    }

    /**
     * Duplicate listeners are ignored. A new listener is told the current state at once, so it
     * need not wait for the next change.
     */
    public synchronized void addOnStateChangedListener(OnStateChangedListener listener) {
        if (onStateChangedListeners.contains(listener)) {
            return;
        }

        onStateChangedListeners.add(listener);
        listener.onStateChanged(state);
    }

    public synchronized void removeOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListeners.remove(listener);
    }

    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Chooses the icon by the text after the last dot, lowercased. A name with no dot gives an
     * empty extension and so the generic icon. For example, "Scan.JPEG" gives "jpeg" and the image
     * icon. After signing, fileName is the server's name.
     */
    public int getIconResourceId() {
        String fileExt = "";
        if (fileName != null) {
            String[] fileNameParts = fileName.split("\\.");
            if (fileNameParts.length > 1) {
                fileExt = fileNameParts[fileNameParts.length - 1].toLowerCase();
            }
        }

        switch (fileExt) {
            case "bmp":
            case "jpg":
            case "jpeg":
            case "png":
            case "mp4": {
                return R.drawable.ic_wellhub_files_img;
            }
            case "txt":
            case "md":
            case "rtf": {
                return R.drawable.ic_wellhub_files_txt;
            }
            case "pdf": {
                return R.drawable.ic_wellhub_files_pdf;
            }
            case "doc":
            case "docx": {
                return R.drawable.ic_wellhub_files_doc;
            }
            case "pps":
            case "pptx":
            case "ppsx":
            case "ppt": {
                return R.drawable.ic_wellhub_files_ppt;
            }
            case "xls":
            case "xlsx": {
                return R.drawable.ic_wellhub_files_xls;
            }
            case "csv": {
                return R.drawable.ic_wellhub_files_csv;
            }
            case "xml": {
                return R.drawable.ic_wellhub_files_xml;
            }
            case "json":
            case "jsonc": {
                return R.drawable.ic_wellhub_files_json;
            }
            default: {
                return R.drawable.ic_wellhub_files_other;
            }
        }
    }

    /**
     * The state changes first so that callbacks arriving later see CANCELLED and stop. The call is
     * aborted only if it was enqueued and not yet cancelled. Its failure callback then reports
     * CANCELLED again, which setState ignores because the state is unchanged.
     */
    public void cancel() {
        setState(InsightAppFileUploaderState.cancelled());
        if (uploadCall != null) {
            if (uploadCall.isExecuted() && !uploadCall.isCanceled()) {
                uploadCall.cancel();
            }
        }
    }

    /**
     * Moving to PREPARING first clears CANCELLED or FAILED, so upload() does not bail out. A URL
     * signed earlier may have expired, so every retry signs again.
     */
    public void retry() {
        setState(InsightAppFileUploaderState.preparing());
        if (this.localUrl == null) {
            setState(InsightAppFileUploaderState.failed());
            return;
        }

        signUrl(new UrlCallback() {
            @Override
            public void onResponseUrl(Uri url) {
                if (url == null) {
                    setState(InsightAppFileUploaderState.failed());
                    return;
                }

                // Stored in the field because upload() reads signedUrl rather than taking it as a
                // parameter.
                signedUrl = url;
                upload(new UploadCallback() {
                    @Override
                    public void onUploadFinished() {
                        createRemoteFileEntry();
                    }
                });
            }
        });
    }

    /**
     * Receives the signed URL, or null when signing failed for any reason.
     */
    private interface UrlCallback {
        void onResponseUrl(Uri url);
    }

    /**
     * Called only after the storage PUT returns a 2xx response.
     */
    private interface UploadCallback {
        void onUploadFinished();
    }

    /**
     * Called from whichever thread causes the change, including OkHttp callback threads, while the
     * uploader's lock is held.
     */
    public interface OnStateChangedListener {
        void onStateChanged(InsightAppFileUploaderState state);
    }
}
