/*
 * Supplies a multipart request body whose bytes are read from a URI when the body is written. HTTP
 * and HTTPS URIs are fetched with a plain URL stream, and any other URI is opened through the
 * ContentResolver. The body declares binary transfer, no charset and an unknown length, so its
 * content is streamed rather than sized in advance.
 */
package com.facebook.fbreactmodules.network;

import android.content.ContentResolver;
import android.net.Uri;

import com.facebook.http.entity.mime.apache.content.AbstractContentBody;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.io.ByteStreams;
import com.google.common.io.Closeables;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ContentUriBody extends AbstractContentBody {

  private final ContentResolver contentResolver;
  private final Uri uri;
  private final String httpScheme = "HTTP";
  private final String httpsScheme = "HTTPS";
  private final String mimeType;

  public ContentUriBody(
      ContentResolver contentResolver, Uri uri, String contentType, String mimeType) {
    super(contentType);
    this.uri = uri;
    this.contentResolver = contentResolver;
    this.mimeType = mimeType;
  }

  @Override
  public final String getFilename() {
    // The filename reported to the multipart layer is the mimeType string given to the
    // constructor.
    return mimeType;
  }

  @Override
  public final String getTransferEncoding() {
    return "binary";
  }

  @Override
  @Nullable
  public final String getCharset() {
    return null;
  }

  @Override
  public final long getContentLength() {
    // -1 means the length is unknown, because the source is not measured before writeTo copies it.
    return -1;
  }

  @Override
  public final void writeTo(OutputStream out) {
    try {
      InputStream src;
      String scheme = this.uri.getScheme();
      // Schemes are compared ignoring case, so "http", "Https" and "HTTPS" all take the URL path.
      if (httpScheme.equalsIgnoreCase(scheme) || httpsScheme.equalsIgnoreCase(scheme)) {
          src = new URL(this.uri.toString()).openStream();
      } else {
          src = contentResolver.openInputStream(this.uri);
      }
      try {
        ByteStreams.copy(src, out);
      } finally {
        // The source stream is closed whether or not the copy succeeds; the output stream is left
        // open for the caller.
        Closeables.closeQuietly(src);
      }
    } catch (Throwable t) {
      // Any failure, including a checked IOException, leaves writeTo unchanged through the generic
      // rethrow below, since the overridden method declares no checked exceptions.
      throw sneakyThrow(t);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
