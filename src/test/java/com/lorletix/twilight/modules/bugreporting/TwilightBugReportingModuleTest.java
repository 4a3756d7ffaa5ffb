package com.lorletix.twilight.modules.bugreporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import androidx.fragment.app.FragmentActivity;

import com.facebook.inject.FbInjector;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class TwilightBugReportingModuleTest {
  static class Pkg extends TurboReactPackage {
    @Override
    public NativeModule getModule(String name, ReactApplicationContext c) {
      return "BugReporting".equals(name) ? new TwilightBugReportingModule(c) : null;
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
      return () ->
          Collections.singletonMap(
              "BugReporting",
              new ReactModuleInfo("BugReporting", TwilightBugReportingModule.class.getName(), false, true, false, true));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext c) {
      return Collections.emptyList();
    }
  }

  private static ReactHostStandIn js() {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    ReactNativeHost host =
        new ReactNativeHost(app) {
          @Override public boolean getUseDeveloperSupport() { return false; }
          @Override protected List<ReactPackage> getPackages() { return Arrays.<ReactPackage>asList(new Pkg()); }
        };
    return new ReactHostStandIn(host);
  }

  @Test
  public void reportCarriesTheDataJsSetAndDeviceEntriesMerge() {
    ReactHostStandIn js = js();
    js.invoke("BugReporting", "startReportAProblemFlow");

    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    js.getReactContext().onHostResume(activity);
    Map<String, Object> application = new HashMap<>();
    application.put("route", "Home");
    Map<String, Object> device = new HashMap<>();
    device.put("battery", "80");
    js.invoke("BugReporting", "setExtraData", application, device);
    device.put("battery", "75");
    js.invoke("BugReporting", "setExtraData", new HashMap<String, Object>(), device);
    js.invoke("BugReporting", "startReportAProblemFlow");

    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(text, text.contains("battery: 75\n"));
    assertTrue(text, !text.contains("route"));
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  private static void shake(ShadowSensorManager sensors, Sensor accelerometer, long millis) {
    SensorEvent event =
        SensorEventBuilder.newBuilder(accelerometer, new float[] {30f, 0f, 9.8f}).setTimestamp(millis * 1_000_000L).build();
    sensors.sendSensorEventToListeners(event);
  }

  @Test
  public void threeShakesInASecondStartAReportOnlyWhileResumed() {
    ReactHostStandIn js = js();
    SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    ShadowSensorManager sensors = shadowOf(manager);
    Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    sensors.addSensor(accelerometer);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    js.invoke("BugReporting", "setExtraData", new HashMap<String, Object>(), new HashMap<String, Object>());
    js.getReactContext().onHostResume(activity);

    shake(sensors, accelerometer, 1000);
    shake(sensors, accelerometer, 1400);
    shake(sensors, accelerometer, 2600);
    shake(sensors, accelerometer, 2900);
    assertNull(shadowOf(activity).getNextStartedActivity());
    shake(sensors, accelerometer, 3200);
    assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

    js.getReactContext().onHostPause();
    shake(sensors, accelerometer, 4000);
    shake(sensors, accelerometer, 4100);
    shake(sensors, accelerometer, 4200);
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void reportWaitsForTheDataJsSendsAfterTheFlowStarts() throws InterruptedException {
    ReactHostStandIn js = js();
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    js.getReactContext().onHostResume(activity);
    js.invoke("BugReporting", "startReportAProblemFlow");
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(activity).getNextStartedActivity());

    Map<String, Object> application = new HashMap<>();
    application.put("route", "Settings");
    js.invoke("BugReporting", "setExtraData", application, new HashMap<String, Object>());
    Intent chooser = null;
    for (int i = 0; i < 100 && chooser == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
      chooser = shadowOf(activity).getNextStartedActivity();
    }
    String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(text, text.contains("route: Settings\n"));
  }
}
