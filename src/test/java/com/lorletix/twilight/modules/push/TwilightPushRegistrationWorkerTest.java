package com.lorletix.twilight.modules.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.inject.FbInjector;
import com.facebook.testutil.LoopbackApiServer;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lorletix.twilight.gcm.GcmRegistrationUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TwilightPushRegistrationWorkerTest {
  private LoopbackApiServer server;
  private final List<String> bodies = new ArrayList<>();
  private int status = 200;
  private Context context;

  @Before
  public void setUp() throws Exception {
    context = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    server = new LoopbackApiServer("/push_registration", exchange -> {
      bodies.add(LoopbackApiServer.body(exchange));
      LoopbackApiServer.reply(exchange, status, "");
    });
  }

  @After
  public void tearDown() {
    server.close();
  }

  private ListenableWorker.Result run() {
    Data data = new Data.Builder().putString("registration_location", "ON_PERIODIC_REQUEST").build();
    WorkerParameters params =
        new WorkerParameters(
            UUID.randomUUID(), data, Collections.<String>emptyList(),
            new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
    return new TwilightPushRegistrationWorker(context, params).doWork();
  }

  @Test
  public void sendsTokenToServerAndRetriesOnServerError() {
    FBLoginAuthHelper.getPreferences(context).edit().putString("access_token", "tok").commit();

    ListenableWorker.Result result = run();
    assertEquals(ListenableWorker.Result.success(
        new Data.Builder().putString("registration_location", "ON_PERIODIC_REQUEST").build()), result);
    assertEquals(1, bodies.size());
    assertTrue(bodies.get(0).contains("name=\"access_token\"\r\nContent-Type: text/plain; charset=UTF-8\r\n"
        + "Content-Transfer-Encoding: 8bit\r\n\r\ntok\r\n"));
    assertTrue(bodies.get(0).contains("\r\n\r\n" + FirebaseInstanceId.c() + "\r\n"));

    status = 500;
    assertEquals(ListenableWorker.Result.retry(), run());
    assertEquals(2, bodies.size());
  }

  @Test
  public void withoutAccessTokenNothingIsSent() {
    FBLoginAuthHelper.getPreferences(context).edit().clear().commit();

    assertEquals(ListenableWorker.Result.failure(), run());
    assertEquals(0, bodies.size());
  }

  @Test
  public void scheduledRegistrationRunsThroughWorkManager() throws Exception {
    FBLoginAuthHelper.getPreferences(context).edit().putString("access_token", "tok").commit();
    ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
    NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
    shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
    Configuration config = new Configuration.Builder()
        .setExecutor(Executors.newSingleThreadExecutor())
        .setTaskExecutor(Executors.newSingleThreadExecutor()).build();
    // WorkManager and its constraint trackers are process-wide: an earlier test's app may hold them,
    // and the network tracker must read this test's connectivity.
    Trackers.setInstance(null);
    WorkManagerImpl.setDelegate(
        new WorkManagerImpl(context, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));

    TwilightPushRegistration.scheduleRegistration(
        context, GcmRegistrationUtil.TwilightPushRegistrationLocation.ON_LOG_IN);

    for (int i = 0; i < 1000 && bodies.isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertEquals(1, bodies.size());
    assertTrue(bodies.get(0).contains("\r\n\r\n" + FirebaseInstanceId.c() + "\r\n"));
  }
}
