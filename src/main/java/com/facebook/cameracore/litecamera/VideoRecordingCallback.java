package com.facebook.cameracore.litecamera;

/** This callback is invoked on video recording lifecycle events. */
public interface VideoRecordingCallback {

  void onStarted();

  /**
   * Reports video recording progress.
   *
   * @param recordingDurationMs current video duration in milliseconds
   */
  void onProgress(final double recordingDurationMs);

  /**
   * Errors arrive as Exception, unlike StateCallback, which receives any Throwable.
   */
  void onError(final Exception error);

  void onStopped();
}
