package com.facebook.common.init.impl;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.facebook.common.init.AppInitLock;
import com.facebook.common.init.AppInitLockHelper;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.facebook.startup.services.ServiceInitStatus;
import com.facebook.ultralight.UL;

import org.junit.Test;
import com.lorletix.twilight.StartJobs;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class FbAppInitializerTest {
  @Test
  public void theAppsStartOpensTheInitLocksOnce() {
    Application app = RuntimeEnvironment.getApplication();
    // The application's onCreate has run the initializer for this application.
    AppInitLock lock = ApplicationScope.getInstance(UL.id.fE);

    assertTrue(lock.isReady());
    assertTrue(ApplicationScope.<AppInitLock>getInstance(UL.id.mv).isReady());
    assertTrue(ServiceInitStatus.initCondition.block(1));
    // Returns at once now that the lock is open.
    AppInitLockHelper.awaitAppInit(app);
    FbAppInitializer.getInstance(FbInjector.getInjector()).run();
  }

  @Test
  public void aMoveToTheBackgroundRunsTheAppBackgroundedJobs() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    StartJobs.awaitAndClearEvents(app);
    FbSharedPreferences prefs = ApplicationScope.getInstance(UL.id.fbSharedPreferences);
    // UserInteractionHistory's app_backgrounded job keeps the last-used time.
    PrefKey lastUsed = SharedPrefKeys.ROOT.extend("user_interaction/last_used_time");

    Robolectric.buildActivity(Activity.class).setup().pause().stop();

    for (int i = 0; i < 500 && prefs.getLong(lastUsed, -1L) == -1L; i++) {
      Thread.sleep(20);
    }
    assertNotEquals(-1L, prefs.getLong(lastUsed, -1L));
  }
}
