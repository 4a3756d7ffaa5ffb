package com.facebook.rtc.audiolite.audiohandler

/** This interface defines the logger for AudioLite. */
public interface AudioManagerQplLogger {
  /**
   * The annotation may be null; only the point name is required.
   */
  public fun logPoint(point: String, annotation: String?)
}
