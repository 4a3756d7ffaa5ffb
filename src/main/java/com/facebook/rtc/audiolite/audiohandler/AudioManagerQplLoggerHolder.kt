package com.facebook.rtc.audiolite.audiohandler

/**
 * Wraps a nullable AudioManagerQplLogger and forwards log points only when a logger is set.
 */
public class AudioManagerQplLoggerHolder(
    private val audioLogger: AudioManagerQplLogger?,
) : AudioManagerQplLogger {
  public fun hasLogger(): Boolean = audioLogger != null

  /**
   * With a null logger this does nothing; hasLogger tells callers which case applies.
   */
  override fun logPoint(pointName: String, annotation: String?) {
    audioLogger?.logPoint(pointName, annotation)
  }
}
