package com.facebook.common.executors;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FbPrioritizedThreadPoolExecutorTest {
  @Test
  public void waitingTasksRunHighestPriorityFirst() {
    List<Runnable> held = new ArrayList<>();
    FbPrioritizedThreadPoolExecutor pool = new FbPrioritizedThreadPoolExecutor("test", 1, held::add);
    List<String> ran = new ArrayList<>();

    pool.getExecutorForPriority(PrioritizedExecutorService.TaskPriority.LOW).execute(() -> ran.add("low"));
    pool.getExecutorForPriority(PrioritizedExecutorService.TaskPriority.NORMAL).execute(() -> ran.add("normal"));
    pool.getExecutorForPriority(PrioritizedExecutorService.TaskPriority.HIGH).execute(() -> ran.add("high"));
    assertEquals(1, held.size());
    held.remove(0).run();

    assertEquals(Arrays.asList("high", "normal", "low"), ran);
  }
}
