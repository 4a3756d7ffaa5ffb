package com.facebook.common.executors;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * Creates a ListeningScheduledExecutorService for a name and thread priority.
 */
public interface HandlerExecutorServiceFactory {
  ListeningScheduledExecutorService createExecutor(String name, ThreadPriority priority);
}
