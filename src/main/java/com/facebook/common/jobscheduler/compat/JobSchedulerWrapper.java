/*
 * Static pass-throughs to JobScheduler for scheduling, cancelling and listing pending jobs; the
 * caller supplies the scheduler on every call, so no state is kept here.
 */
package com.facebook.common.jobscheduler.compat;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;

import androidx.annotation.VisibleForTesting;

import java.util.List;

@TargetApi(21)
@VisibleForTesting
class JobSchedulerWrapper {
    /**
     * Returns the scheduler's result code unchanged.
     */
    public static int scheduleJob(JobScheduler scheduler, JobInfo job) {
        return scheduler.schedule(job);
    }

    public static void cancelJob(JobScheduler scheduler, int jobId) {
        scheduler.cancel(jobId);
    }

    public static List<JobInfo> getPendingJobs(JobScheduler scheduler) {
        return scheduler.getAllPendingJobs();
    }
}
