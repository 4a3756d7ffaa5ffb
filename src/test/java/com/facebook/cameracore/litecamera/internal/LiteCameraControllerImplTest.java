package com.facebook.cameracore.litecamera.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.cameracore.litecamera.CameraStateListener;
import com.facebook.cameracore.litecamera.VideoRecordingCallback;
import com.facebook.cameracore.litecamera.optic.OnPreviewDisconnectListener;
import com.facebook.cameracore.litecamera.optic.PreviewController;
import com.facebook.cameracore.litecamera.videocapture.VideoCaptureCoordinator;
import com.facebook.onecamera.StartupConfiguration;
import com.facebook.optic.CameraService;
import com.facebook.optic.video.VideoRecorder;

import android.hardware.Camera;
import android.view.TextureView;

import com.facebook.cameracore.litecamera.optic.internal.OpticControllerImpl;
import com.facebook.cameracore.litecamera.previewoutput.internal.TexturePreviewOutputController;
import com.facebook.onecamera.components.primaryoutput.PrimaryOutputComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.util.List;
import java.util.ArrayList;

import javax.annotation.Nullable;

@RunWith(RobolectricTestRunner.class)
public class LiteCameraControllerImplTest {

  private static final List<String> calls = new ArrayList<>();

  private static class RecordingPreview implements PreviewController {
    int facing = -1;
    @Override public void start() { calls.add("preview.start"); }
    @Override public void resume() { calls.add("preview.resume"); }
    @Override public void pause() { calls.add("preview.pause"); }
    @Override public void stop() { calls.add("preview.stop"); }
    @Override public void destroy() { calls.add("preview.destroy"); }
    @Override public void setZoomLevel(int level) {}
    @Override public void setCameraFacing(int f) { facing = f; }
    @Override public int getCameraFacing() { return facing; }
    @Override public int getZoomLevel() { return facing; }
    @Override public void addPreviewDisconnectListener(OnPreviewDisconnectListener l) {}
    @Override public void addCameraStateListener(CameraStateListener l) {}
    @Override public void removeCameraStateListener(CameraStateListener l) {}
    @Override public CameraService getCameraService() { throw new UnsupportedOperationException(); }
    @Override public void startPreview() { calls.add("startPreview"); }
    @Override public void setPreviewEnabled(boolean enabled) { calls.add("setPreviewEnabled " + enabled); }
    @Override public void setDisplayOrientation(int o) {}
    @Override public void release() { calls.add("preview.release"); }
  }

  private static class RecordingCoordinator implements VideoCaptureCoordinator {
    @Override public void start() { calls.add("coordinator.start"); }
    @Override public void resume() { calls.add("coordinator.resume"); }
    @Override public void pause() { calls.add("coordinator.pause"); }
    @Override public void stop() { calls.add("coordinator.stop"); }
    @Override public void destroy() { calls.add("coordinator.destroy"); }
    @Override public void release() { calls.add("coordinator.release"); }
    @Override public void setVideoRecorder(VideoRecorder videoRecorder) {}
    @Override public void startRecording(File f, @Nullable File exit, VideoRecordingCallback cb) {
      calls.add("startRecording " + f.getName());
    }
    @Override public void stopRecording() { calls.add("stopRecording"); }
  }

  private static ComponentManager newManager(RecordingPreview preview) {
    calls.clear();
    ComponentManager manager =
        new ComponentManager(
            RuntimeEnvironment.getApplication(), new StartupConfiguration.Builder("test").build());
    manager.addComponent(PreviewController.KEY, preview);
    manager.addComponent(VideoCaptureCoordinator.componentKey, new RecordingCoordinator());
    return manager;
  }

  @Test
  public void opensTheDeviceCameraOfTheChosenFacingAndPreviewsIntoATextureView() {
    Camera.CameraInfo back = new Camera.CameraInfo();
    back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    Camera.CameraInfo front = new Camera.CameraInfo();
    front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    ShadowCamera.addCameraInfo(0, back);
    ShadowCamera.addCameraInfo(1, front);
    calls.clear();
    ComponentManager manager =
        new ComponentManager(
            RuntimeEnvironment.getApplication(), new StartupConfiguration.Builder("test").build());
    manager.addComponent(
        PrimaryOutputComponent.primaryOutputKey, new TexturePreviewOutputController(manager));
    OpticControllerImpl preview = new OpticControllerImpl(manager);
    manager.addComponent(PreviewController.KEY, preview);
    LiteCameraControllerImpl controller = new LiteCameraControllerImpl(manager);
    controller.addCameraStateListener(
        new CameraStateListener() {
          @Override public void onStarted() { calls.add("started"); }
          @Override public void onStopped() { calls.add("stopped"); }
          @Override public void onError(Exception e) { calls.add("error " + e.getMessage()); }
          @Override public void onMessage(String namespace, String message) {}
        });

    controller.resume();
    assertTrue(controller.getView() instanceof TextureView);
    controller.setCameraFacing(1);
    controller.open();
    assertTrue(preview.getCameraService().isConnected());
    assertEquals(1, ShadowCamera.getLastOpenedCameraId());
    assertEquals(1, controller.getCameraFacing());
    controller.setCameraFacing(0);
    assertEquals(0, ShadowCamera.getLastOpenedCameraId());
    controller.pause();
    assertFalse(preview.getCameraService().isConnected());
    controller.resume();
    controller.close();

    assertFalse(preview.getCameraService().isConnected());
    assertEquals(
        List.of("started", "stopped", "started", "stopped", "started", "stopped"), calls);
  }

  @Test
  public void openWhilePausedWaitsForResume() {
    Camera.CameraInfo back = new Camera.CameraInfo();
    back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    ShadowCamera.addCameraInfo(0, back);
    ComponentManager manager =
        new ComponentManager(
            RuntimeEnvironment.getApplication(), new StartupConfiguration.Builder("test").build());
    OpticControllerImpl preview = new OpticControllerImpl(manager);
    manager.addComponent(PreviewController.KEY, preview);
    LiteCameraControllerImpl controller = new LiteCameraControllerImpl(manager);

    controller.resume();
    controller.pause();
    controller.open();
    assertFalse(preview.getCameraService().isConnected());
    controller.resume();
    assertTrue(preview.getCameraService().isConnected());
  }

  @Test
  public void openCloseAndRecordingGoToTheirComponents() {
    RecordingPreview preview = new RecordingPreview();
    ComponentManager manager = newManager(preview);
    LiteCameraControllerImpl controller = new LiteCameraControllerImpl(manager);

    controller.resume();
    controller.open();
    controller.setCameraFacing(1);
    controller.setAudioEnabled(false);
    controller.startVideoRecording(new File("clip.mp4"), null);
    controller.stopVideoRecording();
    controller.close();

    assertEquals(1, preview.facing);
    assertEquals(
        List.of(
            "preview.start", "coordinator.start", "preview.resume", "coordinator.resume",
            "startPreview", "startRecording clip.mp4", "stopRecording", "preview.release"),
        calls);
  }

  @Test
  public void recordingBeforeResumeOrAfterDestroyIsRefused() {
    ComponentManager manager = newManager(new RecordingPreview());
    LiteCameraControllerImpl controller = new LiteCameraControllerImpl(manager);
    try {
      controller.stopVideoRecording();
      fail();
    } catch (IllegalStateException expected) {
      assertEquals("LiteCameraController must be initialized when stop recording.", expected.getMessage());
    }

    controller.resume();
    controller.destroy();
    assertEquals(
        List.of(
            "preview.start", "coordinator.start", "preview.resume", "coordinator.resume",
            "coordinator.pause", "preview.pause", "coordinator.stop", "coordinator.destroy",
            "preview.stop", "preview.destroy"),
        calls);
    try {
      controller.startVideoRecording(new File("late.mp4"), null);
      fail();
    } catch (IllegalStateException expected) {
      assertFalse(calls.contains("startRecording late.mp4"));
    }
  }

  @Test
  public void lookupsFailForUnregisteredKeys() {
    RecordingPreview preview = new RecordingPreview();
    ComponentManager manager = newManager(preview);
    assertSame(preview, manager.findComponent(PreviewController.KEY));
    assertTrue(manager.hasComponent(VideoCaptureCoordinator.componentKey));
    assertFalse(manager.hasCoreComponent(com.facebook.onecamera.components.logging.FbCameraLogger.KEY));
    try {
      manager.getComponent(com.facebook.cameracore.litecamera.photocapture.PhotoCaptureController.KEY);
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }
}
