package com.lorletix.twilight.brirenex.reactpackage.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lorletix.twilight.TwilightApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The main screen's navigation delegate: launch options from the intent, and the fragment it builds. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class XOCReactNavigationFragmentActivityDelegateTest {
  private static final String NOTIFICATION = "{\"params\":{\"deeplink_uri\":\"app://view/inbox\"}}";

  private XOCReactNavigationFragmentActivityDelegate delegate(Intent intent) {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class, intent).create().get();
    return new XOCReactNavigationFragmentActivityDelegate(
        activity, "TwilightApp", activity.getSupportFragmentManager(), null);
  }

  private static Bundle params(Bundle launchOptions) {
    return launchOptions.getBundle("route").getBundle("params");
  }

  @Test
  public void notificationLaunchGoesToRouteParamsAndTheFragmentIsNamedByItsRoute() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)
        .putExtra("initial_notification", NOTIFICATION);
    XOCReactNavigationFragmentActivityDelegate delegate = delegate(intent);
    Bundle launchOptions = delegate.getLaunchOptions();
    assertEquals(NOTIFICATION, params(launchOptions).getString("notification"));
    assertNull(params(launchOptions).getString("linkURI"));

    XOCReactNavigationFragment fragment =
        (XOCReactNavigationFragment) delegate.createFragment("TwilightApp", launchOptions, false);
    assertEquals("TwilightApp", fragment.getArguments().getString("arg_component_name"));
    assertFalse(fragment.getArguments().getBoolean("arg_fabric_enabled"));
    assertEquals("unknown", fragment.getModuleName());
    launchOptions.getBundle("route").putString("name", "inbox");
    assertEquals("inbox", fragment.getModuleName());
  }

  @Test
  public void deepLinkWinsOverTheNotification() {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("app://view/settings"))
        .putExtra("initial_notification", NOTIFICATION);
    Bundle launchOptions = delegate(intent).getLaunchOptions();
    assertEquals("app://view/settings", params(launchOptions).getString("linkURI"));
    assertFalse(params(launchOptions).containsKey("notification"));
  }

  @Test
  public void emptyNotificationIsNotAdded() {
    Intent intent = new Intent().putExtra("initial_notification", "");
    assertFalse(params(delegate(intent).getLaunchOptions()).containsKey("notification"));
  }

  @Test
  public void shownFragmentIsVisibleWhileResumedAndUserVisible() {
    ActivityController<FragmentActivity> controller =
        Robolectric.buildActivity(FragmentActivity.class).setup();
    FragmentActivity activity = controller.get();
    XOCReactNavigationFragmentActivityDelegate delegate = new XOCReactNavigationFragmentActivityDelegate(
        activity, "TwilightApp", activity.getSupportFragmentManager(), null);
    XOCReactNavigationFragment fragment =
        (XOCReactNavigationFragment) delegate.createFragment("TwilightApp", delegate.getLaunchOptions(), false);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

    assertTrue(fragment.getFragmentVisibilityDetector().isVisible());
    fragment.setUserVisibleHint(false);
    assertFalse(fragment.getFragmentVisibilityDetector().isVisible());
    fragment.setUserVisibleHint(true);
    assertTrue(fragment.getFragmentVisibilityDetector().isVisible());
    controller.pause();
    assertFalse(fragment.getFragmentVisibilityDetector().isVisible());
  }
}
