package com.facebook.prefs.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.storage.FbSharedPreferencesDbStorage;
import com.facebook.ultralight.UL;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class FbSharedPreferencesTest {
  private static final PrefKey NAME = SharedPrefKeys.SETTINGS_PREFIX.extend("test/name");
  private static final PrefKey COUNT = SharedPrefKeys.SETTINGS_PREFIX.extend("test/count");

  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
  }

  @Test
  public void writtenValueIsReadBackAfterTheStoreRestarts() throws Exception {
    FbSharedPreferences prefs = ApplicationScope.getInstance(UL.id.fbSharedPreferences);
    prefs.edit().putString(NAME, "twilight").putLong(COUNT, 3L).commitImmediately();
    assertEquals("twilight", prefs.getString(NAME, ""));
    assertEquals(3L, prefs.getLong(COUNT, 0L));
    assertTrue(prefs.getKeysUnder(SharedPrefKeys.SETTINGS_PREFIX.extend("test/")).contains(COUNT));

    // A new storage over the same prefs_db database sees what the first store wrote.
    Map<String, Object> stored = new HashMap<>();
    long deadline = System.currentTimeMillis() + 5000;
    while (!stored.containsKey(COUNT.getKey()) && System.currentTimeMillis() < deadline) {
      Thread.sleep(20);
      stored.clear();
      FbSharedPreferencesDbStorage restarted = new FbSharedPreferencesDbStorage(app);
      restarted.applyValues(stored);
      restarted.close();
    }
    assertEquals("twilight", stored.get(NAME.getKey()));
    assertEquals(3L, stored.get(COUNT.getKey()));
  }

  @Test
  public void removedValueIsGone() {
    FbSharedPreferences prefs = ApplicationScope.getInstance(UL.id.fbSharedPreferences);
    prefs.edit().putBoolean(NAME, true).commit();
    assertTrue(prefs.getBoolean(NAME, false));
    prefs.edit().remove(NAME).commit();
    assertFalse(prefs.hasPreference(NAME));
  }
}
