/*
 * No-op PreviewFrameController for pipelines that need no preview frames: lifecycle methods do
 * nothing, listener registration is refused, queries report no listeners and no requirement, and
 * asking for its surface throws.
 */
package com.facebook.onecamera.components.surfacepipe.base;

import android.view.Surface;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.optic.OnPreviewFrameListener;
import com.facebook.optic.PreviewFrameController;
import com.facebook.optic.camera2.callbacks.CameraOperationsCallback;
import com.facebook.optic.configuration.RuntimeParameters;
import com.facebook.optic.features.Capabilities;
import com.facebook.optic.features.Settings;
import com.facebook.optic.geometry.Size;
import com.facebook.optic.thread.ThreadManager;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class EmptyPreviewFrameController implements PreviewFrameController {
  @Override
  public final boolean hasPreviewFrameListeners() {
    return false;
  }

  @Override
  @Nullable
  public final CameraOperationsCallback.FrameCaptureTimeListener getFrameCaptureTimeListener() {
    // Returns null, so callers must handle the absence of a capture time listener.
    return null;
  }

  /**
   * Ignores every argument; the controller keeps no state, so initialize, stop and release can be
   * called in any order.
   */
  @Override
  public final void initialize(
      ThreadManager threadManager,
      Size previewSize,
      Settings settings,
      RuntimeParameters runtimeParams,
      Capabilities capabilities) {}

  @Override
  public final void stop() {}

  @Override
  public final void release() {}

  @Override
  public final Surface getSurface() {
    // Throws IllegalStateException because this controller has no surface to give; callers must
    // not request one.
    throw new IllegalStateException();
  }

  @Override
  public final boolean addPreviewFrameListener(OnPreviewFrameListener listener) {
    // Returns false to report the listener was not added; removePreviewFrameListener likewise
    // reports nothing removed.
    return false;
  }

  @Override
  public final boolean removePreviewFrameListener(OnPreviewFrameListener listener) {
    return false;
  }

  /**
   * Discards the given list, so getPreviewFrameListeners still returns an empty list afterwards.
   */
  @Override
  public final void setPreviewFrameListeners(List<OnPreviewFrameListener> frameListeners) {}

  @Override
  public final List<OnPreviewFrameListener> getPreviewFrameListeners() {
    return Collections.emptyList();
  }

  @Override
  public final boolean isPreviewFrameRequired() {
    return false;
  }
}
