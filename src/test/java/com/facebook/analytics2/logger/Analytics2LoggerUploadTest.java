package com.facebook.analytics2.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.facebook.analytics.structuredlogger.events.AppThemePreferences;
import com.facebook.analytics.structuredloggeradapter.Analytics2LoggerAdapter;
import com.facebook.analytics2.identity.PigeonIdentity;
import com.facebook.analytics2.logger.event.EventListener;
import com.facebook.analytics2.uploader.LoopbackLoggingServer;
import com.facebook.analytics2.uploader.Uploader;
import com.facebook.analytics2.uploader.okhttp3.OkHttp3AnalyticsUploader;
import com.facebook.crudolib.params.ParamsCollectionMap;
import com.facebook.crudolib.params.ParamsCollectionPool;
import com.facebook.flexiblesampling.SamplingResult;
import com.facebook.pigeon.common.protocol.AppInfoProvider;
import com.facebook.pigeonnest.persistence.EventsToUploadImpl;
import com.facebook.pigeonnest.persistence.PersistenceManager;
import com.facebook.quicklog.QuickPerformanceLoggerImpl;
import com.facebook.quicklog.driver.analytics2.Analytics2HoneyClientLogger;
import com.lorletix.twilight.StartJobs;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
// The logger alone, on the platform's Application: the app's start would log events of its own.
@Config(application = Application.class)
public class Analytics2LoggerUploadTest {
  private LoopbackLoggingServer server;
  private Context context;
  private EventListener listener;

  public static class TestUploader extends OkHttp3AnalyticsUploader {
    public TestUploader(Context context) {
      super(context);
    }

    @Override
    protected OkHttpClient getOkHttpClient() {
      return new OkHttpClient();
    }

    @Override
    protected String getUserAgent() {
      return "test";
    }

    @Override
    protected String getLoggedOutToken() {
      return null;
    }
  }

  /** Posts every batch but those of session s2, which the server fails. */
  public static class FailsSessionTwoUploader extends TestUploader {
    public FailsSessionTwoUploader(Context context) {
      super(context);
    }

    @Override
    public void upload(String batchJson) throws java.io.IOException {
      if (batchJson.contains("\"session_id\":\"s2\"")) {
        throw new java.io.IOException("server error");
      }
      super.upload(batchJson);
    }
  }

  static class UserSessionManager extends SessionManager implements AppBackgroundedProvider {
    @Override
    protected PigeonIdentity getIdentity() {
      return new PigeonIdentity("42", "42", "claim") {
        @Override
        public void addToParams(ParamsCollectionMap batchMetadata, ParamsCollectionPool pool) {}
      };
    }

    @Override
    public boolean isAppBackgrounded() {
      return false;
    }
  }

  @Before
  public void setUp() throws Exception {
    // The event store and the upload scheduler are process-wide, and earlier tests' applications keep
    // logging into them: their pending uploads stop here, the store starts empty, each upload takes
    // all that is stored, and this test looks only at the events of its own app id.
    java.lang.reflect.Field scheduler = UploadScheduler.class.getDeclaredField("instance");
    scheduler.setAccessible(true);
    if (scheduler.get(null) != null) {
      java.lang.reflect.Field executor = UploadScheduler.class.getDeclaredField("executor");
      executor.setAccessible(true);
      ((java.util.concurrent.ExecutorService) executor.get(scheduler.get(null))).shutdownNow();
    }
    resetSingleton(PersistenceManager.class);
    resetSingleton(UploadScheduler.class);
    server = new LoopbackLoggingServer();
    System.setProperty(Uploader.UPLOAD_URL_PROPERTY, server.getUrl());
    context = RuntimeEnvironment.getApplication();
    PersistenceManager.getInstance(context).dbHelper.getWritableDatabase().delete("events", null, null);
  }

  @After
  public void tearDown() {
    System.clearProperty(Uploader.UPLOAD_URL_PROPERTY);
    server.close();
  }

  private static void resetSingleton(Class<?> type) throws ReflectiveOperationException {
    java.lang.reflect.Field field = type.getDeclaredField("instance");
    field.setAccessible(true);
    field.set(null, null);
  }

  /** This test's events not yet taken by an upload. */
  private long ownEventCount() {
    return ownEventCount(" AND events.upload_session IS NULL");
  }

  /** This test's stored events, also those an earlier test's scheduler may be uploading. */
  private long ownEventCount(String condition) {
    return android.database.DatabaseUtils.longForQuery(
        PersistenceManager.getInstance(context).dbHelper.getReadableDatabase(),
        "SELECT COUNT(*) FROM events JOIN event_context ON events.context_id = event_context._id"
            + " WHERE event_context.app_id = ?" + condition,
        new String[] {"1234"});
  }

  /**
   * Uploads until a batch of this test's app id has reached the server: an upload that another
   * application's scheduler runs at the same time may hold this test's events for a moment.
   */
  private JSONObject uploadOwnBatch() throws Exception {
    long deadline = System.currentTimeMillis() + 5_000;
    while (true) {
      UploadScheduler.getInstance(context).uploadNow(TestUploader.class, 1000);
      for (String body : server.getBodies()) {
        JSONObject batch = new JSONObject(body);
        if (batch.getString("app_id").equals("1234")) {
          return batch;
        }
      }
      if (System.currentTimeMillis() > deadline) {
        throw new AssertionError("no batch of app 1234 posted");
      }
      Thread.sleep(50);
    }
  }

  private Analytics2Logger buildLogger(int samplingRate, String... blacklisted) {
    UserSessionManager sessionManager = new UserSessionManager();
    Analytics2Logger.Builder builder = new Analytics2Logger.Builder(context);
    builder.sessionManager = sessionManager;
    builder.eventListener = listener;
    builder.appBackgroundedProvider = sessionManager;
    builder.appInfoProvider =
        new AppInfoProvider() {
          @Override
          public String getAppId() {
            return "1234";
          }

          @Override
          public String getAppVersion() {
            return "1.0";
          }

          @Override
          public int getBuildNumber() {
            return 7;
          }
        };
    builder.deviceIdProvider = () -> "device-1";
    builder.uploaderClass = TestUploader.class;
    builder.samplingPolicy = () -> new SamplingResult(samplingRate, false, false, false);
    builder.blacklistEventsProvider = name -> java.util.Arrays.asList(blacklisted).contains(name);
    return builder.build();
  }

  @Test
  public void loggedEventIsStoredThenPostedToTheConfiguredServer() throws Exception {
    Analytics2Logger logger = buildLogger(1);
    EventBuilder event = logger.newEventBuilder("device_status", EventLogType.CLIENT_EVENT, false);
    assertTrue(event.isSampled());
    event.addParameter("wifi_enabled", true).addParameter("connection", "wifi").log();
    assertEquals(1, ownEventCount(""));

    JSONObject batch = uploadOwnBatch();

    assertEquals(0, ownEventCount());
    assertEquals("1234", batch.getString("app_id"));
    assertEquals("device-1", batch.getString("device_id"));
    assertEquals(42, batch.getLong("uid"));
    JSONArray data = batch.getJSONArray("data");
    assertEquals("device_status", data.getJSONObject(0).getString("name"));
    assertEquals("client_event", data.getJSONObject(0).getString("log_type"));
    assertEquals("wifi", data.getJSONObject(0).getJSONObject("extra").getString("connection"));
  }

  @Test
  public void listenerGetsEachEventWithItsOwnParams() {
    java.util.List<String> seen = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
    listener = (name, event) -> seen.add(name + ":" + event.get("connection"));
    Analytics2Logger logger = buildLogger(1);
    logger.newEventBuilder("device_status", EventLogType.CLIENT_EVENT, false)
        .addParameter("connection", "wifi")
        .log();
    logger.newEventBuilder("device_status", EventLogType.CLIENT_EVENT, false)
        .addParameter("connection", "cell")
        .log();

    ShadowLooper.idleMainLooper();
    StartJobs.idleBackgroundLoopers();

    assertEquals(java.util.Arrays.asList("device_status:wifi", "device_status:cell"), seen);
  }

  @Test
  public void failedUploadKeepsTheEventsForTheNextRound() throws Exception {
    Analytics2Logger logger = buildLogger(1);
    logger.newEventBuilder("device_info", EventLogType.CLIENT_EVENT, false).log();
    server.setStatus(500);

    assertEquals(0, UploadScheduler.getInstance(context).uploadNow(TestUploader.class, 1000));
    assertEquals(1, ownEventCount(""));

    server.setStatus(200);
    assertEquals("device_info", uploadOwnBatch().getJSONArray("data").getJSONObject(0).getString("name"));
  }

  @Test
  public void uploadStartedDuringAnotherClaimsTheEventsItLeft() {
    PersistenceManager persistence = PersistenceManager.getInstance(context);
    for (int i = 0; i < 3; i++) {
      persistence.insertEvent("s", 1234, "1.0", 7, "device-1", null, 42, null, "e" + i, i, "{}", 1);
    }
    new EventsToUploadImpl(persistence.dbHelper, persistence.contextHelper, 2);
    EventsToUploadImpl second =
        new EventsToUploadImpl(persistence.dbHelper, persistence.contextHelper, 2);
    assertTrue(second.getBatches().iterator().hasNext());
  }

  @Test
  public void batchPostedBeforeAFailedOneIsNotUploadedAgain() {
    PersistenceManager persistence = PersistenceManager.getInstance(context);
    persistence.insertEvent("s1", 1234, "1.0", 7, "device-1", null, 42, null, "e1", 1, "{}", 1);
    persistence.insertEvent("s2", 1234, "1.0", 7, "device-1", null, 42, null, "e2", 2, "{}", 1);

    assertEquals(1, UploadScheduler.getInstance(context).uploadNow(FailsSessionTwoUploader.class, 1000));
    assertEquals(1, ownEventCount(""));
    assertEquals(1, ownEventCount());
  }

  @Test
  public void blacklistedAndSampledOutEventsAreNotStored() {
    buildLogger(1, "noisy").newEventBuilder("noisy", EventLogType.CLIENT_EVENT, false)
        .addParameter("k", "v")
        .log();
    EventBuilder sampledOut =
        buildLogger(0).newEventBuilder("other", EventLogType.CLIENT_EVENT, false);
    assertFalse(sampledOut.isSampled());
    sampledOut.log();
    assertEquals(0, ownEventCount());
  }

  @Test
  public void typedEventGoesThroughTheStructuredLoggerIntoTheStore() throws Exception {
    Analytics2LoggerAdapter structuredLogger = new Analytics2LoggerAdapter(buildLogger(1));
    AppThemePreferences.Factory.createAppThemePreferences(structuredLogger)
        .setEvent("theme_changed")
        .setCurrentFbTheme("dark")
        .setCurrentOsTheme("light")
        .setEntryPoint("settings")
        .log();

    JSONObject event =
        uploadOwnBatch().getJSONArray("data").getJSONObject(0);
    assertEquals("app_theme_preferences", event.getString("name"));
    assertEquals("dark", event.getJSONObject("extra").getString("current_fb_theme"));
    assertEquals("settings", event.getJSONObject("extra").getString("entry_point"));
  }

  @Test
  public void endedPerfMarkerIsUploadedAsPerfEvent() throws Exception {
    Analytics2HoneyClientLogger honeyClientLogger =
        new Analytics2HoneyClientLogger(buildLogger(1), null);
    AtomicLong nowNs = new AtomicLong(TimeUnit.SECONDS.toNanos(100));
    QuickPerformanceLoggerImpl qpl =
        new QuickPerformanceLoggerImpl(() -> honeyClientLogger, nowNs::get, 1, 60_000);

    qpl.markerStart(25894006, 7);
    assertTrue(qpl.isMarkerOn(25894006, 7));
    qpl.withMarker(25894006, 7).annotate("JobName", "sync").annotate("WaitTime", 12L)
        .markerEditingCompleted();
    qpl.markerPoint(25894006, 7, "dispatched", null);
    nowNs.addAndGet(TimeUnit.MILLISECONDS.toNanos(250));
    qpl.markerEnd(25894006, 7, (short) 2);
    assertFalse(qpl.isMarkerOn(25894006, 7));

    JSONObject event =
        uploadOwnBatch().getJSONArray("data").getJSONObject(0);
    assertEquals("perf", event.getString("name"));
    JSONObject extra = event.getJSONObject("extra");
    assertEquals(25894006, extra.getInt("marker_id"));
    assertEquals(7, extra.getInt("instance_id"));
    assertEquals(TimeUnit.MILLISECONDS.toNanos(250), extra.getLong("duration_ns"));
    assertEquals(2, extra.getInt("action_id"));
    assertEquals("client_tti", extra.getString("marker"));
    assertEquals("sync", extra.getJSONObject("annotations").getString("JobName"));
    assertEquals(12, extra.getJSONObject("annotations_int").getLong("WaitTime"));
    assertEquals("dispatched", extra.getJSONArray("points").getJSONObject(0).getString("name"));
  }

  @Test
  public void unsampledAndExpiredMarkersAreNeverLogged() {
    Analytics2HoneyClientLogger honeyClientLogger =
        new Analytics2HoneyClientLogger(buildLogger(1), null);
    AtomicLong nowNs = new AtomicLong();
    QuickPerformanceLoggerImpl unsampled =
        new QuickPerformanceLoggerImpl(() -> honeyClientLogger, nowNs::get, 0, 60_000);
    unsampled.markerStart(1);
    assertFalse(unsampled.isMarkerOn(1));
    unsampled.markerEnd(1, (short) 2);

    QuickPerformanceLoggerImpl qpl =
        new QuickPerformanceLoggerImpl(() -> honeyClientLogger, nowNs::get, 1, 1_000);
    qpl.markerStart(2);
    nowNs.addAndGet(TimeUnit.SECONDS.toNanos(2));
    assertFalse(qpl.isMarkerOn(2));
    qpl.markerEnd(2, (short) 2);

    assertEquals(0, ownEventCount());
  }
}
