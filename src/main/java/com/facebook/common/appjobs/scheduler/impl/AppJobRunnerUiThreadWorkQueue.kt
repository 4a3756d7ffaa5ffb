/*
 * Implements the UI-thread work queue for one job runner, holding that runner and its optional
 * request context.
 */
package com.facebook.common.appjobs.scheduler.impl

import com.facebook.common.appjobs.UiThreadWorkQueue
import com.facebook.fury.context.ReqContext

class AppJobRunnerUiThreadWorkQueue internal constructor(
    private val runner: AppJobRunner,
    private val context: ReqContext?
) : UiThreadWorkQueue
