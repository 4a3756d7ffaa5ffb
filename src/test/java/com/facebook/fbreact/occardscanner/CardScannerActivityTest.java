package com.facebook.fbreact.occardscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.util.Size;
import android.view.ViewGroup;
import android.widget.TextView;

import X.CameraXHolder;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

@RunWith(RobolectricTestRunner.class)
public class CardScannerActivityTest {
  private static ActivityController<CardScannerActivity> launch() {
    Intent intent =
        new Intent()
            .setComponent(
                new ComponentName(
                    RuntimeEnvironment.getApplication(), CardScannerActivity.class.getName()));
    return Robolectric.buildActivity(CardScannerActivity.class, intent).setup();
  }

  private static ViewGroup contentOf(Activity activity) {
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    return (ViewGroup) content.getChildAt(0);
  }

  @After
  public void stopTheCamera() throws Exception {
    CameraXHolder.instance.setCameraXFuture(null);
    ProcessCameraProvider.shutdown().get(10, TimeUnit.SECONDS);
  }

  /** Waits for the provider to reach the screen through the background executor and main thread. */
  private static void settle(Activity activity, boolean untilFinishing) throws Exception {
    for (int i = 0; i < 100 && activity.isFinishing() != untilFinishing; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void withCameraAccessShowsTheBackCameraInThePreview() throws Exception {
    // the screen is declared in the app's manifest
    assertNotNull(
        RuntimeEnvironment.getApplication()
            .getPackageManager()
            .getActivityInfo(
                new ComponentName(
                    RuntimeEnvironment.getApplication(), CardScannerActivity.class.getName()),
                0));
    Context context = RuntimeEnvironment.getApplication();
    CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
    ShadowCameraCharacteristics camera = Shadow.extract(characteristics);
    camera.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
    camera.set(
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
    camera.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
    camera.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {0});
    // formats by their internal numbers: PRIVATE, YUV_420_888, BLOB
    camera.set(
        CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
        StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(0x22, new Size(320, 240))
            .addOutputSize(0x23, new Size(320, 240))
            .addOutputSize(0x21, new Size(320, 240))
            .build());
    shadowOf(context.getSystemService(CameraManager.class)).addCamera("0", characteristics);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    CardScannerActivity activity = launch().get();

    ViewGroup frame = contentOf(activity);
    assertTrue(frame.getChildAt(0) instanceof PreviewView);
    assertEquals(
        "Hold your card inside the frame", ((TextView) frame.getChildAt(2)).getText().toString());
    ProcessCameraProvider provider =
        (ProcessCameraProvider) CameraXHolder.instance.getCameraXFuture().get(10, TimeUnit.SECONDS);
    CameraInfo back = provider.getAvailableCameraInfos().get(0);
    for (int i = 0; i < 100 && !isOpen(back); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(isOpen(back));
    assertTrue(!activity.isFinishing());
  }

  private static boolean isOpen(CameraInfo camera) {
    CameraState state = camera.getCameraState().getValue();
    return state != null && state.getType() == CameraState.Type.OPEN;
  }

  @Test
  public void aDeviceWithoutACameraClosesTheScreen() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    CardScannerActivity activity = launch().get();
    settle(activity, true);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_FIRST_USER + 1, shadowOf(activity).getResultCode());
  }

  @Test
  public void closeLeavesCancelled() {
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
    CardScannerActivity activity = launch().get();
    contentOf(activity).getChildAt(3).performClick();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }

  @Test
  public void manualEntryLeavesWithItsOwnResult() {
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
    CardScannerActivity activity = launch().get();
    contentOf(activity).getChildAt(4).performClick();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).getResultCode());
  }

  @Test
  public void deniedCameraAccessClosesTheScreen() {
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
    CardScannerActivity activity = launch().get();
    ShadowActivity shadow = shadowOf(activity);
    ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
    assertEquals(100, request.requestCode);
    assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
    assertTrue(!activity.isFinishing());

    activity.onRequestPermissionsResult(
        100,
        new String[] {Manifest.permission.CAMERA},
        new int[] {PackageManager.PERMISSION_DENIED});
    assertTrue(activity.isFinishing());
    assertEquals(3, shadow.getResultCode());
  }
}
