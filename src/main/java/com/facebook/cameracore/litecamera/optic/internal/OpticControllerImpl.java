package com.facebook.cameracore.litecamera.optic.internal;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.View;

import com.facebook.cameracore.litecamera.CameraStateListener;
import com.facebook.cameracore.litecamera.optic.OnPreviewDisconnectListener;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.components.primaryoutput.OnPrimaryOutputListener;
import com.facebook.onecamera.components.primaryoutput.PrimaryOutputComponent;
import com.facebook.optic.CameraService;
import com.facebook.optic.CameraServiceConnectionException;
import com.facebook.optic.SimpleCallback;
import com.facebook.optic.collections.CopyOnWriteSet;
import com.facebook.optic.features.Capabilities;
import com.facebook.optic.features.Settings;
import com.facebook.optic.features.SettingsModifications;
import com.facebook.optic.surfacemanager.SurfaceNode;
import com.facebook.optic.video.VideoCaptureResult;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Drives the device camera through android.hardware.Camera and previews into the SurfaceTexture
 * of the host's primary output. The camera is open between startPreview and release, and is
 * closed while the host is paused.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class OpticControllerImpl extends OpticControllerBase implements OnPrimaryOutputListener {

  private final CopyOnWriteSet<OnPreviewDisconnectListener> disconnectListeners =
      new CopyOnWriteSet<>();
  @Nullable private Camera camera;
  @Nullable private SurfaceTexture previewTexture;
  private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
  private int displayOrientation;
  private boolean previewEnabled = true;
  private boolean previewRequested;
  private boolean paused;
  @Nullable private MediaRecorder mediaRecorder;
  @Nullable private VideoCaptureResult recordingResult;

  private final CameraService cameraService =
      new CameraService() {
        @Override
        public boolean isConnected() {
          return camera != null;
        }

        @Override
        public Capabilities getCapabilities() throws CameraServiceConnectionException {
          synchronized (OpticControllerImpl.this) {
            Camera openCamera = camera;
            if (openCamera == null) {
              throw new CameraServiceConnectionException("Camera is not open");
            }
            Camera.Parameters parameters = openCamera.getParameters();
            return new Capabilities(parameters.isZoomSupported(), parameters.getMaxZoom());
          }
        }

        @Override
        public boolean isPaused() {
          return paused;
        }

        @Override
        public void modifySettings(SettingsModifications modifications, SimpleCallback callback) {
          applySettings(modifications, callback);
        }

        @Override
        public void startVideoRecording(
            File outputFile, @Nullable File outputFileDescriptor, SimpleCallback callback) {
          startRecording(outputFile, callback);
        }

        @Override
        public void stopVideoRecording(boolean discard, SimpleCallback callback) {
          stopRecording(discard, callback);
        }
      };

  public OpticControllerImpl(ComponentHost host) {
    super(host);
  }

  @Override
  public void onResume() {
    paused = false;
    if (previewRequested) {
      openCamera();
    }
  }

  @Override
  public void onPause() {
    paused = true;
    closeCamera();
  }

  @Override
  public void onDestroy() {
    previewRequested = false;
    closeCamera();
  }

  @Override
  public final void startPreview() {
    previewRequested = true;
    // Adding the same listener again is a no-op; the output replays its current surface to it.
    if (hasComponent(PrimaryOutputComponent.primaryOutputKey)) {
      getComponent(PrimaryOutputComponent.primaryOutputKey).addListener(this);
    }
    openCamera();
  }

  @Override
  public final void release() {
    previewRequested = false;
    closeCamera();
  }

  @Override
  public final synchronized void setCameraFacing(int facing) {
    if (facing == cameraFacing) {
      return;
    }
    cameraFacing = facing;
    if (camera != null) {
      closeCamera();
      openCamera();
    }
  }

  @Override
  public final synchronized int getCameraFacing() {
    return cameraFacing;
  }

  @Override
  public final synchronized void setZoomLevel(int level) {
    zoomLevel = level;
    if (camera != null) {
      applyZoom(camera);
    }
  }

  @Override
  public final synchronized void setDisplayOrientation(int orientation) {
    displayOrientation = orientation;
    if (camera != null) {
      camera.setDisplayOrientation(orientation);
    }
  }

  @Override
  public final synchronized void setPreviewEnabled(boolean enabled) {
    previewEnabled = enabled;
    if (camera != null) {
      if (enabled) {
        camera.startPreview();
      } else {
        camera.stopPreview();
      }
    }
  }

  @Override
  public final void addPreviewDisconnectListener(OnPreviewDisconnectListener listener) {
    disconnectListeners.add(listener);
  }

  @Override
  public final CameraService getCameraService() {
    return cameraService;
  }

  @Override
  public final void onPrimaryOutputReady() {
    synchronized (this) {
      previewTexture = null;
      if (camera != null) {
        camera.stopPreview();
      }
    }
  }

  @Override
  public final void onViewChanged(@Nullable View destView) {}

  @Override
  public final synchronized void onSurfaceNodeChanged(SurfaceNode surfaceNode) {
    previewTexture = surfaceNode.surfaceTexture;
    Camera openCamera = camera;
    if (openCamera != null && previewTexture != null) {
      try {
        openCamera.setPreviewTexture(previewTexture);
        if (previewEnabled) {
          openCamera.startPreview();
        }
      } catch (IOException e) {
        notifyError(e);
      }
    }
  }

  @Override
  public final void onSizeChanged(int width, int height) {}

  private void openCamera() {
    synchronized (this) {
      if (camera != null || paused) {
        return;
      }
      int cameraId = findCameraId(cameraFacing);
      if (cameraId < 0) {
        notifyError(new IllegalStateException("No camera with facing " + cameraFacing));
        return;
      }
      try {
        Camera openCamera = Camera.open(cameraId);
        camera = openCamera;
        openCamera.setDisplayOrientation(displayOrientation);
        applyZoom(openCamera);
        if (previewTexture != null) {
          openCamera.setPreviewTexture(previewTexture);
        }
        if (previewEnabled) {
          openCamera.startPreview();
        }
      } catch (IOException | RuntimeException e) {
        closeQuietly();
        notifyError(e);
        return;
      }
    }
    List<CameraStateListener> items = listeners.items;
    for (int i = 0; i < items.size(); i++) {
      items.get(i).onStarted();
    }
  }

  private void closeCamera() {
    synchronized (this) {
      if (camera == null) {
        return;
      }
      closeQuietly();
    }
    List<CameraStateListener> items = listeners.items;
    for (int i = 0; i < items.size(); i++) {
      items.get(i).onStopped();
    }
    List<OnPreviewDisconnectListener> disconnected = disconnectListeners.items;
    for (int i = 0; i < disconnected.size(); i++) {
      disconnected.get(i).onPreviewDisconnected();
    }
  }

  private synchronized void applySettings(
      SettingsModifications modifications, SimpleCallback callback) {
    Camera openCamera = camera;
    if (openCamera == null) {
      callback.onError(new CameraServiceConnectionException("Camera is not open"));
      return;
    }
    Boolean recordingHint = modifications.get(Settings.RECORDING_HINT);
    if (recordingHint != null) {
      Camera.Parameters parameters = openCamera.getParameters();
      parameters.setRecordingHint(recordingHint);
      openCamera.setParameters(parameters);
    }
    callback.onSuccess(null);
  }

  /** Records the open camera into an MP4 file at the preview size. */
  private synchronized void startRecording(File outputFile, SimpleCallback callback) {
    Camera openCamera = camera;
    if (openCamera == null) {
      callback.onError(new CameraServiceConnectionException("Camera is not open"));
      return;
    }
    Camera.Parameters parameters = openCamera.getParameters();
    Camera.Size size = parameters.getPreviewSize();
    MediaRecorder recorder = new MediaRecorder();
    try {
      openCamera.unlock();
      recorder.setCamera(openCamera);
      recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
      recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
      recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
      recorder.setVideoSize(size.width, size.height);
      recorder.setOrientationHint(displayOrientation);
      recorder.setOutputFile(outputFile.getPath());
      recorder.prepare();
      recorder.start();
    } catch (IOException | RuntimeException e) {
      recorder.release();
      openCamera.lock();
      callback.onError(e);
      return;
    }
    mediaRecorder = recorder;
    recordingResult =
        new VideoCaptureResult.Builder()
            .put(VideoCaptureResult.VIDEO_WIDTH, size.width)
            .put(VideoCaptureResult.VIDEO_HEIGHT, size.height)
            .put(VideoCaptureResult.FILE_PATH, outputFile.getPath())
            .put(VideoCaptureResult.ORIENTATION, displayOrientation)
            .put(VideoCaptureResult.CAMERA_FACING, cameraFacing)
            .put(VideoCaptureResult.HAS_BITRATE, false)
            .put(VideoCaptureResult.FRAME_RATE, parameters.getPreviewFrameRate())
            .build();
    callback.onSuccess(recordingResult);
  }

  /** A recording the closed camera already ended is reported here, when the caller stops it. */
  private synchronized void stopRecording(boolean discard, SimpleCallback callback) {
    VideoCaptureResult result = recordingResult;
    if (result == null) {
      callback.onError(new IllegalStateException("No video recording in progress"));
      return;
    }
    recordingResult = null;
    try {
      finishRecording();
    } catch (RuntimeException e) {
      callback.onError(e);
      return;
    }
    if (discard) {
      new File(result.get(VideoCaptureResult.FILE_PATH)).delete();
    }
    callback.onSuccess(result);
  }

  /** Stops the recorder and gives the camera back to this controller. */
  private void finishRecording() {
    MediaRecorder recorder = mediaRecorder;
    mediaRecorder = null;
    if (recorder == null) {
      return;
    }
    try {
      recorder.stop();
    } finally {
      recorder.release();
      Camera openCamera = camera;
      if (openCamera != null) {
        openCamera.lock();
      }
    }
  }

  private void closeQuietly() {
    if (mediaRecorder != null) {
      try {
        finishRecording();
      } catch (RuntimeException e) {
        notifyError(e);
      }
    }
    Camera openCamera = camera;
    camera = null;
    if (openCamera != null) {
      openCamera.stopPreview();
      openCamera.release();
    }
  }

  private void applyZoom(Camera openCamera) {
    Camera.Parameters parameters = openCamera.getParameters();
    if (parameters.isZoomSupported()) {
      parameters.setZoom(Math.max(0, Math.min(zoomLevel, parameters.getMaxZoom())));
      openCamera.setParameters(parameters);
    }
  }

  private void notifyError(Exception e) {
    List<CameraStateListener> items = listeners.items;
    for (int i = 0; i < items.size(); i++) {
      items.get(i).onError(e);
    }
  }

  private static int findCameraId(int facing) {
    Camera.CameraInfo info = new Camera.CameraInfo();
    for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
      Camera.getCameraInfo(i, info);
      if (info.facing == facing) {
        return i;
      }
    }
    return -1;
  }
}
