package com.facebook.common.scheduler.api;

import com.facebook.common.scheduler.RunnableJob;

import java.util.List;

/** Takes jobs and runs them in the order of their hints. */
public interface JobOrchestrator {
  void scheduleJobs(List<? extends RunnableJob<?>> jobs);
}
