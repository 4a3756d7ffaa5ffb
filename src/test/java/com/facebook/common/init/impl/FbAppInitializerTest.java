package com.facebook.common.init.impl;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.common.init.AppInitLock;
import com.facebook.common.init.AppInitLockHelper;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.startup.services.ServiceInitStatus;
import com.facebook.ultralight.UL;

import org.junit.Test;
import org.junit.runner.RunWith;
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
}
