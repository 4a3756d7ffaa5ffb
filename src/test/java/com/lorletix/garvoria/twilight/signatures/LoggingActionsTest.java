package com.lorletix.garvoria.twilight.signatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.lispy.lang.Arguments;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.pigeonnest.persistence.PersistenceManager;
import com.facebook.ultralight.ULStatics;
import com.lorletix.twilight.StartJobs;
import com.lorletix.twilight.TwilightApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A screen's logging actions reach the app's event store. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class LoggingActionsTest {

  @Test
  public void loggedEventIsStoredUnderItsNameAndModuleWithItsPayload() throws Exception {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    StartJobs.awaitAndClearEvents(app);
    FBLoginAuthHelper.setCredentials(app, "42", "token");
    Map<String, Object> payload = new HashMap<>();
    payload.put("screen", "intro");
    payload.put("steps", Arrays.asList(1, 2));
    payload.put("ctx", Collections.singletonMap("tab", "a"));
    String action = "bk.action.logging.LogEventV2";

    assertTrue(ULStatics.isKnownAction(action));
    ULStatics.invokeAction(action, new Arguments(Arrays.asList("consent_tap", "privacy", payload)),
        new GarvoriaInterpreterEnvironment(new GarvoriaContext(app)));
    StartJobs.idleBackgroundLoopers();

    List<String> stored = new ArrayList<>();
    try (Cursor cursor = PersistenceManager.getInstance(app).dbHelper.getReadableDatabase()
        .rawQuery("SELECT extra FROM events WHERE name = ?", new String[] {"consent_tap"})) {
      while (cursor.moveToNext()) {
        stored.add(cursor.getString(0));
      }
    }
    assertEquals(1, stored.size());
    JSONObject extra = new JSONObject(stored.get(0)).getJSONObject("extra");
    assertEquals("privacy", extra.getString("pigeon_reserved_keyword_module"));
    assertEquals("intro", extra.getString("screen"));
    assertEquals(2, extra.getJSONArray("steps").getInt(1));
    assertEquals("a", extra.getJSONObject("ctx").getString("tab"));
  }
}
