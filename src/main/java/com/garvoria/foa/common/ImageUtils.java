/*
 * Static image helpers built on ExifInterface, BitmapFactory and the content resolver. They copy
 * the EXIF orientation tag between files, read an image's pixel size without decoding pixels, and
 * decode a content URI into a bitmap scaled to given bounds. Each method opens its own stream or
 * EXIF reader, so calls share no state and need no order.
 */
package com.garvoria.foa.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.exifinterface.media.ExifInterface;

import com.facebook.infer.annotation.Nullsafe;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helper class to get image attributes such as EXIF orientation and bounds.
 * This class also helps to decode and scale bitmap from image URIs.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ImageUtils {

    /**
     * Orientation is read from originalFile and written into outputFile. A value of 0 leaves
     * outputFile untouched; 0 is also the default getAttributeInt returns when the tag is missing.
     * Any other value is written and saved back to disk. The reader for outputFile is opened
     * first, so an unreadable output throws IOException even when nothing would be written.
     */
    public static void copyExifOrientation(File originalFile, File outputFile) throws IOException {
        ExifInterface oldExif = new ExifInterface(outputFile.getCanonicalPath());
        int orientation = getExifOrientation(originalFile);
        if (orientation != 0) {
            oldExif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            oldExif.saveAttributes();
        }
    }

    @VisibleForTesting
    public static int getExifOrientation(File originalFile) throws IOException {
        ExifInterface originalExif = new ExifInterface(originalFile.getCanonicalPath());
        return originalExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
    }


    @Nullable
    public static Rect getImageBounds(Context context, Uri uri) throws IOException {
        try (InputStream imageInputStream = context.getContentResolver().openInputStream(uri)) {
            if (imageInputStream == null) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, BitmapFactory reads only the header and returns no
            // bitmap, but fills outWidth and outHeight, so a 4000x3000 image gives Rect(0, 0,
            // 4000, 3000).
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(imageInputStream, null, options);
            return new Rect(0, 0, options.outWidth, options.outHeight);
        }
    }

    /**
     * Get a scaled Bitmap from a Uri using Android decoders.
     */
    @Nullable
    public static Bitmap decodeScaledBitmap(
            Context context, Uri imageUri, Rect outBounds) throws IOException {
        try (InputStream imageInputStream = context.getContentResolver().openInputStream(imageUri)) {
            if (imageInputStream == null) {
                return null;
            }
            // The full-size image is decoded first and then scaled with filtering to exactly
            // outBounds' width and height; a missing stream or a failed decode yields null.
            Bitmap bitmap = BitmapFactory.decodeStream(imageInputStream);
            return bitmap != null
                    ? Bitmap.createScaledBitmap(bitmap, outBounds.width(), outBounds.height(), true)
                    : null;
        }
    }

    public enum ResizeImageFailureReason {
        FILE_NOT_FOUND("file_not_found"),
        INVALID_PARAMETER("invalid_parameter"),
        INTERNAL_ERROR("internal_error");

        private final String text;

        ResizeImageFailureReason(String text) {
            this.text = text;
        }

        @Override
        public final String toString() {
            return text;
        }
    }

    public interface ResizeImageResultListener {
        void onResizeSuccess(Uri imageUri);

        void onResizeFailure(ResizeImageFailureReason failureReason);
    }

    public interface TempFileProvider {
        @Nullable
        File getTempFile();
    }
}
