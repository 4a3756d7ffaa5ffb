package com.lorletix.twilight.brirenex.modules.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.analytics2.logger.EventLogType;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.pigeonnest.persistence.PersistenceManager;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.StartJobs;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XOCDeviceInfoPeriodicReporterTest {
  @Test
  public void loggedEventReachesTheReporterAfterLogReturnsAndSendsOneDeviceInfo() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    StartJobs.awaitAndClearEvents(app);
    FbInjector.getOrCreate(app);
    FBLoginAuthHelper.setCredentials(app, "42", "token");
    XOCAnalyticsManager manager = (XOCAnalyticsManager) ApplicationScope.getInstance(UL.id.xocAnalyticsManager);

    manager.getLogger().newEventBuilder("app_start", EventLogType.CLIENT_EVENT, false).log();
    manager.getLogger().newEventBuilder("app_resume", EventLogType.CLIENT_EVENT, false).log();
    StartJobs.idleBackgroundLoopers();

    List<String> names = new ArrayList<>();
    SQLiteDatabase db = PersistenceManager.getInstance(app).dbHelper.getReadableDatabase();
    try (Cursor cursor = db.rawQuery(
        "SELECT name FROM events WHERE name IN ('app_start', 'app_resume', 'device_info') ORDER BY _id",
        null)) {
      while (cursor.moveToNext()) {
        names.add(cursor.getString(0));
      }
    }
    assertEquals(3, names.size());
    assertEquals(1, java.util.Collections.frequency(names, "device_info"));
  }
}
