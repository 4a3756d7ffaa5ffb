package com.facebook.lake.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;

import com.facebook.lake.platform.error.LakeError;
import com.facebook.lake.platform.error.LakeErrorType;
import com.facebook.lake.platform.platformstate.LakeMemoryPressure;
import com.facebook.lake.platform.platformstate.LakeMemoryState;
import com.facebook.lake.platform.platformstate.MemoryPressureLevel;
import com.facebook.lake.platform.platformstate.MemoryStateService;
import com.facebook.lake.platform.platformstate.PlatformStateProvider;
import com.meta.common.appcontext.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class LakePlatformTest {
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
  public void trimLevelsMapToPressure() {
    assertEquals(MemoryPressureLevel.GREEN, MemoryStateService.levelOf(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN));
    assertEquals(MemoryPressureLevel.GREEN, MemoryStateService.levelOf(ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE));
    assertEquals(MemoryPressureLevel.YELLOW, MemoryStateService.levelOf(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW));
    assertEquals(MemoryPressureLevel.YELLOW, MemoryStateService.levelOf(ComponentCallbacks2.TRIM_MEMORY_MODERATE));
    assertEquals(MemoryPressureLevel.RED, MemoryStateService.levelOf(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL));
    assertEquals(MemoryPressureLevel.RED, MemoryStateService.levelOf(ComponentCallbacks2.TRIM_MEMORY_COMPLETE));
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
}
