// Stand-in for the image library's URI scheme checks.
package com.facebook.common.util;

import android.net.Uri;

import javax.annotation.Nullable;

public final class UriUtil {
  private UriUtil() {}

  /** http or https. */
  public static boolean b(@Nullable Uri uri) {
    String scheme = uri == null ? null : uri.getScheme();
    return "https".equals(scheme) || "http".equals(scheme);
  }

  /** A local file. */
  public static boolean c(@Nullable Uri uri) {
    return uri != null && "file".equals(uri.getScheme());
  }

  /** A content provider's URI. */
  public static boolean d(@Nullable Uri uri) {
    return uri != null && "content".equals(uri.getScheme());
  }
}
