package com.facebook.fbreactmodules.perf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.fbreact.testutil.OneModuleHost;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.react.ReactHostStandIn;
import com.facebook.ultralight.UL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class FBPerformanceLoggerTest {
  @Test
  public void markersJsStartsAndDropsReachTheAppsPerfLogger() {
    final FbInjector injector = FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    QuickPerformanceLogger qpl = ApplicationScope.getInstance(UL.id.quickPerformanceLogger);
    ReactHostStandIn js = OneModuleHost.create("ReactPerformanceLogger", FBPerformanceLogger.class,
        c -> new FBPerformanceLoggerProvider(injector).createPerformanceLoggerModule(c));

    double nowMs = qpl.currentMonotonicTimestampNanos() / 1e6;
    js.invoke("ReactPerformanceLogger", "markerStart", 3997702.0, 5.0, nowMs);
    assertTrue(qpl.isMarkerOn(3997702, 5));
    js.invoke("ReactPerformanceLogger", "markerDrop", 3997702.0, 5.0);
    assertFalse(qpl.isMarkerOn(3997702, 5));
  }
}
