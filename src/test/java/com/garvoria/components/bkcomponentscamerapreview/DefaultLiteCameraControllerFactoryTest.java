package com.garvoria.components.bkcomponentscamerapreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.Camera;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.facebook.cameracore.litecamera.CameraStateListener;
import com.facebook.cameracore.litecamera.LiteCameraController;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DefaultLiteCameraControllerFactoryTest {

  private final List<String> events = new ArrayList<>();

  private LiteCameraController newController() {
    LiteCameraController controller =
        new DefaultLiteCameraControllerFactory().createController(RuntimeEnvironment.getApplication());
    controller.addCameraStateListener(
        new CameraStateListener() {
          @Override public void onStarted() { events.add("started"); }
          @Override public void onStopped() { events.add("stopped"); }
          @Override public void onError(Exception e) { events.add("error " + e.getMessage()); }
          @Override public void onMessage(String namespace, String message) {}
        });
    return controller;
  }

  @Test
  public void previewComponentShowsTheFrontCameraWhileBound() {
    Camera.CameraInfo back = new Camera.CameraInfo();
    back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    Camera.CameraInfo front = new Camera.CameraInfo();
    front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    ShadowCamera.addCameraInfo(0, back);
    ShadowCamera.addCameraInfo(1, front);
    GarvoriaContext context = new GarvoriaContext(RuntimeEnvironment.getApplication());
    GarvoriaModel model = new GarvoriaModel(15981).set(35, "front");
    BkGarvoriaComponentsCameraPreviewRenderUnit unit =
        new BkGarvoriaComponentsCameraPreviewRenderUnit(context, model);

    FrameLayout view = (FrameLayout) unit.createView(RuntimeEnvironment.getApplication());
    unit.bind(view, context, model, null);
    assertEquals(1, ShadowCamera.getLastOpenedCameraId());
    assertEquals(1, view.getChildCount());
    assertTrue(view.getChildAt(0) instanceof TextureView);
    unit.unbind(view, context, model);
    assertEquals(0, view.getChildCount());

    model.set(35, "back");
    unit.bind(view, context, model, null);
    assertEquals(0, ShadowCamera.getLastOpenedCameraId());
    unit.unbind(view, context, model);
  }

  @Test
  public void openWithoutAMatchingCameraReportsAnError() {
    Camera.CameraInfo back = new Camera.CameraInfo();
    back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    ShadowCamera.addCameraInfo(0, back);
    LiteCameraController controller = newController();

    controller.setCameraFacing(1);
    controller.open();
    controller.close();

    assertEquals(List.of("error No camera with facing 1"), events);
  }
}
