package com.lorletix.twilight;

import com.facebook.common.scheduler.DefaultJobOrchestrator;
import com.facebook.inject.ApplicationScope;
import com.facebook.ultralight.UL;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test gets an application of its own, and the app's start runs its jobs on that
 * application's job orchestrator, which would go on after the test: its jobs would log into the
 * process-wide event store and reach the next application's scope, so that a later test waits
 * behind them or sees their work as its own. Before the next test's application is made, the
 * earlier application's orchestrator stops: its pending jobs are dropped, the running one ends,
 * and what its triggers still hand on is dropped.
 */
public final class EarlierApplicationJobs implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    try {
      Field cache = ApplicationScope.class.getDeclaredField("cache");
      cache.setAccessible(true);
      Object orchestrator = ((Map<?, ?>) cache.get(null)).get(UL.id.jobOrchestrator);
      if (!(orchestrator instanceof DefaultJobOrchestrator)) {
        return;
      }
      Field executor = DefaultJobOrchestrator.class.getDeclaredField("executor");
      executor.setAccessible(true);
      ExecutorService jobs = (ExecutorService) executor.get(orchestrator);
      ThreadPoolExecutor dropped =
          new ThreadPoolExecutor(
              0, 1, 0, TimeUnit.SECONDS, new SynchronousQueue<>(), new ThreadPoolExecutor.DiscardPolicy());
      dropped.shutdown();
      executor.set(orchestrator, dropped);
      jobs.shutdownNow();
      jobs.awaitTermination(10, TimeUnit.SECONDS);
    } catch (ReflectiveOperationException | InterruptedException e) {
      throw new IllegalStateException(e);
    }
  }
}
