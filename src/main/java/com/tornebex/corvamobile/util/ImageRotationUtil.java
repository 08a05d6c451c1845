package com.tornebex.corvamobile.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Camera apps often store a photo as the sensor took it and only note the rotation in its EXIF
 * data. This turns such a photo upright. Callers use it as ImageRotationUtil.Companion, the shape
 * of a Kotlin companion object.
 */
public class ImageRotationUtil {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * Decodes the image at uri and rotates it by its EXIF orientation. The bitmap is returned
         * as decoded when the image has no readable orientation. Throws FileNotFoundException when
         * the uri cannot be opened; returns null when the content is not an image.
         */
        public Bitmap getImageRotated(Uri uri, Context context) throws FileNotFoundException {
            ContentResolver contentResolver = context.getContentResolver();

            Bitmap bitmap;
            InputStream imageStream = contentResolver.openInputStream(uri);
            try {
                bitmap = BitmapFactory.decodeStream(imageStream);
            } finally {
                closeQuietly(imageStream);
            }
            if (bitmap == null) {
                return null;
            }

            int rotationDegrees = 0;
            InputStream exifStream = contentResolver.openInputStream(uri);
            try {
                rotationDegrees = new ExifInterface(exifStream).getRotationDegrees();
            } catch (IOException e) {
                // No EXIF data: the image is kept as it is.
            } finally {
                closeQuietly(exifStream);
            }

            if (rotationDegrees == 0) {
                return bitmap;
            }

            Matrix matrix = new Matrix();
            matrix.postRotate(rotationDegrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            return rotated;
        }

        private void closeQuietly(InputStream stream) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
