package com.facebook.quicklog;

/** Gives a marker id its readable name. */
public interface QuicklogNameProvider {
  String a(int markerId);
}
