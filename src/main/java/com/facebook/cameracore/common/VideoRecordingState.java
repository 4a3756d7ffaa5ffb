package com.facebook.cameracore.common;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Constants are declared in stage order; reordering them changes ordinal() and compareTo()
 * results.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public enum VideoRecordingState {

  /** Video recording is starting. */
  PREPARE_STARTED,

  /** Video recording is ready to start. */
  PREPARED,

  /** Start video recording has been called. */
  RECORDING_STARTING,

  /**
   * Start video recording confirmed by camera. Recording has showed, but has not started producing
   * frames yet.
   */
  RECORDING_STARTED,

  /** Recording has actually started producing frames. */
  RECORDING,

  /** Video recording is stopping. */
  STOP_STARTED,

  /** Video recording has stopped. */
  STOPPED,
}
