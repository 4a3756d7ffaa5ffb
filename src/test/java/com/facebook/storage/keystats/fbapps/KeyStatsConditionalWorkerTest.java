package com.facebook.storage.keystats.fbapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;

import com.facebook.common.appjobs.dispatcher.AppJobsDispatcher;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.impl.MobileConfigInternalApi;
import com.facebook.ultralight.UL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class KeyStatsConditionalWorkerTest {
  // App job 13 hands the background state to the conditional worker manager.
  private static final int CONDITIONAL_WORKERS_ON_BACKGROUND = 13;

  private Application app;
  private AppJobsDispatcher dispatcher;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    dispatcher = ApplicationScope.getInstance(UL.id.appJobsDispatcher);
  }

  private long lastRun() {
    return app.getSharedPreferences("conditional_worker_last_run", Context.MODE_PRIVATE)
        .getLong("KeyStatsConditionalWorker", 0L);
  }

  @Test
  public void theBackgroundAppJobRunsTheKeyStatsWorkerWhenItsConfigIsOn() {
    MobileConfigManagerHolder holder =
        ((MobileConfigInternalApi) ApplicationScope.getInstance(UL.id.legacyInternalApi)).getManagerHolder();
    holder.getOverridesTable().setOverrideForParam(MC.msi_stash.enabled, true);
    try {
      dispatcher.runAppJob(CONDITIONAL_WORKERS_ON_BACKGROUND);
      assertNotEquals(0L, lastRun());
    } finally {
      holder.getOverridesTable().removeAllOverrides();
    }
  }

  @Test
  public void theWorkerStaysOffWhileItsConfigIsOff() {
    dispatcher.runAppJob(CONDITIONAL_WORKERS_ON_BACKGROUND);
    assertEquals(0L, lastRun());
  }
}
