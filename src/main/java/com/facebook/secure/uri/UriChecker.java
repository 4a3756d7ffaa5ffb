package com.facebook.secure.uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The URI schemes that mean the web, and those a browser opens. */
public final class UriChecker {
  public static final Set<String> WEB_SCHEMES =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
  public static final Set<String> BROWSER_SCHEMES = WEB_SCHEMES;

  private UriChecker() {}

  public static Set<String> httpSchemes() {
    return WEB_SCHEMES;
  }

  public static Set<String> browserSchemes() {
    return BROWSER_SCHEMES;
  }
}
