package com.facebook.security.uriparser;

import android.net.Uri;

import java.net.URI;
import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Parses a URI string with java's URI, builds an Android Uri from its raw components and throws a
 * SecurityException if any decoded component differs between the two.
 */
public final class UriParser {

  /**
   * URI.create throws IllegalArgumentException on malformed input, before any comparison is made.
   */
  public static Uri parse(String uriString) {
    URI uri = URI.create(uriString);
    // The Android Uri is built from java's raw, still-encoded components, so both share the same
    // split and only decoding can differ.
    Uri androidUri = new Uri.Builder()
        .scheme(uri.getScheme())
        .encodedAuthority(uri.getRawAuthority())
        .encodedPath(uri.getRawPath())
        .encodedQuery(uri.getRawQuery())
        .encodedFragment(uri.getRawFragment())
        .build();

    // Reject the string if any component differs between the two parsers
    boolean success = equalsNullSafe(uri.getScheme(), androidUri.getScheme()) &&
        equalsNullSafe(uri.getAuthority(), androidUri.getAuthority()) &&
        equalsNullSafe(uri.getPath(), androidUri.getPath()) &&
        equalsNullSafe(uri.getQuery(), androidUri.getQuery()) &&
        equalsNullSafe(uri.getFragment(), androidUri.getFragment());
    if (!success) {
      throw new SecurityException(String.format(Locale.US,
          "java uri not equal to android uri for uri string %s", uriString));
    }
    return androidUri;
  }

  /**
   * Two nulls count as equal, and null against a value does not.
   */
  private static boolean equalsNullSafe(@Nullable String lhs, @Nullable String rhs) {
    return lhs == null ? rhs == null : lhs.equals(rhs);
  }
}
