/*
 * Callback that is invoked with the task once that task has completed.
 */
package com.facebook.voltron.api.tasks;

public interface OnCompletedListener<TResult> {
  void onCompleted(Task<TResult> task);
}
