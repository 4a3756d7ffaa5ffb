package com.facebook.analytics2.logger;

/** Tells whether the app is still starting up. */
public interface StartupStatusProvider {
  boolean isInStartup();
}
