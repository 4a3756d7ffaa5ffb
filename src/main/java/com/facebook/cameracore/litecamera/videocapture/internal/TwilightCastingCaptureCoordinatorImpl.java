/*
 * Runs one recording at a time through an injected VideoRecorder. A start is rejected with a
 * callback error when no recorder is set, the component is paused, a recording is already running
 * or the window size is unknown. A start builds a QUALITY_HIGH CamcorderProfile overridden to
 * MPEG-4 and H.264 at 30 fps and 3 Mbps, sized to the display's longer side with a 16:9 height.
 * The lock serializes start and stop, while recording and the stored callback track the active
 * session.
 */
package com.facebook.cameracore.litecamera.videocapture.internal;

import android.content.Context;
import android.graphics.Point;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.view.Display;
import android.view.WindowManager;

import com.facebook.cameracore.litecamera.BaseComponent;
import com.facebook.cameracore.litecamera.VideoRecordingCallback;
import com.facebook.cameracore.litecamera.internal.ListenerCallbackUtil;
import com.facebook.cameracore.litecamera.videocapture.VideoCaptureCoordinator;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.optic.collections.CopyOnWriteSet;
import com.facebook.optic.video.VideoRecorder;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import javax.annotation.Nullable;

public class TwilightCastingCaptureCoordinatorImpl extends BaseComponent
    implements VideoCaptureCoordinator {

  private static final String TAG = "TwilightCastingCaptureCoordinatorImpl";
  private final double aspectRatio = 16.0 / 9.0;
  /**
   * Callback of the active recording; stopRecording reports to it and then clears it.
   */
  @Nullable private volatile VideoRecordingCallback recordingCallback;
  /**
   * Set under lock when a start passes its checks, and cleared when that start fails or
   * stopRecording finishes.
   */
  private volatile boolean recording;
  private final Object lock = new Object();
  @Nullable private VideoRecorder videoRecorder;
  private final CopyOnWriteSet<Object> listeners;
  /**
   * Starts true, so recording is refused until onStart or onResume; onPause and onStop set it
   * again.
   */
  private boolean paused;

  public TwilightCastingCaptureCoordinatorImpl(ComponentHost host) {
    super(host);
    listeners = new CopyOnWriteSet<>();
    paused = true;
  }

  @Override
  public final void onStart() {
    paused = false;
  }

  @Override
  public final void onResume() {
    paused = false;
  }

  @Override
  public final void onPause() {
    paused = true;
  }

  @Override
  public final void onStop() {
    if (paused) return;
    paused = true;
  }

  @Override
  public final void onDestroy() {
    // With the recorder dropped, later starts fail with the null-recorder error.
    if (videoRecorder == null) return;
    videoRecorder = null;
  }

  @Override
  public final void release() {}

  @Override
  public final void setVideoRecorder(VideoRecorder videoRecorder) {
    this.videoRecorder = videoRecorder;
  }

  @Override
  public final void startRecording(
      File outputFile,
      @Nullable File advanceProcessExitFile,
      VideoRecordingCallback recordingCallback) {
    if (advanceProcessExitFile != null) {
      throw new UnsupportedOperationException();
    }
    // These checks run outside the lock and report to the callback only when it is non-null.
    if (videoRecorder == null) {
      if (recordingCallback != null) {
        ListenerCallbackUtil.dispatchVideoError(
            recordingCallback,
            new IllegalStateException("Cannot start video recording while videoRecorder is null."));
      }
      return;
    }
    if (paused) {
      if (recordingCallback != null) {
        ListenerCallbackUtil.dispatchVideoError(
            recordingCallback,
            new IllegalStateException("Cannot start video recording while camera is paused."));
      }
      return;
    }
    synchronized (lock) {
      // The duplicate check and the flag are both done under the lock, so two concurrent starts
      // cannot both proceed.
      if (recording) {
        ListenerCallbackUtil.dispatchVideoError(
            recordingCallback,
            new IllegalStateException(
                "Cannot start video recording. Another recording already in progress"));
        return;
      }
      recording = true;
      this.recordingCallback = recordingCallback;
      CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
      int outputVideoHeight;
      int outputVideoWidth;
      int videoOrientation;
      WindowManager windowManager =
          (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
      if (windowManager != null) {
        Display display = windowManager.getDefaultDisplay();
        Point previewSize = new Point();
        display.getSize(previewSize);

        int majorSize;
        // Width is the display's longer side and height follows from 16:9; for example a 1080x2340
        // display gives 2340 by (int)(2340 / 1.778) = 1316.
        if (previewSize.x > previewSize.y) {
          majorSize = previewSize.x;
        } else {
          majorSize = previewSize.y;
        }

        outputVideoWidth = majorSize;
        double res = majorSize;
        Double.isNaN(res);
        outputVideoHeight = (int) (res / aspectRatio);
      } else {
        // The flag is rolled back here because it was set before the window lookup.
        recording = false;
        if (recordingCallback != null) {
          ListenerCallbackUtil.dispatchVideoError(
              recordingCallback,
              new IllegalStateException(
                  "Cannot get window dimension when start video recording."));
        }
        return;
      }
      videoOrientation = 0;

      profile.fileFormat = MediaRecorder.OutputFormat.MPEG_4;
      profile.videoCodec = MediaRecorder.VideoEncoder.H264;
      profile.videoFrameWidth = outputVideoWidth;
      profile.videoFrameHeight = outputVideoHeight;
      profile.videoFrameRate = 30;
      profile.videoBitRate = 3000000;
      profile.audioCodec = MediaRecorder.AudioEncoder.AAC;
      try {
        // Passes the canonical path, no second output, stabilize true, no clock and begin false;
        // started is dispatched only if this returns without throwing.
        videoRecorder.startRecording(
            profile,
            outputFile.getCanonicalPath(),
            null,
            videoOrientation,
            0,
            true,
            null,
            false);
        if (recordingCallback != null) {
          ListenerCallbackUtil.dispatchVideoStarted(recordingCallback, null);
        }
      } catch (Exception e) {
        e.getMessage();
        // The callback and flag are cleared before the error is dispatched, so a callback that
        // starts again on the same thread is not rejected as a duplicate.
        VideoRecordingCallback capturedRecordingCallback = this.recordingCallback;
        this.recordingCallback = null;
        recording = false;
        if (capturedRecordingCallback != null) {
          ListenerCallbackUtil.dispatchVideoError(capturedRecordingCallback, e);
        }
      }
    }
  }

  @Override
  public final void stopRecording() {
    new CountDownLatch(1);
    synchronized (lock) {
      // Does nothing when no recording is active.
      if (!this.recording) {
        return;
      }
      try {
        VideoRecorder videoRecorder = this.videoRecorder;
        if (videoRecorder != null) {
          // Stopped is dispatched only when a recorder exists and stops without throwing; a thrown
          // exception reaches the callback as an error instead.
          videoRecorder.stopRecording();
          if (this.recordingCallback != null) {
            ListenerCallbackUtil.dispatchVideoStopped(this.recordingCallback, null);
          }
        }
      } catch (Exception e) {
        VideoRecordingCallback capturedRecordingCallback = recordingCallback;
        if (capturedRecordingCallback != null) {
          ListenerCallbackUtil.dispatchVideoError(capturedRecordingCallback, e);
        }
      } finally {
        // The session is cleared in every case, including when stopping fails.
        recording = false;
        recordingCallback = null;
      }
    }
  }
}
