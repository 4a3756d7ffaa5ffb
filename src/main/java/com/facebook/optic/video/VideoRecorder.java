package com.facebook.optic.video;

import android.media.CamcorderProfile;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/** Records the camera's frames into a video file. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface VideoRecorder {
  void startRecording(
      CamcorderProfile profile,
      String outputPath,
      @Nullable String audioOutputPath,
      int orientationHint,
      int maxDurationMs,
      boolean recordAudio,
      @Nullable Object location,
      boolean useHardwareEncoder);

  void stopRecording();
}
