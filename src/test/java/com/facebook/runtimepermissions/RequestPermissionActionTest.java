package com.facebook.runtimepermissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.FbInjector;
import com.facebook.ultralight.ULStatics;

import java.util.ArrayList;
import java.util.Arrays;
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
public class RequestPermissionActionTest {
  private Application application;
  private FbFragmentActivity activity;
  private GarvoriaContext context;
  private GarvoriaInterpreterEnvironment environment;
  private final List<Object> answers = new ArrayList<>();

  @Before
  public void setUp() {
    application = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(application);
    activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
    context = new GarvoriaContext(activity);
    environment = new GarvoriaInterpreterEnvironment(context);
  }

  private void requestCamera() {
    requestCamera(context, environment);
  }

  private void requestCamera(GarvoriaContext context, GarvoriaInterpreterEnvironment environment) {
    Expression callback = (arguments, env) -> answers.add(arguments.get(1));
    GarvoriaModel permission = new GarvoriaModel(0).set(36, "camera").set(35, callback);
    ULStatics.invokeAction("bk.action.RequestPermission", new Arguments(Arrays.asList(context, permission)), environment);
  }

  @Test
  public void grantedCameraAnswersTrueAtOnce() {
    shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
    requestCamera();
    assertEquals(List.of(true), answers);
  }

  @Test
  public void deniedCameraIsRequestedThenAnswersFalse() {
    requestCamera();
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
    assertTrue(answers.isEmpty());

    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
    assertEquals(List.of(false), answers);
  }

  @Test
  public void otherActivityGetsTheAnswerThroughItsResultRegistry() {
    FragmentActivity plain = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    GarvoriaContext plainContext = new GarvoriaContext(plain);
    requestCamera(plainContext, new GarvoriaInterpreterEnvironment(plainContext));
    ShadowActivity.PermissionsRequest request = shadowOf(plain).getLastRequestedPermission();

    plain.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
    assertEquals(List.of(true), answers);
  }
}
