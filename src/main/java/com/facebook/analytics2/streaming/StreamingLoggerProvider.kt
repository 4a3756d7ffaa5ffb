/*
 * Supplies a StreamingLogger; both streaming checks return false unless overridden.
 */
package com.facebook.analytics2.streaming

interface StreamingLoggerProvider {

  fun isStreamingEnabled(): Boolean = false
  fun shouldStreamEvent(event: String): Boolean = false

  fun getStreamingLogger(): StreamingLogger

}
