package com.lorletix.twilight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;

import com.facebook.base.applicationholder.ApplicationHolder;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.impl.MobileConfigInternalApi;
import com.facebook.mobileconfig.impl.MobileConfigOverrideUtil;
import com.facebook.pigeonnest.persistence.PersistenceManager;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.brirenex.activity.XOCMainActivity;
import com.lorletix.twilight.notification.services.OCNotificationPrefetchDataService;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A push as the system delivers it: GcmIntentService started with the "notification" extra. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GcmIntentServiceTest {
  private static String pushJson(String id) {
    return "{\"type\":\"msg\",\"params\":{\"PushNotifID\":\"" + id
        + "\",\"message\":\"Hello\",\"title\":\"T\",\"extra_data\":\"{}\"}}";
  }

  private Application app;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    StartJobs.awaitAndClearEvents(app);
    ApplicationHolder.set(app);
    FbInjector.getOrCreate(app);
    setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
  }

  private void deliver(Intent intent) {
    GcmIntentService service =
        Robolectric.buildIntentService(GcmIntentService.class, intent).create().get();
    service.onHandleIntent(intent);
  }

  private static Intent push(String json) {
    return new Intent().putExtra("notification", json);
  }

  private void setImportance(int importance) {
    ActivityManager.RunningAppProcessInfo proc =
        new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[] {app.getPackageName()});
    proc.importance = importance;
    shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(proc));
  }

  @Test
  public void backgroundPushIsLoggedAndShownAsNotificationOpeningTheMainScreen() {
    String json = pushJson("background");
    deliver(push(json));

    assertEquals(1, PersistenceManager.getInstance(app).getEventCount());
    List<Notification> posted =
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    assertEquals(1, posted.size());
    Intent opened = shadowOf(posted.get(0).contentIntent).getSavedIntent();
    assertEquals(XOCMainActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(json, opened.getStringExtra("initial_notification"));

    // Tapped, it opens the main screen, whose root gets the payload in its route params.
    Robolectric.buildActivity(XOCMainActivity.class, opened).setup();
    Bundle params = new ReactHostStandIn(((TwilightApplication) app).getReactNativeHost())
        .getMountedApplications().get(0).initialProperties.getBundle("route").getBundle("params");
    assertEquals(json, params.getString("notification"));
  }

  @Test
  public void worldRecommendationPushWithTheFlagOnStartsThePrefetchServiceWithTheRewrittenJson() throws Exception {
    MobileConfigManagerHolder holder =
        ((MobileConfigInternalApi) ApplicationScope.getInstance(UL.id.legacyInternalApi)).getManagerHolder();
    holder.getOverridesTable().removeAllOverrides();
    MobileConfig mobileConfig = ApplicationScope.getInstance(UL.id.mobileConfig);
    new MobileConfigOverrideUtil(holder, mobileConfig, mobileConfig).setBoolOverride(36312582691492083L, true);
    String json = "{\"type\":\"oc_hwxs_world_recommendation\",\"params\":{\"PushNotifID\":\"w\",\"message\":\"M\",\"title\":\"T\"}}";

    deliver(push(json));

    Intent prefetch = shadowOf(app).getNextStartedService();
    assertEquals(OCNotificationPrefetchDataService.class.getName(), prefetch.getComponent().getClassName());
    JSONObject params = new JSONObject(prefetch.getStringExtra("notificationJson")).getJSONObject("params");
    assertTrue(new JSONObject(params.getString("extra_data")).getBoolean("shouldPrefetchWdp"));
    assertEquals(1,
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
  }

  @Test
  public void pushWithoutNotificationJsonLogsOneErrorAndShowsNothing() {
    deliver(push(""));

    assertEquals(1, PersistenceManager.getInstance(app).getEventCount());
    assertTrue(
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
  }

  @Test
  public void repeatedPushIsSuppressed() {
    deliver(push(pushJson("repeated")));
    deliver(push(pushJson("repeated")));

    assertEquals(1,
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
  }

  @Test
  public void pushesWhoseIdIsNullAreAllShown() {
    deliver(push("{\"type\":\"msg\",\"params\":{\"PushNotifID\":null,\"message\":\"One\",\"title\":\"T\",\"extra_data\":\"{}\"}}"));
    deliver(push("{\"type\":\"msg\",\"params\":{\"PushNotifID\":null,\"message\":\"Two\",\"title\":\"T\",\"extra_data\":\"{}\"}}"));

    assertEquals(2,
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
  }

  @Test
  public void nativeAuthPushReachesTheNativeAuthManager() throws Exception {
    deliver(push("{\"type\":\"fx_vr_native_auth\",\"params\":{\"PushNotifID\":\"n\",\"message\":\"M\","
        + "\"title\":\"T\",\"extra_data\":\"{\\\"requested_account_type\\\":1}\"}}"));

    // No Instagram app holds a token here, so the manager logs the push and then the failed fetch.
    try (Cursor cursor = PersistenceManager.getInstance(app).dbHelper.getReadableDatabase()
        .rawQuery("SELECT extra FROM events WHERE name = ?", new String[] {"fxcal_linking_product"})) {
      assertEquals(2, cursor.getCount());
      cursor.moveToFirst();
      assertEquals("native_auth_push_notification_received",
          new JSONObject(cursor.getString(0)).getJSONObject("extra").getString("event"));
      cursor.moveToNext();
      assertEquals("native_auth_error", new JSONObject(cursor.getString(0)).getJSONObject("extra").getString("event"));
    }
  }

  @Test
  @Config(application = TwilightApplication.class)
  public void foregroundPushGoesToJsAsNotificationReceived() {
    TwilightApplication twilight = (TwilightApplication) app;
    ReactHostStandIn js = new ReactHostStandIn(twilight.getReactHost());
    js.getReactContext();
    setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
    String json = pushJson("foreground");

    deliver(push(json));

    List<Object> events = js.getEmittedEvents("notificationReceived");
    assertEquals(1, events.size());
    assertEquals(json, ((ReadableMap) events.get(0)).getString("notificationJson"));
    assertTrue(
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
  }

  @Test
  @Config(application = TwilightApplication.class)
  public void foregroundPushBeforeTheReactContextReachesJsOnceTheWarmUpBuildsIt() {
    MobileConfigManagerHolder holder =
        ((MobileConfigInternalApi) ApplicationScope.getInstance(UL.id.legacyInternalApi)).getManagerHolder();
    holder.getOverridesTable().removeAllOverrides();
    MobileConfig mobileConfig = ApplicationScope.getInstance(UL.id.mobileConfig);
    new MobileConfigOverrideUtil(holder, mobileConfig, mobileConfig).setBoolOverride(36312582690574576L, true);
    ReactHostStandIn js = new ReactHostStandIn(((TwilightApplication) app).getReactHost());
    setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
    String json = pushJson("early");

    deliver(push(json));
    shadowOf(Looper.getMainLooper()).idle();

    List<Object> events = js.getEmittedEvents("notificationReceived");
    assertEquals(1, events.size());
    assertEquals(json, ((ReadableMap) events.get(0)).getString("notificationJson"));
  }
}
