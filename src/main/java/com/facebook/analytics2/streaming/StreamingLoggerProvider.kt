package com.facebook.analytics2.streaming

interface StreamingLoggerProvider {

  /**
   * Streaming stays off unless implementers override these defaults.
   */
  @JvmDefault
  fun isStreamingEnabled(): Boolean = false
  @JvmDefault
  fun shouldStreamEvent(event: String): Boolean = false

  fun getStreamingLogger(): StreamingLogger

}
