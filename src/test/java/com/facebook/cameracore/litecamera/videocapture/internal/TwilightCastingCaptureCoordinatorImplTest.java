package com.facebook.cameracore.litecamera.videocapture.internal;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.Camera;
import android.media.CamcorderProfile;

import com.facebook.cameracore.litecamera.VideoRecordingCallback;
import com.facebook.cameracore.litecamera.internal.ComponentManager;
import com.facebook.cameracore.litecamera.videocapture.VideoCaptureCoordinator;
import com.facebook.onecamera.StartupConfiguration;
import com.facebook.optic.video.VideoRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

@RunWith(RobolectricTestRunner.class)
public class TwilightCastingCaptureCoordinatorImplTest {

  private final List<String> events = new ArrayList<>();
  private boolean windowManagerMissing;
  private boolean recorderFails;

  private final VideoRecordingCallback callback =
      new VideoRecordingCallback() {
        @Override public void onStarted() { events.add("started"); }
        @Override public void onProgress(double ms) {}
        @Override public void onError(Exception error) { events.add("error " + error.getMessage()); }
        @Override public void onStopped() { events.add("stopped"); }
      };

  private TwilightCastingCaptureCoordinatorImpl newCoordinator() {
    Camera.CameraInfo back = new Camera.CameraInfo();
    back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    ShadowCamera.addCameraInfo(0, back);
    ShadowCamcorderProfile.addProfile(
        0,
        CamcorderProfile.QUALITY_HIGH,
        ShadowCamcorderProfile.createProfile(10, 1, 2, 1000, 24, 640, 480, 3, 96, 44100, 2, 0));
    Context context =
        new ContextWrapper(RuntimeEnvironment.getApplication()) {
          @Override
          public Object getSystemService(String name) {
            return windowManagerMissing && WINDOW_SERVICE.equals(name) ? null : super.getSystemService(name);
          }
        };
    ComponentManager manager =
        new ComponentManager(context, new StartupConfiguration.Builder("casting").build());
    TwilightCastingCaptureCoordinatorImpl coordinator = new TwilightCastingCaptureCoordinatorImpl(manager);
    manager.addComponent(VideoCaptureCoordinator.componentKey, coordinator);
    coordinator.setVideoRecorder(
        new VideoRecorder() {
          @Override
          public void startRecording(CamcorderProfile profile, String outputPath, @Nullable String audioPath,
              int orientation, int maxDurationMs, boolean recordAudio, @Nullable Object location,
              boolean hardware) {
            if (recorderFails) {
              throw new IllegalStateException("encoder busy");
            }
            events.add("recording " + profile.videoFrameWidth + "x" + profile.videoFrameHeight + " "
                + profile.videoFrameRate + "fps " + new File(outputPath).getName());
          }

          @Override
          public void stopRecording() {
            events.add("recorder stopped");
          }
        });
    manager.resume();
    return coordinator;
  }

  @Test
  public void recordsTheScreenAt16By9AndStops() {
    TwilightCastingCaptureCoordinatorImpl coordinator = newCoordinator();
    coordinator.startRecording(new File("cast.mp4"), null, callback);
    coordinator.stopRecording();

    assertEquals("started", events.get(1));
    assertEquals(List.of("recorder stopped", "stopped"), events.subList(2, 4));
    String recording = events.get(0);
    String size = recording.split(" ")[1];
    int width = Integer.parseInt(size.split("x")[0]);
    int height = Integer.parseInt(size.split("x")[1]);
    assertEquals((int) (width / (16.0 / 9.0)), height);
    assertEquals("30fps cast.mp4", recording.substring(recording.indexOf(' ', 10) + 1));
  }

  @Test
  public void recordingIsRefusedWhilePausedAndAllowedAfterResume() {
    TwilightCastingCaptureCoordinatorImpl coordinator = newCoordinator();
    coordinator.pause();
    coordinator.startRecording(new File("paused.mp4"), null, callback);
    coordinator.resume();
    coordinator.startRecording(new File("resumed.mp4"), null, callback);

    assertEquals("error Cannot start video recording while camera is paused.", events.get(0));
    assertEquals("started", events.get(2));
  }

  @Test
  public void aFailedStartDoesNotBlockTheNextRecording() {
    TwilightCastingCaptureCoordinatorImpl coordinator = newCoordinator();
    windowManagerMissing = true;
    coordinator.startRecording(new File("a.mp4"), null, callback);
    windowManagerMissing = false;
    recorderFails = true;
    coordinator.startRecording(new File("b.mp4"), null, callback);
    recorderFails = false;
    coordinator.startRecording(new File("c.mp4"), null, callback);
    coordinator.startRecording(new File("d.mp4"), null, callback);

    assertEquals("error Cannot get window dimension when start video recording.", events.get(0));
    assertEquals("error encoder busy", events.get(1));
    assertEquals("started", events.get(3));
    assertEquals(
        "error Cannot start video recording. Another recording already in progress", events.get(4));
    assertEquals(5, events.size());
  }
}
