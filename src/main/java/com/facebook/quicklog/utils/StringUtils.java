package com.facebook.quicklog.utils;

import java.util.StringTokenizer;

import javax.annotation.Nullable;

public final class StringUtils {
  private StringUtils() {}

  /** Comma-separated ints; null for a null or empty string or when any token is not an int. */
  @Nullable
  public static int[] parseIntArray(@Nullable String input) {
    if (input == null || input.isEmpty()) {
      return null;
    }
    StringTokenizer tokenizer = new StringTokenizer(input, ",", false);
    int[] values = new int[tokenizer.countTokens()];
    try {
      for (int i = 0; tokenizer.hasMoreTokens(); i++) {
        values[i] = Integer.parseInt(tokenizer.nextToken());
      }
    } catch (NumberFormatException e) {
      return null;
    }
    return values;
  }
}
