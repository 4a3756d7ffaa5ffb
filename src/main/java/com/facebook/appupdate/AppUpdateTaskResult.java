package com.facebook.appupdate;

import javax.annotation.Nullable;

/** The state a task leaves (null: unchanged) and the task to post after it, if any. */
public class AppUpdateTaskResult {
  @Nullable public final AppUpdateState state;
  @Nullable public final AppUpdateTask nextTask;
  public final long delayMillis;

  public AppUpdateTaskResult() {
    this(null, null, 0L);
  }

  public AppUpdateTaskResult(@Nullable AppUpdateState state) {
    this(state, null, 0L);
  }

  public AppUpdateTaskResult(
      @Nullable AppUpdateState state, @Nullable AppUpdateTask nextTask, long delayMillis) {
    this.state = state;
    this.nextTask = nextTask;
    this.delayMillis = delayMillis;
  }
}
