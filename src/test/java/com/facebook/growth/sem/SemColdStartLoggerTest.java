package com.facebook.growth.sem;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import com.facebook.common.appjobs.dispatcher.AppJobsDispatcher;
import com.facebook.inject.ApplicationScope;
import com.facebook.ultralight.UL;

import java.util.Collections;

import libraries.attribution.AttributionEventsClientStandIn;
import libraries.attribution.AttributionLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class SemColdStartLoggerTest {
  // App job 23 runs on the cold start's first foreground.
  private static final int SEM_COLD_START_LOGGER_ON_USER_ENTERED_APP = 23;

  @Test
  public void theColdStartJobReportsAnExistingSessionLoginWithTheDeviceIdAndModel() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0e7b214d68");
    AppJobsDispatcher dispatcher = ApplicationScope.getInstance(UL.id.appJobsDispatcher);

    dispatcher.runAppJob(SEM_COLD_START_LOGGER_ON_USER_ENTERED_APP);

    AttributionEventsClientStandIn client = ApplicationScope.getInstance(UL.id.attributionEventsClient);
    long deadline = System.currentTimeMillis() + 10_000;
    while (client.getReports().isEmpty() && System.currentTimeMillis() < deadline) {
      Thread.sleep(20);
    }
    assertEquals(1, client.getReports().size());
    AttributionEventsClientStandIn.Report report = client.getReports().get(0);
    assertEquals(Collections.singletonList(AttributionLogger.EventType.EXISTING_SESSION_LOGIN), report.getEventTypes());
    assertEquals("5f3a9c0e7b214d68", report.getDeviceId());
    assertEquals(Build.MODEL, report.getDeviceModel());
  }
}
