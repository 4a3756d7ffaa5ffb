package com.lorletix.twilight.modules.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.facebook.catalyst.modules.fbauth.CurrentViewerModule;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Ultralight;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.testutil.LoopbackApiServer;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.fitnesstracker.TwilightFitnessDataSyncWorker;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TwilightLogoutHandlerTest {
  /** Builds "CurrentViewer" the way TwilightNativeModulesPackage does. */
  static class Pkg extends TurboReactPackage {
    @Override
    public NativeModule getModule(String name, ReactApplicationContext c) {
      if (!CurrentViewerModule.NAME.equals(name)) {
        return null;
      }
      CurrentViewerModule module = new CurrentViewerModule(c);
      TwilightLogoutHandler handler =
          (TwilightLogoutHandler) Ultralight.getInstance(UL.id.twilightLogoutHandler, FbInjector.getInjector(), null);
      UiThreadUtil.runOnUiThread(new TwilightLogoutHandler.LogoutRunnable(handler, module, c));
      return module;
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
      return () ->
          Collections.singletonMap(
              CurrentViewerModule.NAME,
              new ReactModuleInfo(
                  CurrentViewerModule.NAME, CurrentViewerModule.class.getName(), false, false, false, true));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext c) {
      return Collections.emptyList();
    }
  }

  private LoopbackApiServer server;
  private final CountDownLatch received = new CountDownLatch(1);
  private String body;

  @Before
  public void setUp() throws Exception {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    server = new LoopbackApiServer("/logout", exchange -> {
      body = LoopbackApiServer.body(exchange);
      LoopbackApiServer.reply(exchange, 200, "");
      received.countDown();
    });
  }

  @After
  public void tearDown() {
    server.close();
  }

  private WorkManager workManager;
  private OneTimeWorkRequest sync;
  private Context context;

  /** Queues a tagged fitness sync, stores a token and a push registration, then logs out from JS. */
  private Throwable logout(String accessToken) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    context = app;
    Configuration config =
        new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
    WorkManagerImpl.setDelegate(
        new WorkManagerImpl(context, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
    workManager = WorkManager.getInstance(context);
    sync =
        new OneTimeWorkRequest.Builder(TwilightFitnessDataSyncWorker.class)
            .setInitialDelay(1, TimeUnit.HOURS)
            .addTag(TwilightFitnessDataSyncWorker.WORK_TAG)
            .build();
    workManager.enqueue(sync).getResult().get();
    FBLoginAuthHelper.getPreferences(context).edit().putString("access_token", accessToken).commit();
    context.getSharedPreferences("gcm", 0).edit().putString("token", "t").commit();

    ReactNativeHost host =
        new ReactNativeHost(app) {
          @Override public boolean getUseDeveloperSupport() { return false; }
          @Override protected List<ReactPackage> getPackages() { return Arrays.<ReactPackage>asList(new Pkg()); }
        };
    try {
      new ReactHostStandIn(host).invoke(CurrentViewerModule.NAME, "logout");
    } catch (Throwable t) {
      Throwable cause = t;
      while (cause.getCause() != null) {
        cause = cause.getCause();
      }
      return cause;
    }
    return null;
  }

  private WorkInfo.State syncState() throws Exception {
    return workManager.getWorkInfoById(sync.getId()).get().getState();
  }

  @Test
  public void logoutFromJsUnregistersClearsGcmAndCancelsFitnessSyncUpToTheNativeWipe() throws Exception {
    // The fitness database wipe is native and has no library here.
    assertTrue(logout("tok") instanceof UnsatisfiedLinkError);

    assertTrue(received.await(10, TimeUnit.SECONDS));
    assertTrue(body.contains("\r\n\r\ntok\r\n"));
    assertTrue(body.contains("name=\"device_id\""));
    assertFalse(context.getSharedPreferences("gcm", 0).contains("token"));
    assertEquals(WorkInfo.State.CANCELLED, syncState());
  }

  @Test
  public void aRequestThatCannotBeBuiltKeepsGcmPrefsButStillCancelsTheSync() throws Exception {
    System.setProperty("api.endpoint", "http://bad host");

    assertTrue(logout("tok") instanceof UnsatisfiedLinkError);

    assertFalse(received.await(200, TimeUnit.MILLISECONDS));
    assertTrue(context.getSharedPreferences("gcm", 0).contains("token"));
    assertEquals(WorkInfo.State.CANCELLED, syncState());
  }

  @Test
  public void withoutAccessTokenNothingIsSentOrCleared() throws Exception {
    assertTrue(logout(null) instanceof AssertionError);

    assertFalse(received.await(200, TimeUnit.MILLISECONDS));
    assertTrue(context.getSharedPreferences("gcm", 0).contains("token"));
    assertEquals(WorkInfo.State.ENQUEUED, syncState());
  }
}
