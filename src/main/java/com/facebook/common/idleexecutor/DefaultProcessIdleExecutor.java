/*
 * Routes each submitted command to the app choreographer at the APPLICATION_LOADED_UI_IDLE
 * priority, along with the injected executor service and a task name. It builds the name and
 * passes everything along, but never runs commands or calls the executor service directly.
 */
package com.facebook.common.idleexecutor;

import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.common.build.BuildConstants;
import com.facebook.common.executors.AbstractListeningExecutorService;
import com.facebook.common.runnablename.RunnableName;
import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.ExecutorService;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class DefaultProcessIdleExecutor extends AbstractListeningExecutorService
    implements IdleExecutor {
  private final AppChoreographer choreographer;
  /**
   * Handed unchanged to the choreographer with every scheduled task; this class makes no calls on
   * it.
   */
  private final ExecutorService executor;

  public DefaultProcessIdleExecutor(
      AppChoreographer choreographer, ExecutorService executorService) {
    this.choreographer = choreographer;
    this.executor = executorService;
  }

  @Override
  public void execute(Runnable command) {
    final String name;

    // The runnable's own name is attached only when BuildConstants.IS_INTERNAL_BUILD is true; otherwise every task
    // shares one fixed name.
    if (BuildConstants.IS_INTERNAL_BUILD) {
      // For example, a runnable whose RunnableName is "Fetch" is scheduled as
      // "DefaultProcessIdleExecutor/Fetch".
      name = "DefaultProcessIdleExecutor/" + RunnableName.getName(command);
    } else {
      name = "DefaultProcessIdleExecutor";
    }

    choreographer.scheduleTask(
        name,
        command,
        AppChoreographer.Priority.APPLICATION_LOADED_UI_IDLE,
        executor);
  }
}
