package com.lorletix.twilight.brirenex.modules.orientation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;

import com.facebook.react.ReactHostStandIn;
import com.facebook.testutil.OnePackageHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class OrientationModuleTest {
  private ReactHostStandIn js;

  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    // The package as the React host lists it.
    js = OnePackageHost.of(app, new OrientationPackage());
  }

  @Test
  public void locksAndUnlocksTheCurrentActivity() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    js.getReactContext().onHostResume(activity);

    js.invoke("Orientation", "lockToLandscape");
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
    js.invoke("Orientation", "lockToPortrait");
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    js.invoke("Orientation", "unlockAllOrientations");
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
  }

  @Test
  @Config(qualifiers = "land")
  public void reportsTheScreenOrientationWithoutAnActivity() {
    js.invoke("Orientation", "lockToPortrait");
    assertEquals(
        java.util.Arrays.<Object>asList(null, "LANDSCAPE"),
        js.invoke("Orientation", "getOrientation").callbacks.get(0).getLastArguments());
  }
}
