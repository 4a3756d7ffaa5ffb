package com.facebook.appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.facebook.inject.FbInjector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Starts that come before the update library exists wait for it; its initializer resumes saved operations. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WaitForInitServiceTest {
  private Application app;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    forgetInjector();
  }

  /** A new process: the library's instance is gone, its database stays. */
  private static void forgetInjector() throws Exception {
    Field instance = AppUpdateInjector.class.getDeclaredField("sInstance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  public static class UpdateService extends WaitForInitService {
    final List<String> handled = new CopyOnWriteArrayList<>();
    volatile AppUpdateInjector readyInjector;

    @Override
    protected void onInjectorReady(AppUpdateInjector injector) {
      readyInjector = injector;
    }

    @Override
    protected boolean canHandle(Intent intent) {
      handled.add(intent.getAction());
      return false;
    }
  }

  @Test
  public void queuedStartsRunOnceTheLibraryIsReadyAndSavedOperationsResume() throws Exception {
    int installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
    AppUpdateInjector first = AppUpdateInjector.init(app);
    AppUpdateOperation saved = first.createOperation(
        new ReleaseInfo(app.getPackageName(), installed + 1, "Twilight",
            "http://127.0.0.1:9/release.apk", null, null), true);
    saved.start();
    for (int i = 0; i < 500 && saved.getState().operationState != AppUpdateState.UpdateState.STATE_DOWNLOADING; i++) {
      Thread.sleep(10);
    }
    shadowOf(first.getHandler().getLooper()).idle();
    forgetInjector();

    UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
    service.onStartCommand(new Intent("first"), 0, 1);
    service.onStartCommand(new Intent("second"), 0, 2);
    assertTrue(service.handled.isEmpty());

    AppUpdateInjector injector = AppUpdateInjector.init(app);
    for (int i = 0; i < 500 && service.handled.size() < 2; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
    assertSame(injector, service.readyInjector);
    assertEquals(List.of("first", "second"), service.handled);
    assertFalse(shadowOf(service).isStoppedBySelf());

    service.onStartCommand(new Intent("third"), 0, 3);
    assertTrue(shadowOf(service).isStoppedBySelf());

    assertEquals(1, injector.getOperations().size());
    AppUpdateState resumed = injector.getOperations().get(0).getState();
    assertEquals(saved.getState().operationUuid, resumed.operationUuid);
    assertEquals(AppUpdateState.UpdateState.STATE_DOWNLOADING, resumed.operationState);
    assertEquals(saved.getState().downloadId, resumed.downloadId);
  }
}
