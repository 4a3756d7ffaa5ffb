package com.facebook.common.appjobs.scheduler.impl

import com.facebook.common.appjobs.AppJob

/** We use this to keep track of jobs running for this Trigger runner */
fun interface JobCompletedListener {
    /**
     * Called once per job id when that job finishes or is cancelled. A cancellation passes an
     * empty jobsRun.
     */
    fun onJobCompleted(@AppJob.Trigger trigger: String, jobId: Int, jobsRun: Array<String>)
}
