package com.facebook.runtimepermissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.ultralight.UL;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class ActivityRuntimePermissionsManagerTest {
  private static final String[] CAMERA = {Manifest.permission.CAMERA};

  private Application application;
  private FbFragmentActivity activity;
  private ActivityRuntimePermissionsManager manager;
  private final List<String> outcomes = new ArrayList<>();

  @Before
  public void setUp() {
    application = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(application);
    activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
    final RuntimePermissionsHelper helper =
        new RuntimePermissionsHelper(ApplicationScope.getInstance(UL.id.runtimePermissionsUtil), null);
    final RuntimePermissionsLogger logger = new RuntimePermissionsLogger();
    manager = new ActivityRuntimePermissionsManager(activity, () -> helper, () -> null, () -> logger);
    manager.listener = new AbstractRuntimePermissionsListener() {
      @Override
      public void onPermissionGranted() {
        outcomes.add("granted");
      }

      @Override
      public void onPermissionDenied() {
        outcomes.add("denied");
      }

      @Override
      public void onPermissionsNeverAskAgain(String[] permissions) {
        outcomes.add("never:" + permissions[0]);
      }
    };
    activity.permissionsResultCallback = manager.permissionsResultCallback;
  }

  @Test
  public void grantedPermissionNeedsNoRequest() {
    assertFalse(manager.hasPermissions(CAMERA));
    shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
    assertTrue(manager.hasPermissions(CAMERA));
    assertEquals(0, manager.getMissingPermissions(CAMERA).length);
  }

  @Test
  public void systemAnswerReachesListenerThroughActivity() {
    manager.requestPermissions(CAMERA);
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertArrayEquals(CAMERA, request.requestedPermissions);

    activity.onRequestPermissionsResult(request.requestCode, CAMERA, new int[] {PackageManager.PERMISSION_GRANTED});
    assertEquals(List.of("granted"), outcomes);
  }

  @Test
  public void denialWithRationaleStillShownIsNotNeverAskAgain() {
    shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
    manager.requestPermissions(CAMERA);
    activity.onRequestPermissionsResult(ActivityRuntimePermissionsManager.REQUEST_CODE, CAMERA, new int[] {PackageManager.PERMISSION_DENIED});
    assertEquals(List.of("denied"), outcomes);
  }

  @Test
  public void denialAfterRequestWithoutRationaleIsNeverAskAgain() {
    shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
    manager.requestPermissions(CAMERA);
    activity.onRequestPermissionsResult(ActivityRuntimePermissionsManager.REQUEST_CODE, CAMERA, new int[] {PackageManager.PERMISSION_DENIED});
    assertEquals(List.of("never:" + Manifest.permission.CAMERA, "denied"), outcomes);
  }

  @Test
  public void interruptedRequestGrantsNothing() {
    manager.requestPermissions(CAMERA);
    activity.onRequestPermissionsResult(ActivityRuntimePermissionsManager.REQUEST_CODE, new String[0], new int[0]);
    assertEquals(List.of("denied"), outcomes);
  }

  @Test
  public void otherRequestCodesAreIgnored() {
    activity.onRequestPermissionsResult(7, CAMERA, new int[] {PackageManager.PERMISSION_GRANTED});
    assertTrue(outcomes.isEmpty());
  }
}
