package com.facebook.common.appjobs.scheduler.impl

import com.facebook.common.appjobs.AppJob
import java.util.HashSet

/**
 * Represents an event for a trigger that was given to the AppJobsSchedulerImpl, run by
 * [appJobsRunner]. It keeps track of the ids of its jobs that are still pending.
 */
class AppJobsSchedulerTriggeredEvent(
    @AppJob.Trigger val trigger: String, val appJobsRunner: AbstractAppJobRunner,
    val jobIdArray: IntArray?
) {

    // Ids of the jobs of this event that are still pending
    private var jobIds: HashSet<Int>? = null
    /**
     * Returns the count still pending, so 0 means the last job finished. It throws if resetJobIds
     * was never called.
     */
    @Synchronized
    fun removeJobId(jobId: Int): Int {
        checkNotNull(jobIds).remove(jobId)
        return checkNotNull(jobIds).size
    }
    /**
     * resetJobIds must run first, or checkNotNull throws.
     */
    fun addJobId(jobId: Int) {
        checkNotNull(jobIds).add(jobId)
    }
    /**
     * Replaces the set and drops any pending ids; sizeHint is only the initial capacity.
     */
    @Synchronized
    fun resetJobIds(sizeHint: Int) {
        jobIds = HashSet(sizeHint)
    }

}
