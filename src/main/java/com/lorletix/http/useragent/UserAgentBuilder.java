package com.lorletix.http.useragent;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** The parts of the app's user agent: the system agent and one value for each FB* key. */
final class UserAgentBuilder {
  static final ImmutableList<String> REQUIRED_KEYS =
      ImmutableList.of("FBAN", "FBAV", "FBBV", "FBLC", "FBPN");
  static final ImmutableList<String> EXTRA_KEYS = ImmutableList.of("FBVM");
  static final ImmutableList<String> OPTIONAL_KEYS = ImmutableList.of();

  @Nullable String systemUserAgent;
  final Map<String, String> params = new HashMap<>();

  /** A value may not hold the key/value or field separators; each becomes '-' (a choice: the tree does not say). */
  static String sanitize(@Nullable String value) {
    return value == null ? "null" : value.replace('/', '-').replace(';', '-');
  }
}
