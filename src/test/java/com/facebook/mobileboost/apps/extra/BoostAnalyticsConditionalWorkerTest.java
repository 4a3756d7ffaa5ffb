package com.facebook.mobileboost.apps.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import com.facebook.conditionalworker.ConditionalWorkerManager;
import com.facebook.gk.store.GatekeeperStoreManager;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.mobileboost.apps.common.BoosterBuilders;
import com.facebook.pigeonnest.persistence.PersistenceManager;
import com.facebook.ultralight.UL;
import com.google.common.collect.ImmutableMap;
import com.lorletix.twilight.StartJobs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class BoostAnalyticsConditionalWorkerTest {
  private static List<JSONObject> compatibilityEvents(Application app) throws Exception {
    List<JSONObject> events = new ArrayList<>();
    try (Cursor cursor = PersistenceManager.getInstance(app).dbHelper.getReadableDatabase().rawQuery(
        "SELECT extra FROM events WHERE name = ?", new String[] {"android_mobileboost_compatibility"})) {
      while (cursor.moveToNext()) {
        events.add(new JSONObject(cursor.getString(0)).getJSONObject("extra"));
      }
    }
    return events;
  }

  @Test
  public void gatedBackgroundRunLogsTheBuildersCompatibilityOnceABuilderIsRegistered() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    StartJobs.awaitAndClearEvents(app);
    FbInjector.getOrCreate(app);
    ((GatekeeperStoreManager) ApplicationScope.getInstance(UL.id.GATEKEEPER_STORE_MANAGER_PRIMARY))
        .setGatekeeper(GK.BOOST_ANALYTICS, true);
    ConditionalWorkerManager manager = ApplicationScope.getInstance(UL.id.conditionalWorkerManager);
    manager.onBackgroundAppJob();
    assertTrue(compatibilityEvents(app).isEmpty());

    BoosterBuilders.getInstance().put(1, () -> ImmutableMap.of("is_supported", "true", "platform", "qcom"));
    manager.onBackgroundAppJob();
    List<JSONObject> events = compatibilityEvents(app);
    assertEquals(1, events.size());
    assertTrue(events.get(0).getBoolean("is_supported"));
    assertEquals("qcom", events.get(0).getString("boost_platform"));
    assertEquals("no data", events.get(0).getString("boost_model"));
    assertEquals(Build.MODEL, events.get(0).getString("model"));
    assertTrue(app.getSharedPreferences("conditional_worker_last_run", Context.MODE_PRIVATE)
        .contains("CPUBoostAnalytics"));
    manager.onBackgroundAppJob();
    assertEquals(1, compatibilityEvents(app).size());
  }
}
