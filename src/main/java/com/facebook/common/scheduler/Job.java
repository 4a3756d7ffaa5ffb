package com.facebook.common.scheduler;

/** A unit of work handed to the job orchestrator. */
public interface Job {
  int getJobId();

  /** Told when the orchestrator drops a job without running it. */
  interface OnJobCancelled {
    void onJobCancelled(int jobId);
  }
}
