package com.facebook.common.appjobs.scheduler.impl

import android.os.Bundle
import com.facebook.common.appjobs.AppJob
import com.facebook.common.appjobs.dispatcher.AppJobsDispatcher
import com.facebook.common.appjobs.dispatcher.AppJobsDispatcherMetaData
import com.facebook.common.scheduler.Job
import com.facebook.common.scheduler.JobIdRegistry
import com.facebook.common.scheduler.RunnableJob
import com.facebook.common.scheduler.api.JobOrchestrator
import com.facebook.common.scheduler.hints.SchedulingHints
import com.facebook.fury.context.ReqContextTypeResolver
import com.facebook.fury.context.ReqContexts
import com.facebook.kinject.ApplicationScope
import com.facebook.mobileconfig.factory.MobileConfig
import com.facebook.ultralight.UL
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

/**
 * Class responsible for queuing/dequeuing of triggers from the job scheduler, alongside tracking
 * their job ids and their completion events.
 *
 * This class relies on keeping track of the current job if, and completing them individually and
 * then removing them from the queue
 */
class AppJobsSchedulerTriggersQueue(
    private val jobOrchestrator: JobOrchestrator,
    val runImmediately: Boolean,
    private val appJobLogger: AppJobLogger
) : JobCompletedListener {
    /**
     * In run-immediately mode a separate set of registered ids is used. A null result makes
     * runNextTrigger reserve fresh ids from JobIdRegistry instead.
     */
    private fun getJobIdsForTrigger(@AppJob.Trigger trigger: String): IntArray? {
        return if (runImmediately) {
            AppJobsDispatcherMetaData.getRunImmediatelyJobIds(trigger)
        } else {
            AppJobsDispatcherMetaData.getJobIds(trigger)
        }
    }

    /**
     * Counts queued app_foregrounded/app_backgrounded events, only when not in run-immediately
     * mode. It goes up on enqueue and down when that event's last job completes.
     */
    val foregroundJobCount = AtomicInteger()

    private val mobileConfig: MobileConfig by ApplicationScope.getLazy(UL.id.mobileConfig)

    private val appJobsDispatcher: AppJobsDispatcher by
        ApplicationScope.getLazy(UL.id.appJobsDispatcher)

    private val scheduledExecutorServiceLazy: ScheduledExecutorService by
        ApplicationScope.getLazy(UL.id.scheduledExecutorService)

    private val skippedJobNames: List<String>

    /**
     * The skip list is read only in run-immediately mode. Entries are trimmed and lower-cased to
     * match lower-cased job names, e.g. " JobA, jobB" gives ["joba", "jobb"].
     */
    init {
        if (runImmediately) {
            val skipListRaw: String? =
                mobileConfig.getString(MC.fb4a_2023_h2_feed_health.skipped_job_names)
            if (skipListRaw != null) {
                skippedJobNames = skipListRaw.split(",").map { it.trim().lowercase() }
            } else {
                skippedJobNames = emptyList()
            }
        } else {
            skippedJobNames = emptyList()
        }
    }

    /**
     * The head is the event whose jobs are running. Later events wait until every job id of the
     * head has completed.
     */
    private val triggeredEvents = ConcurrentLinkedQueue<AppJobsSchedulerTriggeredEvent>()

    /**
     * Enqueue a job based on the passed in @trigger. This is done by creating a
     * @AppJobsSchedulerTriggeredEvent and pushing it to the triggeredEvents queue. If the queue was
     * empty, the event gets run immediately
     */
    fun enqueue(
        jobsFactory: JobsFactory,
        @AppJob.Trigger trigger: String,
        jobsSize: Int,
        jobsEstimatedMaxRuntimeInMillis: Long,
        extraData: Bundle?
    ) {
        // An event with no jobs would get no completion to poll it from the head, so it is not
        // queued.
        if (jobsSize == 0) return

        val runner =
            jobsFactory.createRunner(
                this,
                trigger,
                jobsEstimatedMaxRuntimeInMillis,
                extraData,
                ReqContexts.createClosedContext(trigger, ReqContextTypeResolver.resolve())
            )

        runner.runImmediately = runImmediately

        val event =
            AppJobsSchedulerTriggeredEvent(trigger, runner, getJobIdsForTrigger(trigger))
        // The emptiness check and the add share one lock, so exactly one of several concurrent
        // callers sees the queue empty and starts it. Without the lock two could start, or none.
        val canRunEvent =
            synchronized(triggeredEvents) {
                val wasTriggeredEventsEmpty = triggeredEvents.isEmpty()
                triggeredEvents.add(event)
                wasTriggeredEventsEmpty
            }
        if (canRunEvent) {
            // Run this next event right away if it's the first (or the only possible remaining)
            // in the triggeredEvents queue
            runNextTrigger()
        }
        if (isCountedTrigger(trigger)) {
            foregroundJobCount.incrementAndGet()
        }
    }

    /**
     * A completion only counts when its trigger matches the head event. Completions for any other
     * trigger, or with an empty queue, are dropped.
     */
    override fun onJobCompleted(@AppJob.Trigger trigger: String, myJobId: Int, jobsRun: Array<String>) {
        // Peek at the head of the queue which has all jobs for the current trigger
        // and remove the passed in jobId from this list.
        //
        // Once that list is empty, we know that all jobs for a trigger have been completed, so we
        // can then dequeue the event (head of the queue) and execute the NEXT trigger in the queue.
        val currentEvent = triggeredEvents.peek()
        val myTriggerId: String? = currentEvent?.trigger
        if (currentEvent == null || trigger != myTriggerId) {
            return
        }

        // removeJobId returns how many ids are still pending. Zero means every job for this
        // trigger has finished.
        val numberOfRemainingJobs = currentEvent.removeJobId(myJobId)
        if (numberOfRemainingJobs == 0) {

            // Log the completed trigger
            appJobLogger.logTriggerCompleted(trigger, jobsRun, runImmediately)

            // This event is completed. The poll and the emptiness check share the enqueue lock,
            // so an event added concurrently is either seen here or started by its enqueue.
            val hasNextEvent =
                synchronized(triggeredEvents) {
                    triggeredEvents.poll()
                    triggeredEvents.isNotEmpty()
                }

            // Run the NEXT trigger, if there is one
            if (hasNextEvent) {
                runNextTrigger()
            }

            // Uses the event captured before poll(), so the count drops for the finished event,
            // not the new head.
            if (isCountedTrigger(currentEvent.trigger)) {
                foregroundJobCount.decrementAndGet()
            }
        }
    }

    private fun isCountedTrigger(@AppJob.Trigger trigger: String): Boolean =
            !runImmediately && isAppStateTrigger(trigger)

    /**
     * Schedules the head event's jobs. It is called when an event first becomes the head: on
     * enqueue into an empty queue, or after the previous head is polled.
     */
    private fun runNextTrigger() {
        val event = triggeredEvents.peek()
        if (event == null) {
            return
        }

        val runner = event.appJobsRunner

        val now: MutableList<RunnableJob<*>> = ArrayList()
        val later: MutableList<RunnableJob<*>> = ArrayList()
        // Experiment settings are read on every run, so config changes apply from the next
        // trigger.
        val acting =
            mobileConfig.getBoolean(MC.fb4a_tr_newsfeed_experiments_acting_account.delay_jobs_enabled)
        val startIndex =
            mobileConfig.getLong(MC.fb4a_tr_newsfeed_experiments_acting_account.delayed_job_id_start)
        val endIndex =
            mobileConfig.getLong(MC.fb4a_tr_newsfeed_experiments_acting_account.delayed_job_id_end)
        val delay =
            mobileConfig.getLong(MC.fb4a_tr_newsfeed_experiments_acting_account.delay_seconds)
        val skipListRaw: String? =
            mobileConfig.getString(MC.fb4a_tr_newsfeed_experiments_acting_account.delay_skip_list)
        val skipList: List<String> = skipListRaw?.split(",")?.map { it.trim().lowercase() } ?: emptyList()
        val reverseJobOrder = mobileConfig.getBoolean(MC.fb4a_2023_h2_feed_health.reverse_job_order)
        val shufflingSeed = mobileConfig.getLong(MC.fb4a_2023_h2_feed_health.job_shuffling_seed)

        // A cancellation is reported as a completion with no jobs run, so the event can still
        // reach zero pending ids and free the queue.
        val cancellationCallback =
            object : Job.OnJobCancelled {
                override fun onJobCancelled(jobId: Int) {
                    // A cancelled job reports no jobs run
                    onJobCompleted(event.trigger, jobId, arrayOf())
                }
            }

        // Use the job ids registered for the trigger if there are any, otherwise reserve new
        // job ids for each of the runner's jobs.
        val jobIds: IntArray? = event.jobIdArray
        // The event's pending ids are reset and refilled with exactly the ids scheduled here,
        // including the delayed ones.
        if (jobIds != null) {
            val totalAmountOfJobs = jobIds.size
            event.resetJobIds(totalAmountOfJobs)
            for (jobId in jobIds) {
                event.addJobId(jobId)
                val runnableJob =
                    createRunnableJob(
                        jobId, runner, event.trigger, cancellationCallback, appJobsDispatcher, skippedJobNames)
                if (acting) {
                    // The range is inclusive: start 10 and end 20 delay ids 10 through 20. Names
                    // in the delay skip list still run now.
                    if (jobId in startIndex..endIndex) {
                        val jobName = appJobsDispatcher.getJobName(jobId).lowercase()
                        if (!skipList.contains(jobName)) {
                            // run this job after the configured delay
                            later.add(runnableJob)
                            continue
                        }
                    }
                }
                now.add(runnableJob)
            }
        } else {
            val pendingJobCount = runner.getJobCount()
            event.resetJobIds(pendingJobCount)
            for (i in 0 until pendingJobCount) {
                // Fresh ids come from the shared registry. Here the delay range applies without
                // the delay skip list.
                val jobId = JobIdRegistry.nextJobId.getAndIncrement()
                event.addJobId(jobId)
                val runnableJob =
                    createRunnableJob(
                        jobId, runner, event.trigger, cancellationCallback, appJobsDispatcher, skippedJobNames)
                if (acting && jobId >= startIndex && jobId <= endIndex) {
                    later.add(runnableJob)
                } else {
                    now.add(runnableJob)
                }
            }
        }
        // Reversing takes precedence over shuffling, and a seed of 0 keeps the original order.
        // Each list gets its own Random with the same seed, so the order repeats across runs.
        if (reverseJobOrder) {
            now.reverse()
            later.reverse()
        } else if (shufflingSeed != 0L) {
            // shuffle the order of jobs with the configured seed
            later.shuffle(Random(shufflingSeed))
            now.shuffle(Random(shufflingSeed))
        }

        // Delayed jobs go to the orchestrator after delay seconds. Their ids are already pending,
        // so the event completes only after they finish too.
        if (later.isNotEmpty()) run {
            scheduledExecutorServiceLazy.schedule(
                Runnable { jobOrchestrator.scheduleJobs(later) }, delay, TimeUnit.SECONDS)
        }
        if (now.isNotEmpty()) run {
            jobOrchestrator.scheduleJobs(now)
        }
    }

    class AppJobsRunnable(
        private val appJobRunner: AbstractAppJobRunner,
        private val jobId: Int
    ) : Runnable {
        override fun run() {
            appJobRunner.runJob(jobId)
        }
    }

    companion object {
        /**
         * Combines per-job-id hints with hints for the trigger. The builder receives both sets in
         * that order.
         */
        private fun buildRunnableJob(
            jobId: Int,
            appJobRunner: AbstractAppJobRunner,
            @AppJob.Trigger trigger: String,
            onJobCancelledListener: Job.OnJobCancelled,
            appJobsDispatcher: AppJobsDispatcher,
            skipList: List<String>
        ): RunnableJob<Void> {

            // Some jobs may have hints that are independent of the scheduling trigger
            val jobHint: Array<SchedulingHints> =
                when (jobId) {
                    7 ->
                        arrayOf(SchedulingHints.USES_SHARED_PREF)
                    21 ->
                        arrayOf(SchedulingHints.USES_IO, SchedulingHints.GRAPHQL)
                    31 ->
                        arrayOf(SchedulingHints.FOR_NEXT_COLD_START)
                    47 ->
                        arrayOf(SchedulingHints.CLEAN_UP)
                    50 ->
                        arrayOf(SchedulingHints.USES_IO)
                    60 ->
                        arrayOf(SchedulingHints.IMMEDIATE)
                    14 ->
                        arrayOf(
                            SchedulingHints.GRAPHQL,
                            SchedulingHints.PREFETCH,
                            SchedulingHints.USER_LOGGED_IN_OR_OUT_PERMITTED)
                    15,
                    34,
                    35 ->
                        arrayOf(SchedulingHints.USES_SHARED_PREF)
                    38,
                    39 ->
                        arrayOf(SchedulingHints.SCOPE_COLD_START)
                    else -> {
                        arrayOf()
                    }
                }

            // Hints that come from the trigger the job runs for
            val triggerHints: Array<SchedulingHints> =
                hintsByTrigger[trigger] ?: emptyArray<SchedulingHints>()
            val triggeredJob =
                RunnableJob.Builder<Void>()
                    .setName(appJobRunner.getJobName(jobId))
                    .setRunnable(AppJobsRunnable(appJobRunner, jobId))
                    .setReqContext(appJobRunner.reqContext)
                    .setJobId(jobId)
                    .addSchedulingHints(*jobHint)
                    .addSchedulingHints(*triggerHints)

            // For foreground and init triggers, jobs in the skip list are not run immediately
            val runImmediately = appJobRunner.runImmediately
            val jobName = appJobsDispatcher.getJobName(jobId)
            // In run-immediately mode on a foreground trigger, a job named in the skip list
            // becomes deferrable, e.g. "joba" listed gives setDeferrable(true). Otherwise
            // deferrable is just !runImmediately.
            val runJobImmediately =
                if (runImmediately && foregroundTriggers.contains(trigger)) {
                    !skipList.contains(jobName.lowercase())
                } else {
                    runImmediately
                }

            return triggeredJob
                .setDeferrable(!runJobImmediately)
                .setOnJobCancelled(onJobCancelledListener)
                .build()
        }

        private fun isAppStateTrigger(@AppJob.Trigger trigger: String): Boolean =
            trigger == "app_foregrounded" ||
                    trigger == "app_backgrounded"

        /**
         * Triggers absent from this map add no trigger hints.
         */
        private val hintsByTrigger = mapOf(

            "application_init" to
                    arrayOf(

                        SchedulingHints.SCOPE_COLD_START),
            "native_newsfeed_enter" to
                    arrayOf(

                        SchedulingHints.SCOPE_MAIN_TABS,
                        SchedulingHints.TRIGGER_SCOPE_ENTER),
            "native_newsfeed_exit" to
                    arrayOf(SchedulingHints.SCOPE_MAIN_TABS, SchedulingHints.TRIGGER_SCOPE_EXIT),
            "app_foregrounded" to
                    arrayOf(SchedulingHints.SCOPE_APP_IN_FOREGROUND, SchedulingHints.TRIGGER_SCOPE_ENTER),
            "app_backgrounded" to
                    arrayOf(SchedulingHints.SCOPE_APP_IN_FOREGROUND, SchedulingHints.TRIGGER_SCOPE_EXIT))

        // Triggers for which jobs in the skip list are not run immediately
        private val foregroundTriggers =
            arrayOf(
                "app_foregrounded",
                "first_app_foregrounded",
                "app_foregrounded_immediate",
                "application_init")

        /**
         * Creates a runnable job to dispatch to the central scheduler. one for each job.
         *
         * @param jobId Id of the job
         * @param appJobRunner The runner controlling shared job data for each job
         * @param trigger The trigger this job will be run from
         * @param onJobCancelledListener A listener informing of this job's cancellation
         * @param appJobsDispatcher The job dispatcher used to look up the job's name
         * @param skipList Lower-case names of jobs that are not run immediately
         * @return A runnable job ready to run
         */
        @JvmStatic
        fun createRunnableJob(
            jobId: Int,
            appJobRunner: AbstractAppJobRunner,

            @AppJob.Trigger trigger: String,
            onJobCancelledListener: Job.OnJobCancelled,
            appJobsDispatcher: AppJobsDispatcher,
            skipList: List<String>
        ): RunnableJob<Void> =
            buildRunnableJob(
                jobId, appJobRunner, trigger, onJobCancelledListener, appJobsDispatcher, skipList)
    }
}
