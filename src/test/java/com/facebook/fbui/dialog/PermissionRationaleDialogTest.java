package com.facebook.fbui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.facebook.R;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.FbInjector;
import com.facebook.runtimepermissions.RuntimePermissionsRationaleDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The permission rationale, built as the request-permission action builds it, shows as the app's alert dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class PermissionRationaleDialogTest {
  @Test
  public void rationaleShowsItsButtonsAndAClickReachesTheListenerAndCloses() {
    FbInjector.a(RuntimeEnvironment.getApplication());
    FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
    Bundle bundle = new Bundle();
    bundle.putStringArray("permissions", new String[] {Manifest.permission.CAMERA});
    RuntimePermissionsRationaleDialogFragment fragment = new RuntimePermissionsRationaleDialogFragment();
    fragment.setArguments(bundle);
    List<String> clicks = new ArrayList<>();
    fragment.listener = new RuntimePermissionsRationaleDialogFragment.Listener() {
      @Override
      public void onPositiveButtonClicked() {
        clicks.add("positive");
      }

      @Override
      public void onNegativeButtonClicked() {
        clicks.add("negative");
      }
    };

    fragment.show(activity.getSupportFragmentManager(), null);
    shadowOf(Looper.getMainLooper()).idle();

    AlertDialog dialog = (AlertDialog) fragment.getDialog();
    assertTrue(dialog.isShowing());
    Button positive = dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE);
    Button negative = dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE);
    assertEquals(View.VISIBLE, positive.getVisibility());
    assertEquals(View.VISIBLE, negative.getVisibility());
    assertEquals(View.GONE, dialog.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).getVisibility());
    assertEquals(View.GONE, dialog.findViewById(R.id.topPanel).getVisibility());

    positive.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("positive"), clicks);
    assertFalse(dialog.isShowing());
  }
}
