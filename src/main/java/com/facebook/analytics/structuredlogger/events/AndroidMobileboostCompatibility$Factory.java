package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.Logger;

/**
* Creates the android_mobileboost_compatibility event.
*/
public final class AndroidMobileboostCompatibility$Factory {
  private AndroidMobileboostCompatibility$Factory() {}

  public static AndroidMobileboostCompatibility create(Logger logger) {
    return new AndroidMobileboostCompatibilityImpl(logger.createEvent("android_mobileboost_compatibility"));
  }
}
