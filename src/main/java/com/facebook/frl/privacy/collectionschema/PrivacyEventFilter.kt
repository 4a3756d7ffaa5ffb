package com.facebook.frl.privacy.collectionschema

/**
 * Determines whether or not a log event should be permitted to go to the
 * logging pipeline.
 */
interface PrivacyEventFilter {
  /**
   * Checks whether or not a perf log should be permitted to go to the logging
   * pipeline.
   */
  fun allowsPerfEvent(markerId: Int, timestampMs: Long, deviceFamily: String): Boolean

  /**
   * Checks whether or not a non-perf log event should be permitted to go to
   * the logging pipeline.
   */
  fun allowsEvent(eventName: String, timestampMs: Long, deviceFamily: String): Boolean
}
