package com.facebook.prefs.shared.util;

import java.util.regex.Pattern;

/** Masks a preference key for logs: every run of digits (ids, numbers) becomes X. */
public final class KeyMaskUtil {
  private static final Pattern DIGITS = Pattern.compile("\\d+");

  private KeyMaskUtil() {}

  public static String maskKey(String key) {
    return DIGITS.matcher(key).replaceAll("X");
  }

  public static String mask(String key) {
    return maskKey(key);
  }
}
