package com.lorletix.twilight.startop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.catalyst.modules.storage.ReactDatabaseSupplier;
import com.facebook.fbreact.autoupdater.AutoUpdaterImpl;
import com.facebook.fbreact.autoupdater.OverTheAirBundleInfo;
import com.facebook.fbreact.autoupdater.Storage;
import com.facebook.inject.ApplicationScope;
import com.facebook.mobileconfig.impl.MobileConfigInternalApi;
import com.facebook.ultralight.UL;
import com.lorletix.graphql.GraphQLStandInServer;
import com.lorletix.twilight.TwilightApplication;
import com.lorletix.twilight.brirenex.startop.XOCStartOperationDispatcher;
import com.lorletix.twilight.data.MC;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start operation the application runs: the home-feed prefetch, sent to the GraphQL endpoint. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightStartOpDispatcherTest {
  private GraphQLStandInServer server;

  @After
  public void tearDown() {
    System.clearProperty("api.endpoint");
    if (server != null) {
      server.close();
    }
  }

  @Test
  public void loggedInStartPrefetchesTheHomeFeedQueries() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    server = new GraphQLStandInServer();
    System.setProperty("api.endpoint", server.url().replace("/graphql", ""));
    ((MobileConfigInternalApi) ApplicationScope.getInstance(UL.id.legacyInternalApi)).getManagerHolder()
        .getOverridesTable().setOverrideForParam(MC.tw_app_start_performance_improvements.enabled, true);
    FBLoginAuthHelper.setCredentials(app, "1001", "user-token");
    ContentValues device = new ContentValues();
    device.put(ReactDatabaseSupplier.KEY_COLUMN, "deviceSelected");
    device.put(ReactDatabaseSupplier.VALUE_COLUMN,
        "{\"platform\":\"ANDROID\",\"selectedPlatform\":\"QUEST\",\"DEVICE_SERIAL\":\"S1\",\"LIBRARY_INFO_LAST_ACTIVE_WINDOW\":7}");
    ReactDatabaseSupplier.getInstance(app).getDatabase().insertWithOnConflict(
        ReactDatabaseSupplier.TABLE_CATALYST, null, device, SQLiteDatabase.CONFLICT_REPLACE);
    // The query configs come as an update of the bundle; the updater is process-wide and keeps the
    // first application it was given.
    Field instance = AutoUpdaterImpl.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
    File configs = new File(Storage.getUpdateDirectory(app, OverTheAirBundleInfo.create(app)), "TwilightHomeFeedQueryConfigs.json");
    configs.getParentFile().mkdirs();
    Files.write(configs.toPath(),
        "{\"OCHomeFeedQuery\":{\"id\":\"4242\",\"variables\":[\"platform\",\"DEVICE_SERIAL\"]}}".getBytes(StandardCharsets.UTF_8));

    // As the application's start does.
    ApplicationScope.<XOCStartOperationDispatcher>getInstance(UL.id.EB).startOperation(app);

    for (int i = 0; i < 500 && server.received().isEmpty(); i++) {
      Thread.sleep(10);
    }
    assertFalse(server.received().isEmpty());
    Map<String, String> params = server.received().get(0).params;
    assertEquals("4242", params.get("doc_id"));
    JSONObject variables = new JSONObject(params.get("variables"));
    assertEquals("ANDROID", variables.getString("0"));
    assertEquals("S1", variables.getString("1"));
  }
}
