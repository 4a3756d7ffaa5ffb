package com.facebook.storage.preferences.fbsharedprefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.facebook.ultralight.UL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class FbScopedPrefKeyFactoryTest {
  private FbSharedPreferences prefs;
  private IFbScopedPrefKeyFactory factory;

  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    FBLoginAuthHelper.setCredentials(app, "100", "tok");
    prefs = ApplicationScope.getInstance(UL.id.fbSharedPreferences);
    factory = ApplicationScope.getInstance(UL.id.prefKeyFactory);
  }

  @Test
  public void anUngatedKeyMovesUnderTheSessionWithItsData() {
    PrefKey appWide = SharedPrefKeys.BASE_PREFIX.extend("feed/seen/count");
    prefs.edit().putInt(appWide, 7).commit();

    PrefKey key = factory.createPrefKey(SharedPrefKeys.BASE_PREFIX, "feed/seen/");

    assertEquals(ScopedPrefKey.SESSIONED_ROOT.getKey() + "100/100/feed/seen/", key.getKey());
    assertEquals(7, prefs.getInt(key.extend("count"), 0));
    assertFalse(prefs.hasPreference(appWide));
  }

  @Test
  public void aGatedKeyWhoseGroupFlagIsOffStaysAppWideAndTakesItsDataBack() {
    PrefKey sessioned =
        ScopedPrefKey.SESSIONED_ROOT.extend("100/100/featurelimits/limit");
    prefs.edit().putString(sessioned, "chat").commit();

    PrefKey key = factory.createPrefKey(SharedPrefKeys.BASE_PREFIX, "featurelimits/");

    assertEquals("/featurelimits/", key.getKey());
    assertEquals("chat", prefs.getString(key.extend("limit"), null));
    assertFalse(prefs.hasPreference(sessioned));
  }
}
