package com.facebook.common.executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.facebook.inject.FbInjector;
import com.facebook.ultralight.UL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class HandlerBackgroundHandlerTest {
  private BackgroundHandler handler;

  @Before
  public void setUp() {
    FbInjector injector = FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    handler = (BackgroundHandler) UL.factorymap.get(UL.id.backgroundHandler, injector);
  }

  @Test
  public void boundHandlerRunsTasksInOrderOffTheUiThread() throws Exception {
    final List<String> ran = Collections.synchronizedList(new ArrayList<String>());
    final Looper[] looper = new Looper[1];
    final CountDownLatch done = new CountDownLatch(1);
    assertTrue(handler.post(() -> {
      looper[0] = Looper.myLooper();
      ran.add("first");
    }));
    assertTrue(handler.postDelayed(() -> {
      ran.add("second");
      done.countDown();
    }, 0));

    assertTrue(done.await(5, TimeUnit.SECONDS));
    assertEquals(java.util.Arrays.asList("first", "second"), ran);
    assertNotSame(Looper.getMainLooper(), looper[0]);
  }
}
