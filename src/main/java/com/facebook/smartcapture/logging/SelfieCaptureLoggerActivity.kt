package com.facebook.smartcapture.logging

/** Implemented by host activities; SelfieCaptureOverlayFragment reads it in onAttach. */
interface SelfieCaptureLoggerActivity {
  fun getSelfieCaptureLogger(): SelfieCaptureLogger?
}
