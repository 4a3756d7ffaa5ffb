package com.facebook.common.executors;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.common.appstate.criticalpath.common.CriticalPathTask;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.kinject.KInjector;
import com.facebook.ultralight.UL;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class CoreExecutorsModuleTest {
  @Test
  public void aCriticalPathTaskRunsOnTheBackgroundExecutor() throws Exception {
    FbInjector injector = FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    AtomicReference<Thread> ranOn = new AtomicReference<>();
    CriticalPathTask<Object> task =
        new CriticalPathTask.CriticalPathTaskBuilder<Object>(new KInjector(injector, new int[0]))
            .setTaskName("load")
            .setRunnable(() -> ranOn.set(Thread.currentThread()))
            .build();

    task.executor.submit(task.futureTask);
    task.futureTask.get(5, TimeUnit.SECONDS);

    assertNotSame(Looper.getMainLooper().getThread(), ranOn.get());
  }

  @Test
  public void uiThreadWorkRunsOnTheMainThread() throws Exception {
    ListeningExecutorService uiThread = ApplicationScope.getInstance(UL.id.mp);

    ListenableFuture<Thread> ranOn = uiThread.submit(Thread::currentThread);
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(ranOn.isDone());
    assertSame(Looper.getMainLooper().getThread(), ranOn.get());
  }
}
