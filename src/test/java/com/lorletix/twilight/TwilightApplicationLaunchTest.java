package com.lorletix.twilight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.facebook.base.applicationholder.ApplicationHolder;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactInstanceManager;
import com.lorletix.twilight.brirenex.activity.XOCLoginActivity;
import com.lorletix.twilight.brirenex.activity.XOCMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The start as the app runs it: TwilightApplication, its React host, the launcher and the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightApplicationLaunchTest {
  @Test
  public void launcherOpensMainScreenWithTwilightAppMountedOnTheHost() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    assertSame(app, ApplicationHolder.get());

    Intent launch = new Intent(app, XOCLoginActivity.class).setAction(Intent.ACTION_MAIN);
    XOCLoginActivity launcher = Robolectric.buildActivity(XOCLoginActivity.class, launch).setup().get();
    Intent main = shadowOf(launcher).getNextStartedActivity();
    assertEquals(XOCMainActivity.class.getName(), main.getComponent().getClassName());
    XOCMainActivity screen = Robolectric.buildActivity(XOCMainActivity.class, main).setup().get();

    List<ReactInstanceManager.MountedApplication> mounted =
        new ReactHostStandIn(app.getReactNativeHost()).getMountedApplications();
    assertEquals(1, mounted.size());
    assertEquals("TwilightApp", mounted.get(0).moduleName);
    assertNotNull(screen.findViewById(R.id.bottom_navigation));
  }
}
