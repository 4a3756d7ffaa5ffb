package com.facebook.quicklog.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.facebook.analytics.structuredlogger.base.Logger;
import com.facebook.analytics.structuredloggeradapter.Analytics2LoggerAdapter;
import com.facebook.common.appjobs.dispatcher.AppJobsDispatcher;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.pigeonnest.persistence.PersistenceManager;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.ultralight.UL;

import org.json.JSONObject;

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
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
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
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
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
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    Logger<?> logger = ApplicationScope.getInstance(UL.id.structuredLogger);
    assertTrue(logger instanceof Analytics2LoggerAdapter);
  }

  @Test
  public void backgroundAppJobMarksTheRunningUserFlows() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    UserFlowLogger flows = ApplicationScope.getInstance(UL.id.userFlowLogger);
    long flowId = flows.generateFlowId(25894007, 5);
    flows.flowStart(flowId);

    ((AppJobsDispatcher) ApplicationScope.getInstance(UL.id.appJobsDispatcher)).runAppJob(37);
    flows.flowEndSuccess(flowId);

    try (Cursor cursor = PersistenceManager.getInstance(app).dbHelper.getReadableDatabase().rawQuery(
        "SELECT extra FROM events WHERE name = ?", new String[] {"perf"})) {
      JSONObject extra;
      do {
        assertTrue(cursor.moveToNext());
        extra = new JSONObject(cursor.getString(0)).getJSONObject("extra");
      } while (extra.getInt("marker_id") != 25894007);
      assertEquals("app_backgrounded", extra.getJSONArray("points").getJSONObject(0).getString("name"));
    }
  }
}
