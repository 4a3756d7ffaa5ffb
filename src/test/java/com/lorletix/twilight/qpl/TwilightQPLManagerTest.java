package com.lorletix.twilight.qpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.facebook.acra.ErrorReporter;
import com.facebook.catalyst.modules.analytics.CatalystDebugAndTestConfig;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.common.time.SystemClock;
import com.facebook.quicklog.AlwaysOnQPLConfig;
import com.facebook.quicklog.HoneyClientLogger;
import com.facebook.quicklog.ImmediateExecutor;
import com.facebook.quicklog.QPLCrashLogger;
import com.facebook.quicklog.QPLDefaultNameProvider;
import com.facebook.quicklog.QuickEvent;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerBuilder;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.facebook.quicklog.ReliabilityMarkersObserver;
import com.facebook.quicklog.SystemBasedAppStates;
import com.facebook.quicklog.reliability.UserFlowJSIProvider;
import com.facebook.quicklog.resilience.QPLCrashResilienceControllerImpl;
import com.facebook.quicklog.resilience.generic.CrashResiliencePlugin;
import com.facebook.quicklog.resilience.generic.QPLCollectorVisitor;
import com.facebook.quicklog.utils.android.UtilsFactoryAndroid;
import com.lorletix.twilight.TwilightApplication;
import com.lorletix.twilight.TwilightLoginActivity;
import com.lorletix.twilight.crashresilience.CrashResilienceMetadataProvider;
import com.lorletix.twilight.errorreporter.TwilightErrorReporterInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightQPLManagerTest {
  private static QuickPerformanceLogger build(AlwaysOnQPLConfig config, List<QuickEvent> logged,
      ReliabilityMarkersObserver observer) {
    QuickPerformanceLoggerBuilder builder = new QuickPerformanceLoggerBuilder(
        () -> (HoneyClientLogger) logged::add, config, AwakeTimeSinceBootClock.get(), SystemClock.INSTANCE,
        new CatalystDebugAndTestConfig(), new SystemBasedAppStates(), ImmediateExecutor.getInstance(),
        new UtilsFactoryAndroid(), new QPLDefaultNameProvider());
    builder.reliabilityObserver = observer;
    return builder.build();
  }

  private static List<Integer> sessionMarkers(CrashResiliencePlugin plugin) {
    QPLCollectorVisitor visitor = new QPLCollectorVisitor();
    assertTrue(plugin.controller.readSessionEvents(plugin.sessionFile, visitor));
    return visitor.markerIds;
  }

  @Test
  public void loginScreenSetsUpTheGlobalPerfLoggerOnce() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    QuickPerformanceLoggerProvider.qplInstance = null;
    FBLoginAuthHelper.setCredentials(app, "4", "token");
    Robolectric.buildActivity(TwilightLoginActivity.class,
        new Intent(app, TwilightLoginActivity.class)).setup();

    QuickPerformanceLogger qpl = QuickPerformanceLoggerProvider.getQPLInstance();
    assertNotNull(qpl);
    assertNotNull(UserFlowJSIProvider.userFlowJSI);
    qpl.markerStart(3997702);
    assertTrue(qpl.isMarkerOn(3997702));
    qpl.markerEnd(3997702, (short) 2);
    assertFalse(qpl.isMarkerOn(3997702));

    Robolectric.buildActivity(TwilightLoginActivity.class,
        new Intent(app, TwilightLoginActivity.class)).setup();
    assertSame(qpl, QuickPerformanceLoggerProvider.getQPLInstance());
  }

  @Test
  public void openMarkersOfAnEarlierSessionAreReportedAsCrashedAndLiveOnesAreKept()
      throws IOException {
    File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cr_" + System.nanoTime());
    dir.mkdirs();
    File previous = new File(dir, "session_1_1");
    try (FileWriter writer = new FileWriter(previous)) {
      writer.write("42 0\n");
    }
    QPLCrashResilienceControllerImpl controller = QPLCrashResilienceControllerImpl.getInstance();
    CrashResiliencePlugin plugin = new CrashResiliencePlugin(controller, dir);
    ReliabilityMarkersObserver observer = controller.createObserver(500, 0, null, false);
    List<QuickEvent> logged = new ArrayList<>();
    QuickPerformanceLogger qpl = build(new TwilightQPLConfig(), logged, observer);

    controller.reportPreviousSession((QPLCrashLogger) qpl, observer, null);
    assertEquals(1, logged.size());
    assertEquals(42, logged.get(0).getMarkerId());
    assertEquals(722, logged.get(0).getActionId());
    assertFalse(previous.exists());

    qpl.markerStart(7, 3);
    assertEquals(Arrays.asList(7), sessionMarkers(plugin));
    qpl.markerDrop(7, 3);
    assertTrue(sessionMarkers(plugin).isEmpty());
  }

  @Test
  public void markersWithoutResilienceConfigAreNotPersisted() {
    File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cr_" + System.nanoTime());
    QPLCrashResilienceControllerImpl controller = QPLCrashResilienceControllerImpl.getInstance();
    CrashResiliencePlugin plugin = new CrashResiliencePlugin(controller, dir);
    QuickPerformanceLogger qpl =
        build(new AlwaysOnQPLConfig(), new ArrayList<>(), controller.createObserver(500, 0, null, false));
    qpl.markerStart(7, 3);
    assertTrue(qpl.isMarkerOn(7, 3));
    assertTrue(sessionMarkers(plugin).isEmpty());
  }

  @Test
  public void crashHandlerSendsTheOpenMarkersWithTheReport() {
    File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cr_" + System.nanoTime());
    QPLCrashResilienceControllerImpl controller = QPLCrashResilienceControllerImpl.getInstance();
    CrashResiliencePlugin plugin = new CrashResiliencePlugin(controller, dir);
    QuickPerformanceLogger qpl =
        build(new TwilightQPLConfig(), new ArrayList<>(), controller.createObserver(500, 0, null, false));
    List<Map<String, String>> reports = new ArrayList<>();
    ErrorReporter previousReporter = TwilightErrorReporterInstance.errorReporter;
    Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    TwilightErrorReporterInstance.errorReporter = new ErrorReporter() {
      @Override
      public boolean handleException(Throwable throwable, Map<String, String> extraData) {
        reports.add(extraData);
        return true;
      }
    };
    try {
      CrashResilienceMetadataProvider.init(RuntimeEnvironment.getApplication(), plugin);
      qpl.markerStart(101);
      qpl.markerStart(202);
      Thread.getDefaultUncaughtExceptionHandler()
          .uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
    } finally {
      TwilightErrorReporterInstance.errorReporter = previousReporter;
      Thread.setDefaultUncaughtExceptionHandler(previousHandler);
    }
    assertEquals("[101,202]", reports.get(0).get("qpl_events"));
  }
}
