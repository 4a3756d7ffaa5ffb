package com.facebook.mobileboost.apps.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.conditionalworker.ConditionalWorkerExecutionInfo;
import com.facebook.conditionalworker.ConditionalWorkerInfo;
import com.facebook.conditionalworker.ConditionalWorkerManager;
import com.facebook.conditionalworker.States;
import com.facebook.inject.FbInjector;
import com.facebook.pigeonnest.persistence.PersistenceManager;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.StartJobs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class BoostUsageReportingConditionalWorkerTest {
  private Application app;
  private FbInjector injector;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    StartJobs.awaitAndClearEvents(app);
    injector = FbInjector.getOrCreate(app);
  }

  private void store(String entry, String marker, long count) {
    app.getSharedPreferences("MB_LOGS_LOCATIONS", Context.MODE_PRIVATE).edit().putString(entry, "").commit();
    app.getSharedPreferences(entry, Context.MODE_PRIVATE).edit()
        .putString("qpl_marker", marker).putLong("count", count).commit();
  }

  private List<JSONObject> usageEvents() throws Exception {
    SQLiteDatabase db = PersistenceManager.getInstance(app).dbHelper.getReadableDatabase();
    List<JSONObject> events = new ArrayList<>();
    try (Cursor cursor = db.rawQuery(
        "SELECT extra FROM events WHERE name = ?", new String[] {"android_mobileboost_usage_reporting"})) {
      while (cursor.moveToNext()) {
        events.add(new JSONObject(cursor.getString(0)).getJSONObject("extra"));
      }
    }
    return events;
  }

  @Test
  public void boundWorkerLogsEachStoredEntryThenClearsThem() throws Exception {
    store("boost_entry_a", "marker_a", 3L);
    store("boost_entry_b", "marker_b", 2147483648L);

    ConditionalWorkerInfo info = (ConditionalWorkerInfo)
        UL.factorymap.createInstance(UL.id.boostUsageReportingConditionalWorkerInfo, injector);
    assertEquals("CPUBoostUsageReporting", info.getName());
    assertFalse(info.isEnabled());
    ConditionalWorkerManager manager = new ConditionalWorkerManager(app, Collections.singletonList(info));

    assertTrue(info.getWorkerProvider().get().execute(
        new ConditionalWorkerExecutionInfo(info.getRequiredStates(), manager)));

    List<JSONObject> events = usageEvents();
    assertEquals(2, events.size());
    for (JSONObject event : events) {
      if (event.getString("qpl_marker").equals("marker_a")) {
        assertEquals(3, event.getInt("count"));
      } else {
        assertEquals("marker_b", event.getString("qpl_marker"));
        assertEquals(Integer.MIN_VALUE, event.getInt("count"));
      }
    }
    assertTrue(app.getSharedPreferences("MB_LOGS_LOCATIONS", Context.MODE_PRIVATE).getAll().isEmpty());
    assertTrue(app.getSharedPreferences("boost_entry_a", Context.MODE_PRIVATE).getAll().isEmpty());
  }
}
