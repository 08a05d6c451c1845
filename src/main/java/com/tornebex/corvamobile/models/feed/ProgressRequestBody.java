package com.tornebex.corvamobile.models.feed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * Streams a file as a request body and reports how much of it was sent, in percent (0..100).
 * OkHttp writes the body on its own thread, so the callback is posted to the main thread, where
 * the callers set LiveData values.
 */
public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 2048;

    private final File file;
    private final String contentType;
    private final UploadCallbacks listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(File file, String contentType, UploadCallbacks listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    /**
     * May run more than once for one request, e.g. when a logging interceptor reads the body
     * first; every run reports from 0 again.
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        long uploaded = 0;
        int lastPercent = -1;

        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;

                // Only whole-percent changes are posted, e.g. 5,000 of 10,000 bytes gives 50.
                int percent = fileLength > 0 ? (int) (100 * uploaded / fileLength) : 100;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    mainHandler.post(() -> listener.onProgressUpdate(percent));
                }
            }
        }
    }

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);
    }
}
