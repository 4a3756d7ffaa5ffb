package com.facebook.analytics2.logger;

/** Tells whether the app is in the background. */
public interface AppBackgroundedProvider {
  boolean isAppBackgrounded();
}
