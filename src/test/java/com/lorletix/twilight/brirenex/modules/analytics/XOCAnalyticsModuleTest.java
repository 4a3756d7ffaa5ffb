package com.lorletix.twilight.brirenex.modules.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.inject.ApplicationScope;
import com.facebook.pigeonnest.persistence.PersistenceManager;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.StartJobs;
import com.lorletix.twilight.TwilightApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** JS "Analytics" on the React host the app builds: events reach the app's event store. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class XOCAnalyticsModuleTest {
  private TwilightApplication app;
  private ReactHostStandIn js;

  @Before
  public void setUp() throws Exception {
    app = (TwilightApplication) RuntimeEnvironment.getApplication();
    StartJobs.awaitAndClearEvents(app);
    FBLoginAuthHelper.setCredentials(app, "42", "token");
    js = new ReactHostStandIn(app.getReactNativeHost());
  }

  private List<String> extras(String name) {
    StartJobs.idleBackgroundLoopers();
    List<String> extras = new ArrayList<>();
    try (Cursor cursor = PersistenceManager.getInstance(app).dbHelper.getReadableDatabase()
        .rawQuery("SELECT extra FROM events WHERE name = ?", new String[] {name})) {
      while (cursor.moveToNext()) {
        extras.add(cursor.getString(0));
      }
    }
    return extras;
  }

  @Test
  public void jsEventIsStoredWithItsData() throws Exception {
    WritableMap data = Arguments.createMap();
    data.putString("screen", "home");

    js.invoke("Analytics", "logEvent", "rn_tap", data, null);

    List<String> stored = extras("rn_tap");
    assertEquals(1, stored.size());
    assertEquals("home", new JSONObject(stored.get(0)).getJSONObject("extra").getString("screen"));
  }

  @Test
  public void hostPauseLogsDeviceStatusAndMarksTheAppBackgrounded() throws Exception {
    js.getModule("Analytics");
    XOCSessionManager sessions =
        ((XOCAnalyticsManager) ApplicationScope.getInstance(UL.id.xocAnalyticsManager)).getSessionManager();

    js.getReactContext().onHostPause();

    assertTrue(sessions.isAppBackgrounded());
    List<String> stored = extras("device_status");
    assertEquals(1, stored.size());
    JSONObject status = new JSONObject(stored.get(0)).getJSONObject("extra");
    assertTrue(stored.get(0), status.has("wifi_enabled") && status.has("total_pss"));

    js.getReactContext().onHostResume(null);
    assertFalse(sessions.isAppBackgrounded());
  }

  @Test
  public void jsEventsAreStoredUnderTheUserLoggedInWhenTheyAreLogged() throws Exception {
    js.invoke("Analytics", "logEvent", "rn_tap", Arguments.createMap(), null);
    FBLoginAuthHelper.setCredentials(app, "43", "token2");
    js.invoke("Analytics", "logEvent", "rn_tap", Arguments.createMap(), null);
    extras("rn_tap");

    List<Long> uids = new ArrayList<>();
    try (Cursor cursor = PersistenceManager.getInstance(app).dbHelper.getReadableDatabase().rawQuery(
        "SELECT c.uid FROM events e JOIN event_context c ON e.context_id = c._id WHERE e.name = ? ORDER BY e._id",
        new String[] {"rn_tap"})) {
      while (cursor.moveToNext()) {
        uids.add(cursor.getLong(0));
      }
    }
    assertEquals(Arrays.asList(42L, 43L), uids);
  }
}
