package com.facebook.optic;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.optic.features.Capabilities;
import com.facebook.optic.features.SettingsModifications;

import java.io.File;

import javax.annotation.Nullable;

/** The connection to one camera device. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface CameraService {
  boolean isConnected();

  Capabilities getCapabilities() throws CameraServiceConnectionException;

  /** True from the host's pause until its next resume. */
  boolean isPaused();

  void modifySettings(SettingsModifications modifications, SimpleCallback callback);

  /** The callback gets the recording's VideoCaptureResult once it has started, or the error. */
  void startVideoRecording(
      File outputFile, @Nullable File outputFileDescriptor, SimpleCallback callback);

  /** The callback gets the finished recording's VideoCaptureResult, or the error. */
  void stopVideoRecording(boolean discard, SimpleCallback callback);
}
