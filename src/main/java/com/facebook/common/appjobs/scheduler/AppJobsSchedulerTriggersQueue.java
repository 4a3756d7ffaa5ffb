/*
 * Serializes app-job triggers into a FIFO queue in which only the head event has its jobs
 * scheduled on the JobOrchestrator. enqueue builds a runner and event per trigger and starts
 * dispatch only when the queue was empty. Each completion reported through onJobCompleted counts
 * down the head's remaining jobs; at zero the head is removed and the next event is dispatched.
 * dispatchPending drops heads whose runner declines to run. On the batched queue, cold start and
 * the first foreground trigger also queue a follow-up runner, and pendingCount tracks foreground
 * and background events not yet drained or skipped.
 */
package com.facebook.common.appjobs.scheduler;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.facebook.common.appjobs.AppJob$Trigger;
import com.facebook.common.appjobs.dispatcher.AppJobsDispatcherMetaData;
import com.facebook.common.scheduler.JobInstance;
import com.facebook.common.scheduler.JobOrchestrator;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.TimeModule;
import com.facebook.debug.log.BLog;
import com.facebook.fury.context.ReqContext;
import com.facebook.fury.context.ReqContexts;
import com.facebook.fury.decorator.ReqContextDecorators;
import com.facebook.inject.FbInjector;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

class AppJobsSchedulerTriggersQueue implements JobCompletedListener {
    /**
     * Selects immediate or batched dispatcher ids; when true, no follow-up events are queued and
     * pendingCount is never touched.
     */
    final boolean runImmediately;
    /**
     * Set by the first batched "app_foregrounded" trigger so later foreground triggers queue no
     * further after-UI-loaded runner.
     */
    private volatile boolean foregroundTriggered;
    private JobOrchestrator orchestrator;
    /**
     * Raised in enqueue for counted triggers and lowered when such an event drains in
     * onJobCompleted or is skipped in dispatchPending.
     */
    final AtomicInteger pendingCount = new AtomicInteger();
    @VisibleForTesting
    protected final ConcurrentLinkedQueue<AppJobsSchedulerTriggeredEvent> events = new ConcurrentLinkedQueue();

    public AppJobsSchedulerTriggersQueue(JobOrchestrator jobOrchestrator, boolean runImmediately) {
        this.orchestrator = jobOrchestrator;
        this.runImmediately = runImmediately;
    }

    /**
     * A jobCount of zero queues no event and changes no count; otherwise remaining starts at
     * jobCount, so 3 needs three matching completions before the next event can run.
     */
    public final void enqueue(JobsFactory jobsFactory, @AppJob$Trigger String trigger, int jobCount, long triggerTime) {
        if (jobCount == 0) {
            return;
        }
        ReqContext createReqContext = createReqContext(trigger, this);
        AppJobRunner runner = ((AppJobRunnerProvider) FbInjector.lookup(AppJobsSchedulerModule$UL_id.APP_JOB_RUNNER_PROVIDER, jobsFactory.injectionContext)).create(this, trigger, triggerTime, createReqContext);
        runner.setRunImmediately(this.runImmediately);
        AppJobsSchedulerTriggeredEvent appJobsSchedulerTriggeredEvent = new AppJobsSchedulerTriggeredEvent(trigger, runner, jobCount);
        // Each id here becomes one scheduled job once this event reaches the head.
        appJobsSchedulerTriggeredEvent.dispatcherIds = this.runImmediately ? AppJobsDispatcherMetaData.getImmediateJobIds(trigger) : AppJobsDispatcherMetaData.getBatchedJobIds(trigger);
        enqueue(appJobsSchedulerTriggeredEvent);
        // A follow-up runner is queued behind the batched jobs of the first cold start trigger
        if (!this.runImmediately && trigger.equals("application_init")) {
            createReqContext = createReqContext(trigger, this);
            MonotonicClock clock = (MonotonicClock) FbInjector.lookup(TimeModule.UL_id.MONOTONIC_CLOCK, jobsFactory.injectionContext);
            AppJobLogger logger = (AppJobLogger) FbInjector.lookup(AppJobsSchedulerModule$UL_id.APP_JOB_LOGGER, jobsFactory.injectionContext);
            AfterColdStartINeedInitAppJobRunner coldStartRunner = ((AfterColdStartINeedInitAppJobRunnerProvider) FbInjector.lookup(AppJobsSchedulerModule$UL_id.AFTER_COLD_START_RUNNER_PROVIDER,
                    jobsFactory.injectionContext)).create(this, trigger, triggerTime, createReqContext, clock, logger);
            runner.setRunImmediately(false);
            // Remaining of zero marks a follow-up: dispatchPending asks the runner for its job
            // count instead of reading dispatcherIds, which stays unset.
            AppJobsSchedulerTriggeredEvent appJobsSchedulerTriggeredEvent2 = new AppJobsSchedulerTriggeredEvent(trigger, coldStartRunner, 0);
            // Queued after the main event, so it dispatches only once that event drains or is
            // skipped.
            enqueue(appJobsSchedulerTriggeredEvent2);
        }
        // Only the first foreground trigger queues the after-UI-loaded runner
        if (!this.runImmediately && !this.foregroundTriggered && trigger.equals("app_foregrounded")) {
            this.foregroundTriggered = true;
            createReqContext = createReqContext(trigger, this);
            MonotonicClock clock = (MonotonicClock) FbInjector.lookup(TimeModule.UL_id.MONOTONIC_CLOCK, jobsFactory.injectionContext);
            AppJobLogger logger = (AppJobLogger) FbInjector.lookup(AppJobsSchedulerModule$UL_id.APP_JOB_LOGGER, jobsFactory.injectionContext);
            AfterUiLoadedINeedInitAppJobRunner uiLoadedRunner = ((AfterUiLoadedINeedInitAppJobRunnerProvider) FbInjector.lookup(AppJobsSchedulerModule$UL_id.AFTER_UI_LOADED_RUNNER_PROVIDER,
                    jobsFactory.injectionContext)).create(this, trigger, triggerTime, createReqContext, clock, logger);
            runner.setRunImmediately(false);
            AppJobsSchedulerTriggeredEvent afterUiLoadedEvent = new AppJobsSchedulerTriggeredEvent(trigger, uiLoadedRunner, 0);
            enqueue(afterUiLoadedEvent);
        }
        // Counts only foreground and background triggers on the batched queue. The count is
        // decremented when such an event drains or is skipped.
        if (isCountedTrigger(trigger)) {
            this.pendingCount.incrementAndGet();
        }
    }

    @Override
    public final void onJobCompleted(@AppJob$Trigger String trigger) {
        // Completions are matched by trigger name against the head only, and any other trigger is
        // ignored; a follow-up shares its trigger with the event ahead of it.
        AppJobsSchedulerTriggeredEvent appJobsSchedulerTriggeredEvent = (AppJobsSchedulerTriggeredEvent) this.events.peek();
        if (appJobsSchedulerTriggeredEvent == null || !appJobsSchedulerTriggeredEvent.trigger.equals(trigger)) {
            BLog.isLoggable(2);
            return;
        }
        // Example: remaining 3 becomes 2, 1, then 0; only the call that reaches 0 removes the
        // head.
        int decrementAndGet = appJobsSchedulerTriggeredEvent.remaining.decrementAndGet();
        if (BLog.isLoggable(2)) {
            Integer.valueOf(decrementAndGet);
        }
        if (decrementAndGet == 0) {
            boolean hasNext;
            // Poll and emptiness check share enqueue's lock, so exactly one of a racing completion
            // and enqueue sees the new head and dispatches it.
            synchronized (this.events) {
                this.events.poll();
                hasNext = !this.events.isEmpty();
            }
            if (hasNext) {
                dispatchPending();
            }
            if (isCountedEvent(appJobsSchedulerTriggeredEvent)) {
                this.pendingCount.decrementAndGet();
            }
        }
    }

    private boolean isCountedTrigger(@AppJob$Trigger String trigger) {
        return !this.runImmediately && ("app_foregrounded".equals(trigger) || "app_backgrounded".equals(trigger));
    }

    /**
     * After-UI-loaded follow-ups carry "app_foregrounded" but were never counted in enqueue, so
     * they are excluded; cold-start follow-ups use "application_init", which isCountedTrigger
     * already rejects.
     */
    private boolean isCountedEvent(AppJobsSchedulerTriggeredEvent event) {
        return isCountedTrigger(event.trigger) && !(event.runner instanceof AfterUiLoadedINeedInitAppJobRunner);
    }

    private void enqueue(AppJobsSchedulerTriggeredEvent event) {
        boolean isEmpty;
        // Pairing the check with the add means only the add that makes an empty queue non-empty
        // starts dispatch; later events wait for onJobCompleted.
        synchronized (this.events) {
            isEmpty = this.events.isEmpty();
            this.events.add(event);
        }
        if (isEmpty) {
            dispatchPending();
        }
    }

    /**
     * Walks to the first head whose runner agrees to run, then schedules its jobs; returns without
     * scheduling if the queue empties first.
     */
    private void dispatchPending() {
        AppJobsSchedulerTriggeredEvent appJobsSchedulerTriggeredEvent;
        AbstractAppJobRunner abstractAppJobRunner;
        int count;
        int i;
        while (true) {
            appJobsSchedulerTriggeredEvent = (AppJobsSchedulerTriggeredEvent) this.events.peek();
            if (appJobsSchedulerTriggeredEvent == null) {
                BLog.isLoggable(2);
                return;
            }
            abstractAppJobRunner = appJobsSchedulerTriggeredEvent.runner;
            if (abstractAppJobRunner.shouldRun()) {
                break;
            }
            // A skipped event counts as finished: its runner is told, its count released if
            // counted, and it is removed before the next head is checked.
            abstractAppJobRunner.onSkipped();
            if (isCountedEvent(appJobsSchedulerTriggeredEvent)) {
                this.pendingCount.decrementAndGet();
            }
            synchronized (this.events) {
                this.events.poll();
                if (this.events.isEmpty()) {
                    return;
                }
            }
        }
        final AbstractAppJobRunner dispatchedRunner = abstractAppJobRunner;
        // Main events arrive with remaining above zero and schedule one job per dispatcher id.
        if (appJobsSchedulerTriggeredEvent.remaining.get() > 0) {
            count = appJobsSchedulerTriggeredEvent.remaining.get();
            for (final int dispatcherId : appJobsSchedulerTriggeredEvent.dispatcherIds) {
                this.orchestrator.schedule(new JobInstance(dispatcherId, dispatchedRunner) {
                    @Override
                    public void run() {
                        dispatchedRunner.runJob(dispatcherId);
                    }
                });
            }
        } else {
            // Follow-ups start at zero, so the runner supplies the count: 2 schedules two jobs
            // with id -1 and sets remaining to 2 for two completions.
            count = abstractAppJobRunner.getJobCount();
            appJobsSchedulerTriggeredEvent.remaining.set(count);
            for (i = 0; i < count; i++) {
                this.orchestrator.schedule(new JobInstance(-1, dispatchedRunner) {
                    @Override
                    public void run() {
                        dispatchedRunner.runJob(-1);
                    }
                });
            }
        }
        if (BLog.isLoggable(2)) {
            Integer.valueOf(count);
        }
    }

    @Nullable
    private static ReqContext createReqContext(@AppJob$Trigger String trigger, AppJobsSchedulerTriggersQueue appJobsSchedulerTriggersQueue) {
        if (!ReqContextDecorators.isEnabled()) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("appjob_trigger_");
        stringBuilder.append(trigger);
        stringBuilder.append(appJobsSchedulerTriggersQueue.runImmediately ? "_run_immediately" : "");
        return ReqContexts.create(stringBuilder.toString(), 4);
    }
}
