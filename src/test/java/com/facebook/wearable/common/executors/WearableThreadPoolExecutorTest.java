package com.facebook.wearable.common.executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WearableThreadPoolExecutorTest {
  @Test
  public void backgroundExecutorRunsScheduledTask() throws Exception {
    ScheduledExecutorService executor = Executors.BackgroundExecutor.getExecutor();
    assertSame(executor, Executors.BackgroundExecutor.getExecutor());
    ScheduledFuture<String> future = executor.schedule(() -> "done", 20, TimeUnit.MILLISECONDS);
    assertEquals("done", future.get(5, TimeUnit.SECONDS));
  }

  @Test
  public void failingTaskSurfacesItsCauseOnGet() throws Exception {
    IllegalStateException cause = new IllegalStateException("boom");
    ScheduledFuture<Object> future =
        Executors.BackgroundExecutor.getExecutor()
            .schedule(
                () -> {
                  throw cause;
                },
                0,
                TimeUnit.MILLISECONDS);
    try {
      future.get(5, TimeUnit.SECONDS);
      fail();
    } catch (ExecutionException e) {
      assertSame(cause, e.getCause());
    }
  }

  @Test
  public void removingAQueuedTaskTakesItOutOfTheQueue() {
    ReentrantLock lock = new ReentrantLock();
    WearableBlockingQueue queue = new WearableBlockingQueue(lock, lock.newCondition(), new SystemNanoClock());
    WearableTask<Object> task = new WearableTask<>(() -> {}, TimeUnit.SECONDS, 0, new SystemNanoClock());
    queue.addTask(task);
    assertTrue(queue.remove(task));
    assertEquals(0, queue.size());
  }
}
