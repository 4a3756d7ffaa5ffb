/*
 * Abstract handle to an asynchronous result; callers register completion listeners to be run on a
 * chosen executor.
 */
package com.facebook.voltron.api.tasks;

import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.Executor;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class Task<TResult> {
  public abstract Task<TResult> addListener(
      Executor executor, OnCompletedListener<TResult> onCompletedListener);
}
