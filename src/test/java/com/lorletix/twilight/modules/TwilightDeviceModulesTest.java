package com.lorletix.twilight.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.IntentFilter;
import android.content.ComponentName;

import com.facebook.react.ReactHostStandIn;
import com.lorletix.twilight.TwilightApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightDeviceModulesTest {
  private Application app;
  private ReactHostStandIn js;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    js = new ReactHostStandIn(((TwilightApplication) app).getReactNativeHost());
  }

  @Test
  public void companionAppIsReportedAndLaunchedOnlyWhenInstalled() {
    assertEquals(false, js.invoke("TwilightGearVRModule", "isAppInstalled").promise.getValue());
    assertEquals(false, js.invoke("TwilightGearVRModule", "launchApp").promise.getValue());

    PackageInfo info = new PackageInfo();
    info.packageName = "com.lorletix.horizon";
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = info.packageName;
    shadowOf(app.getPackageManager()).installPackage(info);
    ComponentName launcher = new ComponentName(info.packageName, info.packageName + ".Main");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);

    assertEquals(true, js.invoke("TwilightGearVRModule", "isAppInstalled").promise.getValue());
    assertEquals(true, js.invoke("TwilightGearVRModule", "launchApp").promise.getValue());
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals("com.lorletix.horizon", started.getComponent().getPackageName());
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
  }

  @Test
  public void appSettingsOpenOnThisAppsDetailsPage() {
    ReactHostStandIn.Invocation inv = js.invoke("TwilightSettingsModule", "openAppSettings");
    assertEquals(true, inv.promise.getValue());
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.getAction());
    assertEquals("package:" + app.getPackageName(), started.getDataString());
  }

  @Test
  public void fitnessCallsAreRejectedOnAndroid() {
    ReactHostStandIn.Invocation inv = js.invoke("TwilightFitnessAndroidModule", "isHealthAvailable");
    assertTrue(inv.promise.isRejected());
    assertEquals("E_UNSUPPORTED", inv.promise.getCode());
    assertTrue(js.invoke("TwilightFitnessAndroidModule", "setMetaPermission", true).promise.isResolved());
  }
}
