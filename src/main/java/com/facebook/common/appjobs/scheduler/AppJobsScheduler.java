package com.facebook.common.appjobs.scheduler;

import com.facebook.common.appjobs.AppJob;

/** Takes app-job triggers and runs the jobs registered for each. */
public interface AppJobsScheduler {
  /** traceId -1 means the caller has no trace of its own. */
  void onTrigger(@AppJob.Trigger String trigger, long traceId);
}
