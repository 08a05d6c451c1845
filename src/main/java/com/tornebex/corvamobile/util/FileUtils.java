package com.tornebex.corvamobile.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.tornebex.corvamobile.R;

import net.ypresto.androidtranscoder.MediaTranscoder;
import net.ypresto.androidtranscoder.format.MediaFormatStrategyPresets;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Attachment helpers for the feed, posting, chat and insight screens: the picker, the camera
 * targets, file types and paths, thumbnails and the video step before upload.
 */
public class FileUtils {

    /**
     * Request codes of the picker. The screens' onActivityResult handles them with these numbers.
     */
    public static final int REQUEST_CAMERA_PHOTO = 222;
    public static final int REQUEST_CAMERA_VIDEO = 223;
    public static final int REQUEST_GALLERY_PHOTO = 333;
    public static final int REQUEST_FILE = 444;
    public static final int REQUEST_GALLERY_VIDEO = 555;

    private static final String DEFAULT_MIME_TYPE = "application/octet-stream";
    private static final int THUMBNAIL_SIZE = 512;

    /**
     * Lets the user take a photo or a video, or pick a photo, a video or any file. The result comes
     * back to the fragment's onActivityResult with the request code of the choice. The camera
     * writes to photoUri or videoUri, which the caller keeps, because the result may carry no data.
     */
    public static void showFilePickerDialog(Fragment fragment, Uri photoUri, Uri videoUri) {
        String[] options = {"Take photo", "Record video", "Choose photo", "Choose video", "Choose file"};

        new AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogTheme)
                .setItems(options, (dialog, which) -> {
                    switch (which) {
                        case 0: {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraTarget(fragment.requireContext(), photoUri));
                            fragment.startActivityForResult(intent, REQUEST_CAMERA_PHOTO);
                        } break;
                        case 1: {
                            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraTarget(fragment.requireContext(), videoUri));
                            fragment.startActivityForResult(intent, REQUEST_CAMERA_VIDEO);
                        } break;
                        case 2: {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            fragment.startActivityForResult(intent, REQUEST_GALLERY_PHOTO);
                        } break;
                        case 3: {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                            fragment.startActivityForResult(intent, REQUEST_GALLERY_VIDEO);
                        } break;
                        case 4: {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("*/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            fragment.startActivityForResult(intent, REQUEST_FILE);
                        } break;
                    }
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The type from the file's extension, e.g. "image/jpeg" for photo.jpg. Unknown extensions give
     * application/octet-stream.
     */
    public static String getMimeType(File file) {
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExt(file).toLowerCase());
        return mimeType != null ? mimeType : DEFAULT_MIME_TYPE;
    }

    /**
     * The extension without the dot, e.g. "mp4" for clip.mp4, or "" when the name has none.
     */
    public static String getFileExt(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    /**
     * The file path of a file:// or content:// URI, null when it has none.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        return RealFilePathUtil.getPath(context, uri);
    }

    /**
     * A preview of the image at uri, scaled down by powers of two to about 512 px on its longer
     * side. Returns null when the image cannot be read.
     */
    public static Bitmap getThumbnail(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream input = contentResolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(input, null, bounds);
        } catch (IOException e) {
            return null;
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }

        int longerSide = Math.max(bounds.outWidth, bounds.outHeight);
        int sampleSize = 1;
        while (longerSide / (sampleSize * 2) >= THUMBNAIL_SIZE) {
            sampleSize *= 2;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        try (InputStream input = contentResolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(input, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The camera app gets the file behind a file:// target as a content:// URI of the app's
     * FileProvider, because Android 7 and later refuse file:// URIs in an intent that leaves the
     * app.
     */
    private static Uri getCameraTarget(Context context, Uri fileUri) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(fileUri.getPath()));
    }

    /**
     * A new file:// target for a camera photo in the app's external pictures folder. The screens
     * read the result back as a file path; the camera itself is handed the FileProvider's URI.
     */
    public static Uri generatePhotoUri(Context context) {
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return Uri.fromFile(new File(directory, "IMG_" + System.currentTimeMillis() + ".jpg"));
    }

    /**
     * A new file:// target for a camera video in the app's external movies folder.
     */
    public static Uri generateVideoUri(Context context) {
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        return Uri.fromFile(new File(directory, "VID_" + System.currentTimeMillis() + ".mp4"));
    }

    /**
     * Re-encodes a video for upload into a temporary file in the cache directory with the
     * transcoder, reporting through the callbacks on the main thread: onTemporaryFileReady gets
     * the temporary file and the descriptor of the source (the callbacks close it),
     * onTranscodeProgress gets the percent done (0..100), then onTranscodeCompleted,
     * onTranscodeCanceled or onTranscodeFailed follows. onPrecompressionError is called when the
     * temporary file or the source cannot be opened.
     */
    public static void compressVideo(Context context, File video, VideoCompressionCallbacks callbacks) {
        File tempFile = null;
        ParcelFileDescriptor sourceDescriptor;
        try {
            tempFile = File.createTempFile("VID_", "." + getFileExt(video), context.getCacheDir());
            sourceDescriptor = ParcelFileDescriptor.open(video, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (IOException e) {
            if (tempFile != null) {
                tempFile.delete();
            }
            callbacks.onPrecompressionError();
            return;
        }

        callbacks.onTemporaryFileReady(tempFile, sourceDescriptor);

        MediaTranscoder.getInstance().transcodeVideo(sourceDescriptor.getFileDescriptor(), tempFile.getAbsolutePath(),
                MediaFormatStrategyPresets.createAndroid720pStrategy(), new MediaTranscoder.Listener() {
                    @Override
                    public void onTranscodeProgress(double progress) {
                        // The transcoder reports a fraction (0..1).
                        callbacks.onTranscodeProgress(progress * 100);
                    }

                    @Override
                    public void onTranscodeCompleted() {
                        callbacks.onTranscodeCompleted();
                    }

                    @Override
                    public void onTranscodeCanceled() {
                        callbacks.onTranscodeCanceled();
                    }

                    @Override
                    public void onTranscodeFailed(Exception exception) {
                        callbacks.onTranscodeFailed(exception);
                    }
                });
    }

    /**
     * Steps of compressVideo, called on the main thread.
     */
    public interface VideoCompressionCallbacks {
        void onTemporaryFileReady(File tempFile, ParcelFileDescriptor fileDescriptor);

        void onPrecompressionError();

        void onTranscodeProgress(double progress);

        void onTranscodeCompleted();

        void onTranscodeCanceled();

        void onTranscodeFailed(Exception exception);
    }

    /**
     * Name and type of a picked file through the ContentResolver, for content:// and file:// URIs.
     */
    public static class V2 {

        /**
         * The display name the provider gives, e.g. "report.pdf"; for other URIs the last path
         * segment.
         */
        public static String getFileName(Context context, Uri uri) {
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        if (index >= 0 && cursor.getString(index) != null) {
                            return cursor.getString(index);
                        }
                    }
                }
            }
            return uri.getLastPathSegment();
        }

        /**
         * The type the provider reports for content:// URIs, otherwise the one of the name's
         * extension; application/octet-stream when neither is known.
         */
        public static String getMimeType(Context context, Uri uri) {
            String mimeType = null;
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                mimeType = context.getContentResolver().getType(uri);
            }
            if (mimeType == null) {
                String fileName = getFileName(context, uri);
                int dot = fileName != null ? fileName.lastIndexOf('.') : -1;
                if (dot >= 0) {
                    mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase());
                }
            }
            return mimeType != null ? mimeType : DEFAULT_MIME_TYPE;
        }
    }
}
