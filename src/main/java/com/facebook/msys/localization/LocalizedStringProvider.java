package com.facebook.msys.localization;

/** Gives the text of a string resource, or of a plurals resource for a count, formatted with args. */
public interface LocalizedStringProvider {
  String a(int stringResId, Object[] args);

  String a(int pluralsResId, int count, Object[] args);
}
