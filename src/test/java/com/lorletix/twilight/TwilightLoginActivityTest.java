package com.lorletix.twilight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactInstanceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/** The older login screen: it opens TwilightActivity with the launch intent once a user is logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightLoginActivityTest {
  private static Intent launchIntent() {
    return new Intent(RuntimeEnvironment.getApplication(), TwilightLoginActivity.class)
        .setAction(Intent.ACTION_VIEW)
        .setData(Uri.parse("app://view/inbox"))
        .putExtra("initial_notification", "{\"id\":7}");
  }

  @Test
  public void loggedInLaunchOpensTwilightActivityWithTheLaunchIntent() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    FBLoginAuthHelper.setCredentials(app, "4", "token");
    TwilightLoginActivity login =
        Robolectric.buildActivity(TwilightLoginActivity.class, launchIntent()).setup().get();
    Intent main = shadowOf(login).getNextStartedActivity();
    assertEquals(TwilightActivity.class.getName(), main.getComponent().getClassName());
    assertEquals(Intent.ACTION_VIEW, main.getAction());
    assertEquals("app://view/inbox", main.getDataString());
    assertEquals("{\"id\":7}", main.getStringExtra("initial_notification"));
    assertTrue(login.isFinishing());
  }

  @Test
  public void loggedOutLaunchShowsTwilightLoginUntilAUserLogsIn() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    FBLoginAuthHelper.clearCredentials(app);
    TwilightLoginActivity login =
        Robolectric.buildActivity(TwilightLoginActivity.class, launchIntent()).setup().get();
    assertNull(shadowOf(login).getNextStartedActivity());
    List<ReactInstanceManager.MountedApplication> mounted =
        new ReactHostStandIn(app.getReactNativeHost()).getMountedApplications();
    assertEquals("TwilightLogin", mounted.get(mounted.size() - 1).moduleName);

    FBLoginAuthHelper.setCredentials(app, "4", "token");
    Intent main = shadowOf(login).getNextStartedActivity();
    assertEquals(TwilightActivity.class.getName(), main.getComponent().getClassName());
    assertEquals("{\"id\":7}", main.getStringExtra("initial_notification"));
  }

  @Test
  public void switchedOffLaunchEndsWithoutOpeningAnything() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    FBLoginAuthHelper.setCredentials(app, "4", "token");
    ActivityController<TwilightLoginActivity> controller =
        Robolectric.buildActivity(TwilightLoginActivity.class, launchIntent());
    // Set after buildActivity, which registers the activity with the package manager anew.
    app.getPackageManager().setComponentEnabledSetting(
        new ComponentName(app, TwilightLoginActivity.class),
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
    TwilightLoginActivity login = controller.setup().get();
    assertNull(shadowOf(login).getNextStartedActivity());
    assertTrue(login.isFinishing());
  }
}
