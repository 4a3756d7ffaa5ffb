package com.facebook.secure.uriparser;

import android.net.Uri;

import com.facebook.secure.logger.Reporter;
import com.facebook.security.uriparser.UriParser;

import java.net.URI;

import javax.annotation.Nullable;

/**
 * Parses a URI string only when java's URI and the Android Uri read it alike; otherwise reports
 * and returns null.
 */
public final class SecureUriParser {

  private SecureUriParser() {}

  public static Uri parse(@Nullable String uriString, @Nullable Reporter reporter) {
    if (uriString == null) {
      return null;
    }
    try {
      URI javaUri = URI.create(uriString);
      if (!javaUri.isOpaque()) {
        return UriParser.parse(uriString);
      }
      Uri androidUri = Uri.parse(uriString);
      if (javaUri.getScheme().equals(androidUri.getScheme())
          && javaUri.getSchemeSpecificPart().equals(androidUri.getSchemeSpecificPart())) {
        return androidUri;
      }
      throw new SecurityException("java uri not equal to android uri for uri string " + uriString);
    } catch (IllegalArgumentException | SecurityException e) {
      if (reporter != null) {
        reporter.reportError("SecureUriParser", "Rejected uri " + uriString, e);
      }
      return null;
    }
  }

  public static Uri parse(@Nullable String uriString) {
    return parse(uriString, null);
  }

  public static Uri parseUri(@Nullable String uriString, @Nullable Reporter reporter) {
    return parse(uriString, reporter);
  }

  public static Uri parseEncodedRFC2396(@Nullable String uriString, @Nullable Reporter reporter) {
    return parse(uriString, reporter);
  }
}
