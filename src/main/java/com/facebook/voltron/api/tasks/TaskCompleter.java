package com.facebook.voltron.api.tasks;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TaskCompleter<TResult> {

  /** The Task which is completed, or will ultimately be completed by this completer. */
  public final TaskImpl<TResult> task = new TaskImpl<>();

  /**
   * Returns false and changes nothing if a result was already set.
   */
  public final boolean setResult(TResult result) {
    return this.task.trySetResult(result);
  }
}
