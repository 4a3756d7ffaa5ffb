package com.facebook.common.string;

import java.util.Locale;
import java.util.Objects;
import javax.annotation.Nullable;

public final class StringUtil {
  private StringUtil() {}

  public static boolean isEmpty(@Nullable CharSequence s) {
    return s == null || s.length() == 0;
  }

  public static boolean isNullOrEmpty(@Nullable CharSequence s) {
    return isEmpty(s);
  }

  public static boolean isNullOrBlank(@Nullable CharSequence s) {
    return s == null || s.toString().trim().isEmpty();
  }

  public static boolean equal(@Nullable String a, @Nullable String b) {
    return Objects.equals(a, b);
  }

  public static String concat(String... parts) {
    StringBuilder sb = new StringBuilder();
    for (String part : parts) {
      sb.append(part);
    }
    return sb.toString();
  }

  public static String format(String format, Object... args) {
    return String.format(Locale.US, format, args);
  }
}
