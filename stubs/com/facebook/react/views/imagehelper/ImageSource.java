// Stand-in for React Native's image source: a URI, or a drawable resource by name, with its size (React Native core is not in the tree).
package com.facebook.react.views.imagehelper;

import android.content.Context;
import android.net.Uri;

import java.util.Objects;

import javax.annotation.Nullable;

public class ImageSource {
    private static final String TRANSPARENT_BITMAP_URI =
        "data:image/gif;base64,R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7";

    /** The URI to load. */
    public final Uri a;
    /** The source as JS gave it. */
    @Nullable public final String b;
    private final double size;
    private final boolean isResource;

    public ImageSource(Context context, @Nullable String source, double width, double height) {
        this.b = source;
        this.size = width * height;
        Uri uri = computeUri(source);
        this.isResource = uri == null;
        this.a = uri != null ? uri : computeLocalUri(context, source);
    }

    public ImageSource(Context context, @Nullable String source) {
        this(context, source, 0.0, 0.0);
    }

    /** A transparent one-pixel image, used where no source is given. */
    public static ImageSource getTransparentBitmapImageSource(Context context) {
        return new ImageSource(context, TRANSPARENT_BITMAP_URI);
    }

    @Nullable
    private static Uri computeUri(@Nullable String source) {
        if (source == null) {
            return null;
        }
        Uri uri = Uri.parse(source);
        return uri.getScheme() == null ? null : uri;
    }

    private static Uri computeLocalUri(Context context, @Nullable String source) {
        if (source == null || source.isEmpty()) {
            return Uri.EMPTY;
        }
        int resourceId = ResourceDrawableIdHelper.getInstance().getResourceDrawableId(context, source);
        return resourceId == 0 ? Uri.EMPTY : new Uri.Builder().scheme("res").path(String.valueOf(resourceId)).build();
    }

    public double getSize() {
        return size;
    }

    public boolean isResource() {
        return isResource;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImageSource)) {
            return false;
        }
        ImageSource that = (ImageSource) other;
        return Double.compare(size, that.size) == 0 && isResource == that.isResource
            && Objects.equals(a, that.a) && Objects.equals(b, that.b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, size, isResource);
    }
}
