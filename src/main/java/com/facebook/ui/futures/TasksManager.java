/*
 * Holds the collaborators and lock-guarded state for tracking pending task results by key. The
 * constructor stores the injected thread utility, UI executor, job orchestrator and config. It
 * also creates an empty multimap of pending results and an empty set of registered names.
 */
package com.facebook.ui.futures;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.annotations.ForUiThread;
import com.facebook.common.scheduler.api.JobOrchestrator;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Keeps track of pending tasks by key.
 */
@ThreadSafe
@Dependencies
public class TasksManager<Key> {

  /**
   * One shared holder carrying DISPOSED with a null result and error, so disposed entries can
   * share a single instance.
   */
  private static final PendingResultHolder disposedResult =
      new PendingResultHolder(PendingTaskStatus.DISPOSED);

  private final AndroidThreadUtil threadUtil;

  private final Executor uiExecutor;

  /**
   * Access is declared to require the lock on this instance; as a list multimap, one key can hold
   * several entries.
   */
  @GuardedBy("this")
  private final ArrayListMultimap<Key, Object> pendingResults;

  private final JobOrchestrator jobOrchestrator;

  private final MobileConfig mobileConfig;

  private final HashSet<String> registeredNames;

  enum PendingTaskStatus {
    SUCCESSFUL,
    FAILED,
    DISPOSED
  }

  /**
   * Outcome record for one task; result and error both start null, while status must be non-null.
   */
  static class PendingResultHolder<T> {

    private PendingTaskStatus status;

    @Nullable private T result;
    @Nullable private Throwable error;

    PendingResultHolder(PendingTaskStatus status) {
      // A null status fails immediately with NullPointerException.
      Preconditions.checkNotNull(status);
      this.result = null;
      this.error = null;
      this.status = status;
    }
  }

  @Inject
  public TasksManager(
      AndroidThreadUtil threadUtil,
      @ForUiThread ScheduledExecutorService uiExecutor,
      JobOrchestrator jobOrchestrator,
      MobileConfig mobileConfig) {
    this.threadUtil = threadUtil;
    this.uiExecutor = uiExecutor;
    this.pendingResults = ArrayListMultimap.create();
    this.jobOrchestrator = jobOrchestrator;
    this.mobileConfig = mobileConfig;
    this.registeredNames = new HashSet<String>();
  }
}
