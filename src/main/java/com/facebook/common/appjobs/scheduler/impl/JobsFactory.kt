/*
 * Builds an AppJobRunner for one trigger by fetching the app job runner provider from the injector
 * on each call and handing it the completion listener, trigger, runtime estimate, extra data and
 * request context as given.
 */
package com.facebook.common.appjobs.scheduler.impl

import android.os.Bundle
import com.facebook.common.appjobs.AppJob
import com.facebook.fury.context.ReqContext
import com.facebook.inject.Ultralight
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

/** Obtains the appropriate job runner given the specified job context. */
class JobsFactory @Inject constructor(private val injector: KInjector) {
    fun createRunner(
        jobIdsListener: JobCompletedListener,
        @AppJob.Trigger trigger: String,
        jobsEstimatedMaxRuntimeInMillis: Long,
        extraData: Bundle?,
        context: ReqContext?
    ): AppJobRunner {
        // The cast throws if the id does not resolve to an AppJobRunnerProvider.
        val provider =
            Ultralight.getInstance(UL.id.appJobRunnerProvider, injector.injector, null)
                as AppJobRunnerProvider
        return provider.get(
            jobIdsListener, trigger, jobsEstimatedMaxRuntimeInMillis, extraData, context)
    }
}
