package com.lorletix.twilight.evderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.evderex.base.HSRAppContext;
import com.evderex.game.activity.HSRBaseGameActivity;
import com.facebook.soloader.SoLoader;

import java.util.List;

import kotlin.Pair;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import X.AppState;
import shared.AppEventReceiver;
import shared.ClientRegistry;
import shared.HsrClient;
import shared.HsrConstants;
import shared.HsrInitState;
import shared.HsrSdkHolder;
import shared.HsrSdkImpl;
import shared.ServiceIds;
import shared.TwilightNativeHSRLogHelper;

/** The world engine's game screen, opened with a world as the app opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HorizonWorldsGameActivityTest {

  @After
  public void resetEngine() {
    HsrSdkHolder.instance = null;
    HSRAppContext.appState = AppState.NotStarted;
    ClientRegistry.current = null;
    AppEventReceiver.instance = null;
    HSRBaseGameActivity.hsrEngineRunning = false;
  }

  private static Intent launch() {
    return new Intent(RuntimeEnvironment.getApplication(), HorizonWorldsGameActivity.class)
        .putExtra("world_id", "10161613526004954")
        .putExtra("payload", "{\"source\":\"test\"}");
  }

  private static Pair<String, String> lastEvent() {
    List<Pair<String, String>> events =
        ((TwilightNativeHSRLogHelper) ServiceIds.create(ServiceIds.ANALYTICS_LOGGER)).events;
    return events.get(events.size() - 1);
  }

  @Test
  public void withoutTheEngineSdkTheScreenFinishesAtOnceAndSaysWhy() {
    ActivityController<HorizonWorldsGameActivity> controller =
        Robolectric.buildActivity(HorizonWorldsGameActivity.class, launch()).create();

    assertTrue(controller.get().isFinishing());
    assertEquals(HsrConstants.EARLY_FINISH, lastEvent().getFirst());
    assertEquals("{\"source\": \"sdk_not_created\"}", lastEvent().getSecond());
    assertFalse(HSRBaseGameActivity.hsrEngineRunning);

    controller.destroy();
    Intent closed = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
    assertEquals("intent.horizon_lifecycle_update", closed.getAction());
    assertEquals("sessionClosed", closed.getStringExtra("eventType"));
  }

  @Test
  public void theGuardNamesWhatKeepsTheEngineFromThisScreen() {
    HsrSdkImpl sdk = new HsrSdkImpl();
    HsrSdkHolder.instance = sdk;
    sdk.initState.setValue(HsrInitState.Failed);
    Robolectric.buildActivity(HorizonWorldsGameActivity.class, launch()).create();
    assertEquals("{\"source\": \"sdk_initialize_failed\"}", lastEvent().getSecond());

    sdk.initState.setValue(HsrInitState.Initialized);
    Robolectric.buildActivity(HorizonWorldsGameActivity.class, launch()).create(new Bundle());
    assertEquals("{\"source\": \"engine_lost_after_process_death\"}", lastEvent().getSecond());
  }

  @Test
  public void aRunningEngineAppSetsTheSessionUpAndRunsToTheNativeSessionId() {
    HSRAppContext.appState = AppState.Started;
    try {
      Robolectric.buildActivity(HorizonWorldsGameActivity.class, launch()).create();
      fail("the native session id has no library behind it here");
    } catch (UnsatisfiedLinkError expected) {
    }

    assertTrue(HSRBaseGameActivity.hsrEngineRunning);
    assertEquals(HsrConstants.ACTIVITY_CREATED, lastEvent().getFirst());
    assertTrue(SoLoader.getLoadedLibraries().contains("hsr"));
    assertTrue(ClientRegistry.current instanceof HsrClient);
    assertEquals(
        "10161613526004954",
        ((HsrClient) ClientRegistry.current).config.extras.get("world_id"));
    assertTrue(AppEventReceiver.instance != null);
  }
}
