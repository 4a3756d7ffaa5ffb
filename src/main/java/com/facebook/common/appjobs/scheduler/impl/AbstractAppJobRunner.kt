package com.facebook.common.appjobs.scheduler.impl

import com.facebook.common.appjobs.AppJob
import com.facebook.common.appjobs.dispatcher.AppJobsDispatcherMetaData
import com.facebook.fury.context.ReqContext

/** Runs the jobs of one trigger and reports each to the listener once it ends. */
abstract class AbstractAppJobRunner(
    private val jobCompletedListener: JobCompletedListener,
    @AppJob.Trigger val trigger: String,
    val triggerTime: Long,
    val reqContext: ReqContext?
) {
    /** Set by the queue that owns this runner: the background queue runs its jobs at once. */
    @Volatile var runImmediately: Boolean = false

    val isForeground: Boolean
        get() = !runImmediately

    abstract fun runJob(jobId: Int)

    abstract fun getFullQualifiedJobName(jobId: Int): String

    abstract fun getJobPriority(): Int

    fun getJobName(jobId: Int): String = getFullQualifiedJobName(jobId)

    /** How many jobs the metadata lists for this runner's trigger on its queue. */
    fun getJobCount(): Int =
        if (runImmediately) AppJobsDispatcherMetaData.getBackgroundJobId(trigger)
        else AppJobsDispatcherMetaData.getForegroundJobId(trigger)

    protected fun completeJob(jobId: Int, jobsRun: Array<String>) {
        jobCompletedListener.onJobCompleted(trigger, jobId, jobsRun)
    }
}
