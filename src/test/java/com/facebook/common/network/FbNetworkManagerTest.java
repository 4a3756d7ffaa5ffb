package com.facebook.common.network;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.facebook.common.appjobs.RuntimeEnabledAppJobs;
import com.facebook.graphql.executor.OfflineMutationsManager;
import com.facebook.inject.ApplicationScope;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.StartJobs;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class FbNetworkManagerTest {
  @Test
  public void aConnectivityChangeRunsTheConnectivityChangedJob() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The start's application_init job has registered the manager's receiver.
    StartJobs.awaitAndClearEvents(app);
    OfflineMutationsManager mutations = ApplicationScope.getInstance(UL.id.offlineMutationsManager);
    Field changedAt = OfflineMutationsManager.class.getDeclaredField("connectivityChangedAtUptimeMs");
    changedAt.setAccessible(true);
    // The connectivity job is runtime-gated: it runs once its class is enabled.
    String gated = OfflineMutationsManager.class.getName();
    RuntimeEnabledAppJobs.classNames.add(gated);
    try {
      app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
      shadowOf(Looper.getMainLooper()).idle();

      for (int i = 0; i < 500 && changedAt.getLong(mutations) == 0L; i++) {
        Thread.sleep(20);
      }
    } finally {
      RuntimeEnabledAppJobs.classNames.remove(gated);
    }
    assertNotEquals(0L, changedAt.getLong(mutations));
    assertTrue(ApplicationScope.<FbNetworkManager>getInstance(UL.id.fbNetworkManager)
        .getTimeSinceConnectivityChange().isPresent());
  }
}
