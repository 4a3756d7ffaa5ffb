package com.facebook.quicklog;

/** Told when the app goes to the background, so running perf work can be ended. */
public interface QPLOnBackgroundListener {
  void onBackground();
}
