/*
 * Supplies a MediaRecorder-backed VideoRecorder to the surface pipe on API 21 and later, and
 * tracks the preview geometry that the recorder needs. The pipe listener stores the preview size,
 * the sensor orientation and the display rotation snapped to a multiple of 90. On start, the
 * recorder shrinks the requested video size to the preview's aspect ratio, rounds it down to
 * multiples of 16 and computes the orientation hint. It then prepares a MediaRecorder fed from a
 * Surface, registers that Surface with the pipe as an output node and starts recording;
 * stopRecording undoes each step.
 */
package com.facebook.cameracore.litecamera.videocapture.internal;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.view.Surface;

import com.facebook.cameracore.litecamera.BaseComponent;
import com.facebook.cameracore.litecamera.videocapture.VideoCaptureController;
import com.facebook.common.preconditions.Preconditions;
import com.facebook.infer.annotation.Initializer;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.components.surfacepipe.SurfacePipeComponent;
import com.facebook.onecamera.components.surfacepipe.SurfacePipeListener;
import com.facebook.optic.surfacemanager.SurfaceNode;
import com.facebook.optic.time.Clock;
import com.facebook.optic.time.TimeUtil;
import com.facebook.optic.video.RecorderSpec;
import com.facebook.optic.video.VideoCaptureResult;
import com.facebook.optic.video.VideoRecorder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class NativeVideoCaptureControllerImpl extends BaseComponent
    implements VideoCaptureController {
  /**
   * Preview size and orientations from the last onSurfaceChanged; 0 until that first call.
   */
  int previewWidth;
  int previewHeight;
  int sensorOrientation;
  int displayRotation;
  private final SurfacePipeListener surfacePipeListener =
      new SurfacePipeListener() {
        @Override
        public final void onSurfaceChanged(
            int pw, int ph, int sensorOrientation, int currScreenRotation) {
          previewWidth = pw;
          previewHeight = ph;
          NativeVideoCaptureControllerImpl.this.sensorOrientation = sensorOrientation;
          // Snaps the rotation to the nearest quarter turn: add 45, wrap a negative value, divide
          // by 90 and take mod 4. For example 100 gives 145, then 1, so 90; 320 gives 365, then 4,
          // then 0, so 0; -100 gives -55, then 305, then 3, so 270.
          currScreenRotation += 45;
          if (currScreenRotation < 0) {
            currScreenRotation += 360;
          }
          currScreenRotation /= 90;
          currScreenRotation %= 4;
          NativeVideoCaptureControllerImpl.this.displayRotation = currScreenRotation * 90;
        }
      };
  SurfacePipeComponent surfacePipe;

  public NativeVideoCaptureControllerImpl(ComponentHost host) {
    super(host);
  }

  @Override
  @Initializer
  public final void onStart() {
    // The pipe is fetched here, and onDestroy and the recorder both use this field, so onStart
    // must run first.
    surfacePipe = getComponent(SurfacePipeComponent.surfacePipeKey);
    surfacePipe.addListener(surfacePipeListener);
    // MediaRecorder's SURFACE video source needs API 21, so below that no recorder is installed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      surfacePipe.setVideoRecorder(new NativeSurfaceRecorder());
    }
  }

  @Override
  public final void onDestroy() {
    surfacePipe.removeListener(surfacePipeListener);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  class NativeSurfaceRecorder implements VideoRecorder {
    @Nullable private MediaRecorder mediaRecorder;
    @Nullable private RandomAccessFile outputFile;
    @Nullable private Surface surface;
    @Nullable private SurfaceNode surfaceNode;

    @Override
    public final VideoCaptureResult startRecording(
        CamcorderProfile profile,
        String outputFile,
        @Nullable String outputFile2,
        int orientation,
        int screenRotation,
        boolean stabilize,
        @Nullable Clock clock,
        boolean begin)
        throws IOException {
      // Path variant: stabilize is ignored, and the begin flag becomes the profile-mode switch of
      // prepareAndStart.
      return prepareAndStart(
          new RecorderSpec.Builder(profile).build(),
          null,
          outputFile,
          null,
          outputFile2,
          orientation,
          screenRotation,
          clock,
          begin);
    }

    @Override
    public final VideoCaptureResult startRecording(
        CamcorderProfile profile,
        FileDescriptor outputFD,
        @Nullable FileDescriptor outputFD2,
        int orientation,
        int screenRotation,
        boolean stabilize,
        @Nullable Clock clock,
        boolean begin)
        throws IOException {
      // File descriptor variant, with the same mapping of arguments as the path variant.
      return prepareAndStart(
          new RecorderSpec.Builder(profile).build(),
          outputFD,
          null,
          outputFD2,
          null,
          orientation,
          screenRotation,
          clock,
          begin);
    }

    @SuppressLint("CatchGeneralException")
    @Override
    public final void stopRecording() {
      try {
        if (mediaRecorder != null) {
          // An error from stop is rethrown wrapped, but the finally block releases everything
          // before it propagates.
          mediaRecorder.stop();
        }
      } catch (RuntimeException e) {
        throw new RuntimeException(e);
      } finally {
        // Teardown order: the recorder is reset and released, the node is removed from the pipe,
        // then the Surface is released and the file closed; close errors are ignored.
        if (mediaRecorder != null) {
          mediaRecorder.reset();
          mediaRecorder.release();
          mediaRecorder = null;
        }
        if (surfaceNode != null) {
          surfacePipe.removeOutput(surfaceNode);
          surfaceNode = null;
        }
        if (surface != null) {
          surface.release();
          surface = null;
        }
        if (outputFile != null) {
          try {
            outputFile.close();
          } catch (IOException ie) {
          }
          outputFile = null;
        }
      }
    }

    private VideoCaptureResult prepareAndStart(
        RecorderSpec recorderSpec,
        @Nullable FileDescriptor outputFD,
        @Nullable String outputFile,
        @Nullable FileDescriptor outputFD2,
        @Nullable String outputFile2,
        int orientation,
        int screenRotation,
        @Nullable Clock clock,
        boolean isProfile)
        throws IOException {
      // Only a single output is supported.
      if (outputFD2 != null || outputFile2 != null) {
        throw new UnsupportedOperationException();
      }
      // pick size that matches the aspect ratio
      boolean isLandscape = screenRotation != 90 && screenRotation != 270;
      // Orients the requested size to the screen: width and height are kept at rotations other
      // than 90 and 270, and swapped at those two.
      int vw = isLandscape ? recorderSpec.width : recorderSpec.height;
      int vh = isLandscape ? recorderSpec.height : recorderSpec.width;
      // Preview dimensions are swapped when sensor plus display rotation is an odd number of
      // quarter turns; for example sensor 90 and display 0 give 90, so a 1920x1080 preview is
      // treated as 1080x1920.
      boolean swapPreviewDims = (sensorOrientation + displayRotation) % 180 != 0;
      int pw = swapPreviewDims ? previewHeight : previewWidth;
      int ph = swapPreviewDims ? previewWidth : previewHeight;
      float aspect = (float) pw / ph;
      float scale = (float) vw / vh;
      // Shrinks whichever side makes the video wider or taller than the preview. For example a
      // 1920x1080 video (scale 1.78) against a 1440x1080 preview (aspect 1.33) has the larger
      // scale, so vw becomes (int)(1080 * 1.333) = 1440, giving 1440x1080.
      if (scale > aspect) {
        vw = (int) (vh * aspect); // adjust width
      } else {
        vh = (int) (vw / aspect); // adjust height
      }

      // round video dimensions down to multiples of 16
      vw -= (vw % 16);
      // Continuing the example, 1080 % 16 is 8, so 1440x1080 becomes 1440x1072.
      vh -= (vh % 16);

      // Orientation hint for MediaRecorder; for example display 270 and sensor 90 give 0, and
      // display 90 with sensor 90 gives 180.
      int videoOrientation = (displayRotation + sensorOrientation) % 360;

      // dimensions might change because we need to match preview aspect
      recorderSpec.width = swapPreviewDims ? vh : vw;
      // When the preview was swapped, the fitted size is swapped back. recorderSpec is changed in
      // place, and these values are the ones reported in the result.
      recorderSpec.height = swapPreviewDims ? vw : vh;

      try {
        mediaRecorder = new MediaRecorder();
        // MediaRecorder needs its sources set before the output format or profile, and prepare
        // before getSurface; other orders make it throw IllegalStateException.
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        // In profile mode the CamcorderProfile supplies the format, encoder, rate and size, so the
        // fitted size is passed to MediaRecorder only in the other branch, and only this mode
        // records audio.
        if (isProfile) {
          mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
          mediaRecorder.setProfile(Preconditions.checkNotNull(recorderSpec.camcorderProfile));
        } else {
          mediaRecorder.setOutputFormat(recorderSpec.outputFormat);
          mediaRecorder.setVideoFrameRate(recorderSpec.frameRate);
          mediaRecorder.setVideoSize(recorderSpec.width, recorderSpec.height);
          mediaRecorder.setVideoEncodingBitRate(recorderSpec.bitRate);
          mediaRecorder.setVideoEncoder(recorderSpec.videoEncoder);
        }
        mediaRecorder.setOrientationHint(videoOrientation);
        if (outputFile != null) {
          // A path is opened as a RandomAccessFile in rws mode and its descriptor is handed to
          // MediaRecorder; the file is kept so that stopRecording can close it.
          this.outputFile = new RandomAccessFile(outputFile, "rws");
          mediaRecorder.setOutputFile(this.outputFile.getFD());
        } else if (outputFD != null) {
          mediaRecorder.setOutputFile(outputFD);
        } else {
          throw new RuntimeException(
              "MediaRecorder cannot be "
                  + "prepared without an output destination.");
        }
        mediaRecorder.prepare();
        surface = mediaRecorder.getSurface();
        surfaceNode = new SurfaceNode(surface);
        surfaceNode.outputType = 1;
        surfaceNode.outputFlags = 1;
        // The recorder's input Surface is added to the pipe as an output after prepare and before
        // start.
        surfacePipe.addOutput(surfaceNode);
        mediaRecorder.start();
      } catch (IOException | RuntimeException e) {
        // On any failure, everything acquired so far is torn down through stopRecording. Its own
        // errors, such as stop on an unstarted recorder, are dropped so that the original
        // exception propagates.
        try {
          stopRecording();
        } catch (RuntimeException ignored) {
        }
        throw e;
      }
      // The result reports the adjusted size, the computed orientation hint and the caller's
      // orientation, with the start time taken from the given clock.
      return new VideoCaptureResult.Builder(
              outputFile,
              outputFD,
              null,
              null,
              recorderSpec.width,
              recorderSpec.height,
              videoOrientation,
              orientation)
          .put(VideoCaptureResult.encoderProfileKey, recorderSpec.encoderProfile)
          .put(VideoCaptureResult.videoEncoderKey, recorderSpec.videoEncoder)
          .put(VideoCaptureResult.startTimeKey, TimeUtil.currentTime(clock))
          .build();
    }
  }
}
