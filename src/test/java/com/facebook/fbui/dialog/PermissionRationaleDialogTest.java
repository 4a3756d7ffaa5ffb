package com.facebook.fbui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;
import com.facebook.R;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.FbInjector;
import com.facebook.runtimepermissions.RuntimePermissionsRationaleDialogFragment;
import com.facebook.ultralight.ULStatics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The garvoria permission action shows its rationale as the app's alert dialog before asking the system. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class PermissionRationaleDialogTest {
  private final List<Object> answers = new ArrayList<>();

  private AlertDialog requestCameraWithRationale(FbFragmentActivity activity) {
    shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
    GarvoriaContext context = new GarvoriaContext(activity);
    Expression callback = (arguments, env) -> answers.add(arguments.get(1));
    GarvoriaModel permission = new GarvoriaModel(0).set(36, "camera").set(35, callback);
    ULStatics.invokeAction("bk.action.RequestPermission", new Arguments(Arrays.asList(context, permission)), new GarvoriaInterpreterEnvironment(context));
    shadowOf(Looper.getMainLooper()).idle();
    RuntimePermissionsRationaleDialogFragment fragment =
        (RuntimePermissionsRationaleDialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
    return (AlertDialog) fragment.getDialog();
  }

  @Test
  public void acceptingTheRationaleAsksTheSystemAndItsAnswerReachesTheScript() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
    AlertDialog dialog = requestCameraWithRationale(activity);
    assertTrue(dialog.isShowing());
    assertNull(shadowOf(activity).getLastRequestedPermission());
    Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    assertEquals(View.VISIBLE, positive.getVisibility());
    assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
    assertEquals(View.GONE, dialog.findViewById(R.id.topPanel).getVisibility());

    positive.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
    assertEquals(List.of(true), answers);
  }

  @Test
  public void decliningTheRationaleAnswersFalseWithoutAskingTheSystem() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
    AlertDialog dialog = requestCameraWithRationale(activity);

    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
    assertNull(shadowOf(activity).getLastRequestedPermission());
    assertEquals(List.of(false), answers);
  }
}
