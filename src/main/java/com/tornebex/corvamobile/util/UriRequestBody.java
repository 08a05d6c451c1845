/*
 * OkHttp request body that streams the content behind a Uri from a ContentResolver and reports
 * upload progress as a fraction. newInstance validates its inputs and measures the size once;
 * writeTo then opens a fresh stream each time it is called, reads it in blocks of at most 2048
 * bytes and notifies the optional listener after every block.
 */
package com.tornebex.corvamobile.util;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class UriRequestBody extends RequestBody {
    private Uri uri;
    private ContentResolver contentResolver;
    private MediaType mediaType;
    private long contentLength;
    private final long BLOCK_SIZE = 2048;

    private OnProgressChangedListener onProgressChangedListener;

    public UriRequestBody(){}

    /**
     * Returns null for an unparseable MIME type or a null Uri or resolver; the listener may be
     * null.
     */
    public static UriRequestBody newInstance(Uri uri, ContentResolver contentResolver, String mimeType, OnProgressChangedListener onProgressChangedListener) {
        MediaType mediaType;
        try {
            mediaType = MediaType.parse(mimeType);
            if (mediaType == null || uri == null || contentResolver == null) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }

        UriRequestBody uriRequestBody = new UriRequestBody();
        uriRequestBody.uri = uri;
        uriRequestBody.contentResolver = contentResolver;
        uriRequestBody.mediaType = mediaType;
        uriRequestBody.onProgressChangedListener = onProgressChangedListener;
        // The size is captured once here; if it cannot be read, contentLength is -1 (unknown).
        uriRequestBody.resolveContentLength();

        return uriRequestBody;
    }

    @Override public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() throws IOException {
        // A value of -1 tells OkHttp the length is unknown.
        return contentLength;
    }

    @Override public void writeTo(BufferedSink sink) throws IOException {
        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
            try (Source source = Okio.source(inputStream)) {
                long total = 0;
                long read;

                while ((read = source.read(sink.getBuffer(), BLOCK_SIZE)) != -1) {
                    total += read;
                    // Flushing after every block pushes the bytes on before progress is reported.
                    sink.flush();

                    // For example 4096 of 10240 bytes gives 0.4; an unknown length (-1) gives a
                    // negative ratio and a zero length gives infinity, both reported as 0.
                    double progress = (double) total/contentLength;

                    if (progress < 0 || progress > 1) {
                        progress = 0;
                    }

                    if (onProgressChangedListener != null) {
                        onProgressChangedListener.onProgressChanged(progress);
                    }

                }
            }
        } catch (Exception e) {
            // Every failure, including a missing file or a closed sink, reaches OkHttp as a plain
            // IOException.
            throw new IOException();
        }
    }

    private void resolveContentLength() {
        // getStatSize gives -1 when the descriptor is not a regular file. Any exception sets the
        // length to -1 (unknown).
        try (ParcelFileDescriptor fileDescriptor = contentResolver.openFileDescriptor(uri, "r")) {
            contentLength = fileDescriptor.getStatSize();
        } catch (Exception e) {
            contentLength = -1;
        }
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(double progress);
    }
}
