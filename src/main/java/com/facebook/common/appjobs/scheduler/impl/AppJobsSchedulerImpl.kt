/*
 * Receives app-job triggers and routes each one into a background and a foreground trigger queue
 * that are built over the shared job orchestrator. onTrigger records the trigger time, opens a
 * runtime trace and hands the work to the background executor. That work enqueues the background
 * job, dispatches "first_app_foregrounded" once on the first "app_foregrounded", then dispatches
 * the trigger to the foreground queue and logs a sampled event. Construction may also hold a
 * scrolling busy signal on low-memory devices, and it parses a configured list of trigger names.
 */
package com.facebook.common.appjobs.scheduler.impl

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.facebook.analytics.structuredlogger.base.Logger
import com.facebook.analytics.structuredlogger.events.AppjobsAndroidTriggerFired
import com.facebook.analytics.structuredlogger.events.AppjobsAndroidTriggerFiredImpl
import com.facebook.common.appchoreographer.BusySignalHandler
import com.facebook.common.appjobs.AppJob
import com.facebook.common.appjobs.dispatcher.AppJobsDispatcherMetaData
import com.facebook.common.appjobs.scheduler.AppJobsScheduler
import com.facebook.common.fury.runtimetracing.RuntimeTracing
import com.facebook.common.scheduler.api.JobOrchestrator
import com.facebook.common.time.MonotonicClock
import com.facebook.fury.context.ReqContextTypeResolver
import com.facebook.fury.decorator.ReqContextDecorators
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kinject.Ultralight
import com.facebook.mobileconfig.factory.MobileConfig
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.google.common.util.concurrent.ListeningExecutorService
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Pair

/**
 * Provides the implementation for the AppJobsScheduler
 */
@ScopedOn(Application::class)
class AppJobsSchedulerImpl @Inject constructor(private val kInjector: KInjector) :
    AppJobsScheduler {
    companion object {
        private const val TAG = "AppJobsSchedulerImpl"
        private const val HANG_CLEAR_TAG = "UiHoldTag"
        private const val EVENT_APPJOBS_TRIGGER_FIRED = "appjobs_android_trigger_fired"
    }

    private val defaultBackgroundExecutor by ApplicationScope.lazyApplicationScopeGet<ListeningExecutorService>(
        UL.id.backgroundListeningExecutorService
    )
    val appModuleManager by ApplicationScope.lazyApplicationScopeGet<AppJobsAppModuleManager>(UL.id.appJobsAppModuleManager)
    private val monotonicClock by ApplicationScope.lazyApplicationScopeGet<MonotonicClock>(UL.id.monotonicClock)
    private val logger by ApplicationScope.lazyApplicationScopeGet<Logger<*>>(UL.id.structuredLogger)
    val jobsFactory: JobsFactory by Ultralight.lazyUltralightGet(UL.id.jobsFactory, kInjector.context)
    private val jobOrchestrator by ApplicationScope.lazyApplicationScopeGet<JobOrchestrator>(UL.id.jobOrchestrator)
    private val appJobLogger: AppJobLogger by ApplicationScope.lazyApplicationScopeGet<AppJobLogger>(UL.id.appJobLogger)
    val appJobInclusionStrategy: AppJobInclusionStrategy by Ultralight.lazyUltralightGet(
        UL.id.appJobInclusionStrategy,
        kInjector.context
    )
    /**
     * Starts true and is flipped once by compareAndSet, so "first_app_foregrounded" is dispatched
     * at most once per instance, even if several "app_foregrounded" runs race.
     */
    val firstAppForegrounded: AtomicBoolean = AtomicBoolean(true)
    val busySignalHandler by ApplicationScope.lazyApplicationScopeGet<BusySignalHandler>(UL.id.busySignalHandler)
    private val backgroundScheduledExecutor by ApplicationScope.lazyApplicationScopeGet<ScheduledExecutorService>(
        UL.id.backgroundScheduledExecutorService
    )
    val mobileConfig by ApplicationScope.lazyApplicationScopeGet<MobileConfig>(UL.id.mobileConfig)
    private val context by ApplicationScope.lazyApplicationScopeGet<Context>(UL.id.context)
    /**
     * Both queues are built during construction, so the lazy orchestrator and logger are resolved
     * here rather than on first trigger; the boolean argument is the only difference between the
     * two queues.
     */
    val foregroundTriggersQueue: AppJobsSchedulerTriggersQueue =
        AppJobsSchedulerTriggersQueue(jobOrchestrator, false, appJobLogger)
    var backgroundTriggersQueue: AppJobsSchedulerTriggersQueue =
        AppJobsSchedulerTriggersQueue(jobOrchestrator, true, appJobLogger)
    /**
     * Trimmed, lowercased names from a comma-separated config string; for example "Foo, BAR"
     * becomes ["foo", "bar"].
     */
    val jobsSkippedOnAppInit: List<String>

    init {
        // On low-memory devices, hold a scrolling busy signal and clear it after a configurable
        // delay
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // If the system service is missing or the cast fails, the busy-signal step is skipped
        // entirely and only the config list below is parsed.
        if (activityManager != null && mobileConfig.getBoolean(MC.fb4a_tr_newsfeed_experiments_acting_account.clearBusySignalEnabled)) {
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            val maxMemoryThresholdForClearingBusySignal = mobileConfig.getLong(
                MC.fb4a_tr_newsfeed_experiments_acting_account.maxMemoryThresholdForClearingBusySignal
            )
            // totalMem is the device's total RAM in bytes; with 2,000,000,000 total and a
            // threshold of 3,000,000,000, the signal is held.
            if (memoryInfo.totalMem <= maxMemoryThresholdForClearingBusySignal) {
                val clearBusySignalAfterTimeoutInSeconds = mobileConfig.getLong(
                    MC.fb4a_tr_newsfeed_experiments_acting_account.clearBusySignalAfterTimeoutInSeconds
                )
                busySignalHandler.addBusySignal(
                    BusySignalHandler.SignalType.SCROLLING,
                    HANG_CLEAR_TAG
                )
                // Removal uses the same tag as the add, so the held signal is released after the
                // configured number of seconds on the scheduled background executor.
                backgroundScheduledExecutor.schedule(Runnable {
                    busySignalHandler.removeBusySignal(
                        HANG_CLEAR_TAG
                    )
                }, clearBusySignalAfterTimeoutInSeconds, TimeUnit.SECONDS)
            }
        }
        jobsSkippedOnAppInit =
            mobileConfig.getString(MC.fb4a_2023_h2_feed_health.triggerNames).split(",")
                .map { item -> item.trim().lowercase() }.toList()
    }

    override fun onTrigger(@AppJob.Trigger trigger: String, traceId: Long) {
        // Taken on the calling thread before the handoff, so both queues see when the trigger
        // arrived, not when the background task ran.
        val scheduledAt = monotonicClock.now()
        // -1 means the caller passed no trace id.
        if (traceId == -1L) {
            // If there was no traceId passed, use a fixed trace id.
            RuntimeTracing.beginTrace(332366327812798L)
        } else {
            RuntimeTracing.beginTrace(traceId)
        }
        try {
            // The runnable is wrapped with the current request context, which is resolved here on
            // the calling thread.
            defaultBackgroundExecutor.execute(ReqContextDecorators.wrapNamed(TAG, Runnable {
                // Purge log message and its arguments for login/logout triggers
                val purgeLog: Pair<String, Array<String>>? = when (trigger) {
                    "login_complete" ->
                        "purging user-aware classes on LOGIN_COMPLETE: %s" to arrayOf<String>()

                    "logout_complete" ->
                        "purging user-aware classes on LOGOUT_COMPLETE: %s" to arrayOf<String>()

                    else -> null
                }
                if (purgeLog != null) {
                    val purgeLogArgs = purgeLog.second
                    purgeLogArgs.contentToString()
                    for (purgeLogArg in purgeLogArgs) {
                        purgeLogArg.hashCode()
                    }
                }
                // The background and foreground queues each get their own job id for the same
                // trigger.
                val jobId = AppJobsDispatcherMetaData.getBackgroundJobId(trigger)
                backgroundTriggersQueue.enqueue(jobsFactory, trigger, jobId, scheduledAt, null)
                // Because of the short-circuit, compareAndSet is only tried for
                // "app_foregrounded"; the first-foreground dispatch happens before the trigger's
                // own dispatch.
                if ("app_foregrounded" == trigger &&
                    firstAppForegrounded.compareAndSet(true, false)
                ) {
                    dispatchTrigger("first_app_foregrounded", scheduledAt, null)
                }
                dispatchTrigger(trigger, scheduledAt, null)
                val triggerFiredEvent: AppjobsAndroidTriggerFired = AppjobsAndroidTriggerFiredImpl(
                    logger.createEvent(
                        EVENT_APPJOBS_TRIGGER_FIRED
                    )
                )
                // Fields are only set and logged when the event is sampled.
                if (triggerFiredEvent.isSampled()) {
                    triggerFiredEvent.setTrigger(
                        trigger
                    )
                        .setForegroundJobCount(
                            if (foregroundTriggersQueue.runImmediately)
                                -1
                            else
                                foregroundTriggersQueue.foregroundJobCount.get()
                        ).log()
                }
            }, ReqContextTypeResolver.resolve()))
        } finally {
            // In a finally block, so the trace is closed even if execute throws. The trace spans
            // only the submission, not the background run.
            RuntimeTracing.endTrace()
        }
    }

    /**
     * Foreground-only path that skips the background queue, the first-foreground check and
     * logging; onTrigger always passes null triggerData, so only direct callers can supply a
     * Bundle.
     */
    fun dispatchTrigger(
        @AppJob.Trigger trigger: String,
        scheduledAt: Long,
        triggerData: Bundle?
    ) {
        val jobId = AppJobsDispatcherMetaData.getForegroundJobId(
            trigger
        )
        foregroundTriggersQueue.enqueue(jobsFactory, trigger, jobId, scheduledAt, triggerData)
    }
}
