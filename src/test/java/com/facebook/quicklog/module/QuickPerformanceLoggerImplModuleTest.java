package com.facebook.quicklog.module;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.analytics.structuredlogger.base.Logger;
import com.facebook.analytics.structuredloggeradapter.Analytics2LoggerAdapter;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.ultralight.UL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class QuickPerformanceLoggerImplModuleTest {
  @Test
  public void perfLoggerIsBoundOnceAndDroppedMarkersGoOff() {
    FbInjector.a(RuntimeEnvironment.getApplication());
    QuickPerformanceLogger qpl = ApplicationScope.getInstance(UL.id.quickPerformanceLogger);
    LightweightQuickPerformanceLogger lightweight =
        ApplicationScope.getInstance(UL.id.lightweightQuickPerformanceLogger);
    assertSame(qpl, lightweight);

    qpl.markerStart(3997702, 3);
    assertTrue(qpl.isMarkerOn(3997702, 3));
    assertFalse(qpl.isMarkerOn(3997702, 4));
    qpl.markerDrop(3997702, 3);
    assertFalse(qpl.isMarkerOn(3997702, 3));
  }

  @Test
  public void boundUserFlowLoggerRunsItsFlowsAsMarkersOfTheBoundPerfLogger() {
    FbInjector.a(RuntimeEnvironment.getApplication());
    UserFlowLogger flows = ApplicationScope.getInstance(UL.id.userFlowLogger);
    QuickPerformanceLogger qpl = ApplicationScope.getInstance(UL.id.quickPerformanceLogger);

    long flowId = flows.generateFlowId(25894006, 9);
    flows.flowStart(flowId);
    assertTrue(qpl.isMarkerOn(25894006, 9));
    flows.flowEndCancel(flowId, "user_left");
    assertFalse(qpl.isMarkerOn(25894006, 9));
  }

  @Test
  public void structuredLoggerIsTheAnalyticsAdapter() {
    FbInjector.a(RuntimeEnvironment.getApplication());
    Logger<?> logger = ApplicationScope.getInstance(UL.id.structuredLogger);
    assertTrue(logger instanceof Analytics2LoggerAdapter);
  }
}
