package com.facebook.secure.sanitizer;

import android.net.Uri;

/** A URI fit for logging: scheme, host, port and path only (no user info, query or fragment). */
public final class SanitizedURI {
  private final String value;

  public SanitizedURI(Uri uri) {
    Uri.Builder builder = new Uri.Builder().scheme(uri.getScheme()).path(uri.getPath());
    if (uri.getHost() != null) {
      builder.encodedAuthority(uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort());
    }
    value = builder.build().toString();
  }

  @Override
  public String toString() {
    return value;
  }
}
