package com.facebook.msys.localization;

/** Turns a numeric string key into localized text, or null for a key it does not know. */
public interface LocalizedStringResolver {
  String a(long key, Object[] args);
}
