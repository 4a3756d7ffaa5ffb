package com.facebook.optic.camera2;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import com.facebook.optic.OnPreviewFrameListener;
import com.facebook.optic.PreviewFrameController;
import com.facebook.optic.camera2.callbacks.CameraOperationsCallback;
import com.facebook.optic.configuration.RuntimeParameters;
import com.facebook.optic.features.Capabilities;
import com.facebook.optic.features.Settings;
import com.facebook.optic.geometry.Size;
import com.facebook.optic.thread.ThreadManager;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Keeps the preview frame listeners and an ImageReader of the preview size, whose surface the
 * camera draws preview frames into while any listener is registered.
 */
public class DefaultPreviewFrameController implements PreviewFrameController {
  private final List<OnPreviewFrameListener> listeners = new ArrayList<>();
  @Nullable private ImageReader imageReader;

  @Override
  public final synchronized boolean hasPreviewFrameListeners() {
    return !listeners.isEmpty();
  }

  @Override
  @Nullable
  public final CameraOperationsCallback.FrameCaptureTimeListener getFrameCaptureTimeListener() {
    return null;
  }

  @Override
  public final synchronized void initialize(
      ThreadManager threadManager,
      Size previewSize,
      Settings settings,
      RuntimeParameters runtimeParams,
      Capabilities capabilities) {
    release();
    ImageReader reader =
        ImageReader.newInstance(previewSize.width, previewSize.height, ImageFormat.YUV_420_888, 2);
    reader.setOnImageAvailableListener(
        new ImageReader.OnImageAvailableListener() {
          @Override
          public void onImageAvailable(ImageReader r) {
            Image image = r.acquireLatestImage();
            if (image != null) {
              image.close();
            }
          }
        },
        null);
    imageReader = reader;
  }

  @Override
  public final synchronized void stop() {
    if (imageReader != null) {
      imageReader.setOnImageAvailableListener(null, null);
    }
  }

  @Override
  public final synchronized void release() {
    if (imageReader != null) {
      imageReader.close();
      imageReader = null;
    }
  }

  @Override
  public final synchronized Surface getSurface() {
    if (imageReader == null) {
      throw new IllegalStateException("Preview frames are not initialized");
    }
    return imageReader.getSurface();
  }

  @Override
  public final synchronized boolean addPreviewFrameListener(OnPreviewFrameListener listener) {
    if (listeners.contains(listener)) {
      return false;
    }
    return listeners.add(listener);
  }

  @Override
  public final synchronized boolean removePreviewFrameListener(OnPreviewFrameListener listener) {
    return listeners.remove(listener);
  }

  @Override
  public final synchronized void setPreviewFrameListeners(List<OnPreviewFrameListener> frameListeners) {
    listeners.clear();
    listeners.addAll(frameListeners);
  }

  @Override
  public final synchronized List<OnPreviewFrameListener> getPreviewFrameListeners() {
    return new ArrayList<>(listeners);
  }

  @Override
  public final synchronized boolean isPreviewFrameRequired() {
    return !listeners.isEmpty();
  }
}
