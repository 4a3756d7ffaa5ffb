package com.facebook.cameracore.litecamera.optic.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.Camera;
import android.media.MediaRecorder;

import com.facebook.cameracore.litecamera.VideoRecordingCallback;
import com.facebook.cameracore.litecamera.internal.ComponentManager;
import com.facebook.cameracore.litecamera.internal.LiteCameraControllerImpl;
import com.facebook.cameracore.litecamera.optic.PreviewController;
import com.facebook.cameracore.litecamera.previewoutput.internal.TexturePreviewOutputController;
import com.facebook.cameracore.litecamera.videocapture.VideoCaptureCoordinator;
import com.facebook.onecamera.StartupConfiguration;
import com.facebook.onecamera.components.logging.FbCameraLogger;
import com.facebook.onecamera.components.primaryoutput.PrimaryOutputComponent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OpticVideoCaptureCoordinatorTest {

  private final List<String> events = new ArrayList<>();
  private final List<MediaRecorder> recorders = new ArrayList<>();
  private ComponentManager manager;
  private LiteCameraControllerImpl controller;

  private final VideoRecordingCallback callback =
      new VideoRecordingCallback() {
        @Override public void onStarted() { events.add("started"); }
        @Override public void onProgress(double recordingDurationMs) {}
        @Override public void onError(Exception error) { events.add("error " + error.getMessage()); }
        @Override public void onStopped() { events.add("stopped"); }
      };

  @Before
  public void setUp() {
    Camera.CameraInfo back = new Camera.CameraInfo();
    back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    ShadowCamera.addCameraInfo(0, back);
    manager =
        new ComponentManager(
            RuntimeEnvironment.getApplication(), new StartupConfiguration.Builder("test").build());
    manager.addCoreComponent(
        (FbCameraLogger)
            Proxy.newProxyInstance(
                FbCameraLogger.class.getClassLoader(),
                new Class<?>[] {FbCameraLogger.class},
                (proxy, method, args) ->
                    method.getName().equals("getComponentKey") ? FbCameraLogger.KEY : null));
    manager.addComponent(
        PrimaryOutputComponent.primaryOutputKey, new TexturePreviewOutputController(manager));
    manager.addComponent(PreviewController.KEY, new OpticControllerImpl(manager));
    manager.addComponent(VideoCaptureCoordinator.componentKey, new OpticVideoCaptureCoordinator(manager));
    controller = new LiteCameraControllerImpl(manager);
    controller.resume();
  }

  @Test
  public void recordingStartsAndStopsThroughTheOpenCamera() {
    controller.open();
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");

    controller.startVideoRecording(file, callback);
    assertEquals(List.of("started"), events);
    controller.startVideoRecording(file, callback);
    controller.stopVideoRecording();
    controller.stopVideoRecording();

    assertEquals(
        List.of(
            "started",
            "error Cannot start video recording. Another recording already in progress",
            "stopped"),
        events);
  }

  @Test
  public void recordingWithoutAnOpenCameraFailsAndPausingEndsARecording() {
    controller.startVideoRecording(new File("none.mp4"), callback);
    assertEquals(List.of("error Camera is not open"), events);

    controller.open();
    controller.startVideoRecording(
        new File(RuntimeEnvironment.getApplication().getCacheDir(), "paused.mp4"), callback);
    controller.pause();
    assertEquals(List.of("error Camera is not open", "started", "stopped"), events);
    assertFalse(controller.findComponent(PreviewController.KEY).getCameraService().isConnected());
    assertTrue(controller.findComponent(PreviewController.KEY).getCameraService().isPaused());

    controller.startVideoRecording(new File("late.mp4"), callback);
    assertEquals("error Cannot start video recording while camera is paused.", events.get(3));
  }
}
