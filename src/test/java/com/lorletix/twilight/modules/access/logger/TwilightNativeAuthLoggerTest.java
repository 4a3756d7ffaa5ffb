package com.lorletix.twilight.modules.access.logger;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.analytics.structuredlogger.enums.FXCALAuthenticationLoggerEvents;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.pigeonnest.persistence.PersistenceManager;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.StartJobs;
import com.meta.tokenstorage.MetaSecureTokenStore;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TwilightNativeAuthLoggerTest {
  @Test
  public void authenticationEventCarriesTheStoredUserIdAndFrlAccountType() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    StartJobs.awaitAndClearEvents(app);
    FbInjector.getOrCreate(app);
    FbSharedPreferences prefs = (FbSharedPreferences) ApplicationScope.getInstance(UL.id.ee);
    prefs
        .edit()
        .putString(MetaSecureTokenStore.USER_ID_KEY, "1234567")
        .commitImmediately();

    GeneratedLoggerModulee19f867a.createTwilightNativeAuthLogger(FbInjector.getOrCreate(app))
        .logAuthentication(FXCALAuthenticationLoggerEvents.NATIVE_AUTH_START);

    // The event store is process-wide: read it where the logger writes.
    SQLiteDatabase db = PersistenceManager.getInstance(app).dbHelper.getReadableDatabase();
    try (Cursor cursor =
        db.rawQuery("SELECT extra FROM events WHERE name = ?", new String[] {"fx_authentication"})) {
      assertEquals(1, cursor.getCount());
      cursor.moveToFirst();
      JSONObject extra = new JSONObject(cursor.getString(0)).getJSONObject("extra");
      assertEquals("native_auth_start", extra.getString("event"));
      assertEquals(1234567L, extra.getLong("account_id"));
      assertEquals("frl", extra.getString("account_type").toLowerCase());
    }
  }
}
