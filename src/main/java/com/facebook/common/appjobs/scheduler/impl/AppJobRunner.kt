/*
 * Runs one job at a time for a single trigger. Each runJob call asks the dispatcher whether the
 * job is needed, then applies the runtime-class check and the app-init skip rule, and only then
 * dispatches the job with timing, performance markers and sampled analytics events. A job that is
 * not needed is reported through a sampled skip event and is not dispatched. Calls share two
 * pieces of state: the one-time start flag and the list of collected job names, which every call
 * hands to completeJob from a finally block. Scheduling priority comes from dispatcher metadata,
 * keyed by the trigger and by whether the run is in the foreground.
 */
package com.facebook.common.appjobs.scheduler.impl

import android.os.Bundle
import com.facebook.analytics.structuredlogger.events.AppjobsAndroidJobSkipped
import com.facebook.analytics.structuredlogger.events.AppjobsAndroidJobSkippedImpl
import com.facebook.analytics.structuredlogger.events.AppjobsAndroidJobStarted
import com.facebook.analytics.structuredlogger.events.AppjobsAndroidJobStartedImpl
import com.facebook.analytics.structuredlogger.base.TypedEvent
import com.facebook.common.appjobs.AppJob
import com.facebook.common.appjobs.AppJobParams
import com.facebook.common.appjobs.RuntimeEnabledAppJobs
import com.facebook.common.appjobs.dispatcher.AppJobsDispatcher
import com.facebook.common.appjobs.dispatcher.AppJobsDispatcherMetaData
import com.facebook.common.appjobs.utils.AppJobGatingUtil
import com.facebook.common.scheduler.JobRunnerExecutor
import com.facebook.common.time.MonotonicClock
import com.facebook.debug.log.BLog
import com.facebook.debug.tracer.Tracer
import com.facebook.fury.context.ReqContext
import com.facebook.inject.Assisted
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.mobileconfig.factory.MobileConfig
import com.facebook.quicklog.MarkerEditor
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL.id as UL_id
import com.facebook.voltron.runtime.AppModuleStateCache
import com.facebook.voltron.runtime.internal.AppModuleIndexUtil
import java.io.Closeable
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Built through assisted injection, so the trigger, its time, the optional bundle and the request
 * context differ per runner, while the other services come from application scope.
 */
class AppJobRunner @Inject constructor(
    private val kinjector: KInjector,
    @Assisted jobCompletedListener: JobCompletedListener,
    @AppJob.Trigger @Assisted trigger: String,
    @Assisted triggerTime: Long,
    @Assisted bundle: Bundle?,
    @Assisted context: ReqContext?
) : AbstractAppJobRunner(jobCompletedListener, trigger, triggerTime, context) {

    /**
     * Each delegated service is fetched from application scope on first access, not at
     * construction, so building a runner does not resolve any of them.
     */
    private val jobRunnerExecutor: JobRunnerExecutor by ApplicationScope.getLazy(UL_id.jobRunnerExecutor)
    private val appJobsDispatcher: AppJobsDispatcher by ApplicationScope.getLazy(UL_id.appJobsDispatcher)
    private val monotonicClock: MonotonicClock by ApplicationScope.getLazy(UL_id.monotonicClock)
    private val appJobLogger: AppJobLogger by ApplicationScope.getLazy(UL_id.appJobLogger)
    private val appJobsScheduler: AppJobsSchedulerImpl by ApplicationScope.getLazy(UL_id.appJobsSchedulerImpl)
    private val appJobGatingUtil: AppJobGatingUtil by ApplicationScope.getLazy(UL_id.appJobGatingUtil)
    /**
     * Starts true and is flipped once by compareAndSet in runJob, so the first-run setup happens
     * for exactly one call even if several threads run jobs on this runner.
     */
    private val notStarted: AtomicBoolean = AtomicBoolean(true)
    private val params: AppJobParams
    private val bundle: Bundle?
    private val uiThreadWorkQueue: AppJobRunnerUiThreadWorkQueue
    private val adminIdMC: MobileConfig by ApplicationScope.getLazy(UL_id.adminIdMobileConfig)
    /**
     * Replaced with an empty list on the first run only, so later calls append to the same list,
     * and each completeJob receives every name collected so far, not just the current job's.
     */
    private var jobNames = ArrayList<String>()

    /**
     * Maps a job id to its class-and-method string. Ids 0 to 60 are listed, and any other id,
     * negatives included, yields an empty string; for example, id 12 gives the
     * ConditionalWorkerManager foreground hook.
     */
    override fun getFullQualifiedJobName(jobId: Int): String {
        return when (jobId) {
            (0)-> "com.facebook.analytics.ClientPeriodicEventReporterManager#init"
            (1)-> "com.facebook.analytics.counterlogger.CommunicationScheduler#onForegroundAppJob"
            (2)-> "com.facebook.analytics.counterlogger.CommunicationScheduler#onBackgroundAppJob"
            (3)-> "com.facebook.analytics.NetworkDataCategorizer#init"
            (4)-> "com.facebook.common.appchoreographer.USLTaskInstrumentation#init"
            (5)-> "com.facebook.common.connectionstatus.FbDataConnectionManager#onBackgroundAppJob"
            (6)-> "com.facebook.common.connectionstatus.FbDataConnectionManager#init"
            (7)-> "com.facebook.common.init.impl.FbSharedPreferenceInitializer#syncStartupCacheForNextColdStart"
            (8)-> "com.facebook.common.network.FbNetworkManager#init"
            (9)-> "com.facebook.common.userinteraction.UserInteractionHistory#saveLastUsedTimeAppJob"
            (10)-> "com.facebook.conditionalworker.ConditionalWorkerJobScheduler#init"
            (11)-> "com.facebook.conditionalworker.ConditionalWorkerManager#init"
            (12)-> "com.facebook.conditionalworker.ConditionalWorkerManager#onForegroundAppJob"
            (13)-> "com.facebook.conditionalworker.ConditionalWorkerManager#onBackgroundAppJob"
            (14)-> "com.facebook.connectivity.epd.EPDConsentGraphQLJob#onJobTriggers"
            (15)-> "com.facebook.delayedworker.DelayedWorkerExecutionTimeManager#maybeCleanUpOldPrefs"
            (16)-> "com.facebook.device.DeviceConditionHelper#init"
            (17)-> "com.facebook.device.resourcemonitor.ResourceManager#onTransitionAppJob"
            (18)-> "com.facebook.device.resourcemonitor.ResourceMonitor#onForegroundAppJob"
            (19)-> "com.facebook.device.resourcemonitor.ResourceMonitor#onBackgroundAppJob"
            (20)-> "com.facebook.device_id.UniqueFamilyDeviceIdBroadcastSender#onAppBackgrounded"
            (21)-> "com.facebook.graphql.executor.OfflineMutationsManager#init"
            (22)-> "com.facebook.graphql.executor.OfflineMutationsManager#onConnectivityChange"
            (23)-> "com.facebook.growth.sem.SemColdStartLogger#OnUserEnteredApp"
            (24)-> "com.facebook.http.config.proxies.ProxyDetector#init"
            (25)-> "com.facebook.http.config.NetworkConfigUpdater#init"
            (26)-> "com.facebook.http.networkstatelogger.NetworkStateLogger#initialize"
            (27)-> "com.facebook.http.networkstatelogger.NetworkStateLogger#onSessionStart"
            (28)-> "com.facebook.http.networkstatelogger.NetworkStateLogger#onSessionEnd"
            (29)-> "com.facebook.imagepipeline.internal.CacheEmergencyDeleter#init"
            (30)-> "com.facebook.location.providers.FbLocationStatusMonitor#init"
            (31)-> "com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentAATester#onAppBackgrounded"
            (32)-> "com.facebook.perf.startupstatemachine.StartupStateMachine#appJobClearStartupWhenUserLeavesApp"
            (33)-> "com.facebook.photos.base.debug.DebugImageTracker#onAppBackgrounded"
            (34)-> "com.facebook.prefs.shared.impl.AdjustExternalValueStorageAppJob#adjustExternalValues"
            (35)-> "com.facebook.prefs.shared.impl.FbSharedPreferencesWriteLatch#init"
            (36)-> "com.facebook.quicklog.dataproviders.IoStatsProvider#onBackgroundAppJob"
            (37)-> "com.facebook.quicklog.module.QPLOnAppBackgroundedJob#onAppBackgrounded"
            (38)-> "com.facebook.quicklog.module.QPLOnApplicationInit#onApplicationInit"
            (39)-> "com.facebook.quicklog.reliability.InitUserFlowJSI#onApplicationInit"
            (40)-> "com.facebook.quicklog.reliability.InitUserFlowJSI#onFirstAppForegrounded"
            (41)-> "com.facebook.reactivesocket.AndroidLifecycleHandler#onForegroundAppJob"
            (42)-> "com.facebook.reactivesocket.AndroidLifecycleHandler#onBackgroundAppJob"
            (43)-> "com.facebook.secure.intentlogger.BumpUpLogEndpointMobileConfigListener#init"
            (44)-> "com.facebook.secure.intentlogger.IntentLoggerMobileConfigListener#init"
            (45)-> "com.facebook.secure.intentswitchoff.IntentSwitchOffMobileConfigDI#init"
            (46)-> "com.facebook.storage.cask.fbapps.FBCask#requestCleanup"
            (47)-> "com.facebook.storage.cask.fbapps.adhoc.FBAppAdHocCaskRegisters#registerAdhocPaths"
            (48)-> "com.facebook.storage.ionic.fbapps.IonicFBAppConnection#onAppForeground"
            (49)-> "com.facebook.storage.ionic.fbapps.IonicFBAppConnection#onAppBackground"
            (50)-> "com.facebook.storage.keystats.fbapps.KeyStatsConditionalWorker#reportEverythingPending"
            (51)-> "com.facebook.storage.monitor.fbapps.FBAppsStorageResourceMonitor#onAppForeground"
            (52)-> "com.facebook.storage.monitor.fbapps.FBAppsStorageResourceMonitor#onAppBackground"
            (53)-> "com.facebook.storage.trash.fbapps.FbTrashManager#onAppBackground"
            (54)-> "com.facebook.tigon.analyticslog.AppNetSessionIdLogger#onInit"
            (55)-> "com.facebook.tigon.internal.TigonStartupLogger#onInit"
            (56)-> "com.facebook.tigon.nativeservice.common.NativePlatformContextHolder#onForegroundAppJob"
            (57)-> "com.facebook.tigon.nativeservice.common.NativePlatformContextHolder#onBackgroundAppJob"
            (58)-> "com.facebook.ui.media.cache.FileCacheDelayedWorkerScheduler#init"
            (59)-> "com.facebook.utilisation.fbapps.FbAssetUseTracker#onBackground"
            (60)-> "com.meta.analytics.dsp.correlation.fb.impl.FbDspCorrelationManagerImpl#onAppForeground"
            else -> ""
        }
    }

    /**
     * The work queue must exist before AppJobParams is built, because the params take it together
     * with the bundle; the queue receives this runner while the runner is still being constructed.
     */
    init {
        this.bundle = bundle
        uiThreadWorkQueue = AppJobRunnerUiThreadWorkQueue(this, context)
        params = AppJobParams(uiThreadWorkQueue, this.bundle)
    }

    /**
     * Handles a single job id in a fixed order: the need check, the runtime and app-init skip
     * checks, then dispatch. The finally block makes early returns and thrown exceptions alike
     * reach completeJob.
     */
    override fun runJob(jobId: Int) {
        try {
            // Only the call that changes the flag from true to false runs this block; concurrent
            // callers read false and skip it.
            if (notStarted.compareAndSet(true, false)) {
                jobNames = ArrayList()
                val appJobLogger = appJobLogger
                val trigger = trigger
                // Startup markers are opened only for background runs triggered by application
                // init or by the first foreground; any other trigger, and any foreground run,
                // starts none here.
                if (!isForeground) {
                    if (trigger == "application_init") {
                        appJobLogger.getQuickPerformanceLogger().markerStart(3997702)
                    } else if (trigger == "first_app_foregrounded") {
                        appJobLogger.getQuickPerformanceLogger().markerStart(3997701)
                    }
                }
            }
            // neededTime is the clock difference around isJobNeeded, cut to Int; readings of 1000
            // and 1012 give 12.
            val startTime = monotonicClock.now()
            val couldRun = appJobsDispatcher.isJobNeeded(jobId, appJobGatingUtil)
            val neededTime = (monotonicClock.now() - startTime).toInt()

            // The name is looked up before the need check is acted on, because the skip event also
            // records it.
            val jobName = appJobsDispatcher.getJobName(jobId)

            // A job the dispatcher does not need is logged, if the event is sampled, with its
            // trigger, name and check duration; the return that follows still runs completeJob in
            // finally.
            if (!couldRun) {
                val event: TypedEvent = appJobLogger.getEventLogger().createEvent("appjobs_android_job_skipped")
                val skipped: AppjobsAndroidJobSkipped = AppjobsAndroidJobSkippedImpl(event)
                if (skipped.isSampled()) {
                    skipped.setTrigger(trigger).setJobName(jobName).setNeededTime(neededTime).log()
                }
                return
            }

            val appJobsScheduler = appJobsScheduler
            // resolves the scheduler's lazily injected dependency
            appJobsScheduler.mobileConfig

            // these jobs only run when their class is enabled at runtime
            val isRuntimeGated = jobId == 22 || jobId == 41 || jobId == 42 || jobId == 56 || jobId == 57
            // For the five gated ids, the when turns the id into its class name (41 and 42 both
            // map to AndroidLifecycleHandler). The job is enabled only if
            // RuntimeEnabledAppJobs.classNames holds that name, and every other id counts as
            // enabled with no lookup.
            val runtimeEnabled = if (isRuntimeGated) {
                val className = when (jobId) {
                    0 -> "com.facebook.analytics.ClientPeriodicEventReporterManager"
                    1, 2 -> "com.facebook.analytics.counterlogger.CommunicationScheduler"
                    3 -> "com.facebook.analytics.NetworkDataCategorizer"
                    4 -> "com.facebook.common.appchoreographer.USLTaskInstrumentation"
                    5, 6 -> "com.facebook.common.connectionstatus.FbDataConnectionManager"
                    7 -> "com.facebook.common.init.impl.FbSharedPreferenceInitializer"
                    8 -> "com.facebook.common.network.FbNetworkManager"
                    9 -> "com.facebook.common.userinteraction.UserInteractionHistory"
                    10 -> "com.facebook.conditionalworker.ConditionalWorkerJobScheduler"
                    11, 12, 13 -> "com.facebook.conditionalworker.ConditionalWorkerManager"
                    14 -> "com.facebook.connectivity.epd.EPDConsentGraphQLJob"
                    15 -> "com.facebook.delayedworker.DelayedWorkerExecutionTimeManager"
                    16 -> "com.facebook.device.DeviceConditionHelper"
                    17 -> "com.facebook.device.resourcemonitor.ResourceManager"
                    18, 19 -> "com.facebook.device.resourcemonitor.ResourceMonitor"
                    20 -> "com.facebook.device_id.UniqueFamilyDeviceIdBroadcastSender"
                    21, 22 -> "com.facebook.graphql.executor.OfflineMutationsManager"
                    23 -> "com.facebook.growth.sem.SemColdStartLogger"
                    24 -> "com.facebook.http.config.proxies.ProxyDetector"
                    25 -> "com.facebook.http.config.NetworkConfigUpdater"
                    26, 27, 28 -> "com.facebook.http.networkstatelogger.NetworkStateLogger"
                    29 -> "com.facebook.imagepipeline.internal.CacheEmergencyDeleter"
                    30 -> "com.facebook.location.providers.FbLocationStatusMonitor"
                    31 -> "com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentAATester"
                    32 -> "com.facebook.perf.startupstatemachine.StartupStateMachine"
                    33 -> "com.facebook.photos.base.debug.DebugImageTracker"
                    34 -> "com.facebook.prefs.shared.impl.AdjustExternalValueStorageAppJob"
                    35 -> "com.facebook.prefs.shared.impl.FbSharedPreferencesWriteLatch"
                    36 -> "com.facebook.quicklog.dataproviders.IoStatsProvider"
                    37 -> "com.facebook.quicklog.module.QPLOnAppBackgroundedJob"
                    38 -> "com.facebook.quicklog.module.QPLOnApplicationInit"
                    39, 40 -> "com.facebook.quicklog.reliability.InitUserFlowJSI"
                    41, 42 -> "com.facebook.reactivesocket.AndroidLifecycleHandler"
                    43 -> "com.facebook.secure.intentlogger.BumpUpLogEndpointMobileConfigListener"
                    44 -> "com.facebook.secure.intentlogger.IntentLoggerMobileConfigListener"
                    45 -> "com.facebook.secure.intentswitchoff.IntentSwitchOffMobileConfigDI"
                    46 -> "com.facebook.storage.cask.fbapps.FBCask"
                    47 -> "com.facebook.storage.cask.fbapps.adhoc.FBAppAdHocCaskRegisters"
                    48, 49 -> "com.facebook.storage.ionic.fbapps.IonicFBAppConnection"
                    50 -> "com.facebook.storage.keystats.fbapps.KeyStatsConditionalWorker"
                    51, 52 -> "com.facebook.storage.monitor.fbapps.FBAppsStorageResourceMonitor"
                    53 -> "com.facebook.storage.trash.fbapps.FbTrashManager"
                    54 -> "com.facebook.tigon.analyticslog.AppNetSessionIdLogger"
                    55 -> "com.facebook.tigon.internal.TigonStartupLogger"
                    56, 57 -> "com.facebook.tigon.nativeservice.common.NativePlatformContextHolder"
                    58 -> "com.facebook.ui.media.cache.FileCacheDelayedWorkerScheduler"
                    59 -> "com.facebook.utilisation.fbapps.FbAssetUseTracker"
                    60 -> "com.meta.analytics.dsp.correlation.fb.impl.FbDspCorrelationManagerImpl"
                    else -> ""
                }
                if (!RuntimeEnabledAppJobs.classNames.contains(className)) {
                    BLog.isLoggable(2)
                    false
                } else {
                    true
                }
            } else {
                true
            }

            // skip starts true and is cleared only when every check passes: the job is
            // runtime-enabled, its module is available, and it is not held back for application
            // init.
            var skip = true
            if (runtimeEnabled) {
                // resolves the scheduler's lazily injected dependency
                appJobsScheduler.appModuleManager
                // none of the jobs belongs to a separate app module
                val appModule = ""
                // With an empty module name the isEmpty test succeeds, so the module state cache
                // is never queried.
                if (appModule.isEmpty() ||
                    AppModuleStateCache.getInstance().isModuleAvailable(AppModuleIndexUtil.getModuleIndex(appModule))) {
                    // Jobs in jobsSkippedOnAppInit are held back only for the application_init
                    // trigger. The lookup uses the name lowercased with Locale.ROOT, so "Foo#Init"
                    // is checked as "foo#init", and set entries must be lowercase to match.
                    val skippedOnAppInit = trigger == "application_init" &&
                        appJobsScheduler.jobsSkippedOnAppInit.contains(jobName.lowercase(Locale.ROOT))
                    if (!skippedOnAppInit) {
                        skip = false
                    }
                }
            }
            if (skip) {
                return
            }

            // Reads a boolean from adminIdMC; when it is true, the job name joins jobNames and is
            // passed to completeJob along with the others.
            val adminEnabledAppjob = adminIdMC.getBoolean(MC.fb4a_tr_newsfeed_experiments_acting_account.key)
            if (adminEnabledAppjob) {
                jobNames.add(jobName)
            }
            runJobWithMarkers(jobId, neededTime, jobName)
        } finally {
            // The list is copied to an array at this point, so names added by later calls do not
            // appear in this call's array.
            completeJob(jobId, jobNames.toTypedArray())
        }
    }

    /**
     * Dispatches the job between tracing and logging steps. The failure branch and the success
     * path do the same cleanup and differ only in the success flag given to logJobFinished and in
     * rethrowing the error.
     */
    private fun runJobWithMarkers(jobId: Int, neededTime: Int, jobName: String) {
        val startTime = monotonicClock.now()
        // waitTime is the delay from the trigger to this start, cut to Int; a trigger at 5000 and
        // a start at 5300 give 300.
        val waitTime = (startTime - triggerTime).toInt()
        val jobRunnerCloseables: MutableList<Closeable> = ArrayList()

        val appJobLogger = appJobLogger
        // The performance marker uses jobId as its instance key, so runs of different jobs get
        // separate markers; its annotations record the name, id, wait time, need time and trigger.
        if (appJobLogger.qplLoggingEnabled) {
            appJobLogger.getQuickPerformanceLogger().markerStart(25894006, jobId)
            val markerEditor: MarkerEditor = appJobLogger.getQuickPerformanceLogger().withMarker(25894006, jobId)
            markerEditor.annotate("JobName", jobName)
            markerEditor.annotate("JobId", jobId)
            markerEditor.annotate("WaitTime", waitTime)
            markerEditor.annotate("IsNeededTime", neededTime)
            markerEditor.annotate("Trigger", trigger)
            markerEditor.markerEditingCompleted()
        }
        // The started event is always built but logged only when it is sampled.
        val event: TypedEvent = appJobLogger.getEventLogger().createEvent("appjobs_android_job_started")
        val started: AppjobsAndroidJobStarted = AppjobsAndroidJobStartedImpl(event)
        if (started.isSampled()) {
            started.setTrigger(trigger).setJobName(jobName).setWaitTime(waitTime).setNeededTime(neededTime).log()
        }

        Tracer.beginSection("AppJob#%s", jobName)
        try {
            appJobsDispatcher.dispatchJob(jobId)
        } catch (e: Throwable) {
            Tracer.endSection(false)
            appJobLogger.logJobFinished(
                jobName,
                jobId,
                waitTime,
                (monotonicClock.now() - startTime).toInt(),
                trigger,
                false
            )
            for (closeable in jobRunnerCloseables) {
                closeable.close()
            }
            throw e
        }
        // On success the same steps run with a true flag; the duration is measured from startTime,
        // so it leaves out the wait time.
        Tracer.endSection(false)
        appJobLogger.logJobFinished(
            jobName,
            jobId,
            waitTime,
            (monotonicClock.now() - startTime).toInt(),
            trigger,
            true
        )
        for (closeable in jobRunnerCloseables) {
            closeable.close()
        }
    }

    /**
     * Foreground and background runs look up different priorities for the same trigger in the
     * dispatcher metadata.
     */
    override fun getJobPriority(): Int {
        return if (isForeground) {
            AppJobsDispatcherMetaData.getForegroundPriority(trigger)
        } else AppJobsDispatcherMetaData.getBackgroundPriority(trigger)
    }

    companion object
}
