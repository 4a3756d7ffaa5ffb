package com.facebook.fos.headersv2.fb4aorca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.fos.headers.FosHeadersClientEvent;
import com.facebook.fos.headersv2.core.HeadersFlowType;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.impl.MobileConfigInternalApi;
import com.facebook.pigeonnest.persistence.PersistenceManager;
import com.lorletix.twilight.StartJobs;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ultralight.UL;
import com.facebook.zero.common.mockconnectivity.IMockConnectivity;
import com.facebook.zero.common.mockconnectivity.MockConnectivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class HeadersEventLoggerImplTest {
  private MobileConfigManagerHolder holder;

  @After
  public void tearDown() {
    MockConnectivity.INSTANCE.setData(null);
    holder.getOverridesTable().removeAllOverrides();
  }

  @Test
  public void headersEventReachesTheEventStoreWithItsFields() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    StartJobs.awaitAndClearEvents(app);
    FbInjector injector = FbInjector.getOrCreate(app);
    ((FbSharedPreferences) ApplicationScope.getInstance(UL.id.fbSharedPreferences)).initialize();
    holder = ((MobileConfigInternalApi) ApplicationScope.getInstance(UL.id.legacyInternalApi)).getManagerHolder();
    holder.getOverridesTable().setOverrideForParam(MC.android_fos_headers.logging_sample_rate, 1.0);
    MockConnectivity.INSTANCE.setData(() -> IMockConnectivity.NetworkType.WIFI);

    new HeadersEventLoggerImpl(injector)
        .logEventWithExtra(
            FosHeadersClientEvent.CONFIG_FETCH_SKIP,
            HeadersFlowType.CLIENT_INFRA_FLOW,
            "true",
            "https://carrier.example/hsite",
            "disabled");

    SQLiteDatabase db = PersistenceManager.getInstance(app).dbHelper.getReadableDatabase();
    try (Cursor cursor =
        db.rawQuery("SELECT extra FROM events WHERE name = ?", new String[] {"fos_headers_client_logs"})) {
      assertEquals(1, cursor.getCount());
      cursor.moveToFirst();
      JSONObject extra = new JSONObject(cursor.getString(0)).getJSONObject("extra");
      assertEquals("config_fetch_skip", extra.getString("event"));
      assertEquals("client_infra_flow", extra.getString("flow_type"));
      assertEquals("true", extra.getString("is_privacy_aware"));
      assertEquals("https://carrier.example/hsite", extra.getString("url"));
      assertTrue(extra.isNull("request_url"));
      assertEquals("disabled", extra.getString("state"));
      assertEquals("", extra.getString("mode"));
      assertEquals("wifi", extra.getString("network_type"));
    }
  }
}
