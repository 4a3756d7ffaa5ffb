package com.facebook.common.executors;

import java.util.concurrent.ExecutorService;

/** An executor whose tasks wait in order of their priority; one view of it for each priority. */
public interface PrioritizedExecutorService extends ExecutorService {
  /** In ascending order: a waiting task of a later constant runs first. */
  enum TaskPriority {
    LOW,
    NORMAL,
    HIGH
  }

  ExecutorService getExecutorForPriority(TaskPriority taskPriority);
}
