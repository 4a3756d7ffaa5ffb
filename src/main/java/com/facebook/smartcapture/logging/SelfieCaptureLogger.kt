package com.facebook.smartcapture.logging

/** Receives the named events of a selfie capture session. */
interface SelfieCaptureLogger {
  fun logEvent(event: String)
}
