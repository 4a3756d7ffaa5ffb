package com.facebook.common.appjobs.dispatcher;

import com.facebook.common.appjobs.utils.AppJobGatingUtil;

/** Gates, runs and names app jobs by their id. */
public abstract class AppJobsDispatcher {
  public abstract boolean shouldRunAppJob(int appJobId, AppJobGatingUtil gatingUtil);

  public abstract void runAppJob(int appJobId);

  public abstract String getAppJobName(int appJobId);

  public final boolean isJobNeeded(int appJobId, AppJobGatingUtil gatingUtil) {
    return shouldRunAppJob(appJobId, gatingUtil);
  }

  public final void dispatchJob(int appJobId) {
    runAppJob(appJobId);
  }

  public final String getJobName(int appJobId) {
    return getAppJobName(appJobId);
  }
}
