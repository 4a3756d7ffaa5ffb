package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.Logger;

import javax.annotation.Nullable;

/**
* FOS_HEADWIND_LOGANON: one log line of a carrier-headers program.
*/
public interface FosHeadwindLoganon {

  /**
  * Creates the fos_headwind_loganon event.
  */
  public static class Factory {
    public static FosHeadwindLoganon create(Logger logger) {
      return new FosHeadwindLoganonImpl(logger.createEvent("fos_headwind_loganon"));
    }
  }

  boolean shouldLog();

  FosHeadwindLoganon setEntry(@Nullable String entry);

  void log();
}
