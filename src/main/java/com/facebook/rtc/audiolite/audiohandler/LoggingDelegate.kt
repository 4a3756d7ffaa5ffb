package com.facebook.rtc.audiolite.audiohandler

/** This interface defines the logging calls used by Audio Lite. */
public interface LoggingDelegate {
  /**
   * args is a vararg that may hold nulls or be empty.
   */
  public fun log(tag: String, msg: String, vararg args: Any?)
  public fun logWarning(tag: String, msg: String, vararg args: Any?)
  public fun logWithException(tag: String, exception: Throwable, msg: String, vararg args: Any?)
}
