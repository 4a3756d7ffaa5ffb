package com.facebook.lake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;

import X.GameReady;
import X.HsrControl;
import X.HsrEvent;
import X.HsrEventSink;
import X.HsrListener;
import X.HsrSession;
import X.HsrStreamingException;
import X.SessionErrorEvent;

import com.facebook.lake.features.liveavatar.client.native_.LakeHsrStreamingEngineListener;
import com.facebook.lake.platform.error.LakeError;
import com.facebook.lake.plugins.horizoncontentdeliveryprovider.LakeHsrCacheProvider;
import com.facebook.lake.platform.error.LakeErrorType;
import com.facebook.lake.platform.platformstate.LakeMemoryPressure;
import com.facebook.lake.platform.platformstate.LakeMemoryState;
import com.facebook.lake.platform.platformstate.PlatformStateProvider;
import com.meta.common.appcontext.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class LakeEngineTest {
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    AppContext.set(app);
  }

  @Test
  public void platformStateReportsMemoryInWholeMibAndFollowsTrimSignals() throws InterruptedException {
    ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
    memInfo.availMem = 1_610_612_736L + 1_048_575L;
    shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memInfo);

    PlatformStateProvider provider = new PlatformStateProvider();
    LakeMemoryState state = provider.getMemoryState();
    assertEquals(1536, state.getAvailableMemoryMiB());
    assertEquals(LakeMemoryPressure.GREEN, state.getMemoryPressure());

    // The provider collects off the main thread: send the signal until it has been heard.
    for (int i = 0; i < 100 && provider.getMemoryState().getMemoryPressure() != LakeMemoryPressure.RED; i++) {
      app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
      Thread.sleep(50);
    }
    assertEquals(LakeMemoryPressure.RED, provider.getMemoryState().getMemoryPressure());
  }

  @Test
  public void hsrCacheDirectoryIsMadeOnceAndThenReused() throws IOException {
    String first = LakeHsrCacheProvider.getHsrCacheDirectory();
    assertEquals(new File(app.getCacheDir(), "hsr_cache").getAbsolutePath(), first);
    assertTrue(new File(first).isDirectory());
    assertEquals(first, LakeHsrCacheProvider.getHsrCacheDirectory());
  }

  @Test
  public void errorsFromExceptionsNeverNest() {
    LakeError error = new LakeError(LakeErrorType.UNHANDLED_EXCEPTION, null);
    assertSame(error, LakeError.fromException(error));
    assertEquals("LakeError:UNHANDLED_EXCEPTION:", error.getMessage());
    assertTrue(error.getUserInfo().isEmpty());

    LakeError unknown = LakeError.fromException(null);
    assertEquals(LakeErrorType.UNHANDLED_EXCEPTION, unknown.getErrorType());
    assertEquals("LakeError:UNHANDLED_EXCEPTION:Unknown error", unknown.getMessage());
  }

  private static class Control implements HsrListener, HsrControl {
    final List<HsrEvent> heard = new ArrayList<>();
    final List<HsrEvent> sessionEvents = new ArrayList<>();

    @Override
    public void onEvent(HsrEvent event) {
      heard.add(event);
    }

    @Override
    public HsrSession getSession() {
      return new HsrSession() {
        @Override
        public HsrEventSink getEvents() {
          return sessionEvents::add;
        }
      };
    }
  }

  @Test
  public void streamingEventsReachTheListenerAndErrorsTheSession() {
    Control control = new Control();
    LakeHsrStreamingEngineListener bridge = LakeHsrStreamingEngineListener.create(control);

    bridge.onGameReady();
    bridge.onSessionError("{\"message\":\"relay lost\"}");

    assertEquals(1, control.heard.size());
    assertSame(GameReady.INSTANCE, control.heard.get(0));
    HsrStreamingException error = ((SessionErrorEvent) control.sessionEvents.get(0)).getError();
    assertEquals("relay lost", error.getMessage());
    assertEquals("relay lost", error.getCause().getMessage());
  }
}
