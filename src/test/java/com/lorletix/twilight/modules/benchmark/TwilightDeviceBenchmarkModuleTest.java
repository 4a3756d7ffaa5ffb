package com.lorletix.twilight.modules.benchmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.ReadableMap;
import com.lorletix.twilight.TwilightApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The benchmark module's jobs, called by name as JS does. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightDeviceBenchmarkModuleTest {
  private ReactHostStandIn js;

  @Before
  public void setUp() {
    js = new ReactHostStandIn(((TwilightApplication) RuntimeEnvironment.getApplication()).getReactNativeHost());
  }

  @Test
  public void deviceInfoReportsTheProcessorsOfThisDevice() throws InterruptedException {
    ReactHostStandIn.Invocation call = js.invoke("DeviceBenchmarkAndroid", "getDeviceInfo");

    assertTrue(call.promise.await(10000));
    ReadableMap info = (ReadableMap) call.promise.getValue();
    assertEquals(Runtime.getRuntime().availableProcessors(), info.getInt("cpuCores"));
  }

  @Test
  public void allTestsWithoutAViewRunTheSuiteWithoutASurface() throws InterruptedException {
    ReactHostStandIn.Invocation call = js.invoke("DeviceBenchmarkAndroid", "runAllTests", -1.0);

    assertTrue(call.promise.await(10000));
    assertTrue(call.promise.getThrowable() instanceof UnsatisfiedLinkError);
    assertTrue(call.promise.getThrowable().getMessage(), call.promise.getThrowable().getMessage().contains("runAllTests("));
  }
}
