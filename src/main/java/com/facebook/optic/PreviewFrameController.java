package com.facebook.optic;

import android.view.Surface;

import com.facebook.optic.camera2.callbacks.CameraOperationsCallback;
import com.facebook.optic.configuration.RuntimeParameters;
import com.facebook.optic.features.Capabilities;
import com.facebook.optic.features.Settings;
import com.facebook.optic.geometry.Size;
import com.facebook.optic.thread.ThreadManager;

import java.util.List;

import javax.annotation.Nullable;

/** Hands the camera's preview frames to the listeners that asked for them. */
public interface PreviewFrameController {
  boolean hasPreviewFrameListeners();

  @Nullable
  CameraOperationsCallback.FrameCaptureTimeListener getFrameCaptureTimeListener();

  void initialize(
      ThreadManager threadManager,
      Size previewSize,
      Settings settings,
      RuntimeParameters runtimeParams,
      Capabilities capabilities);

  void stop();

  void release();

  Surface getSurface();

  boolean addPreviewFrameListener(OnPreviewFrameListener listener);

  boolean removePreviewFrameListener(OnPreviewFrameListener listener);

  void setPreviewFrameListeners(List<OnPreviewFrameListener> frameListeners);

  List<OnPreviewFrameListener> getPreviewFrameListeners();

  boolean isPreviewFrameRequired();
}
