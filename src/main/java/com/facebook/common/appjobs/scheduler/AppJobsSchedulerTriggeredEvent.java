/*
 * Holds one queued trigger: its name, the runner for its jobs, an atomic count of jobs still
 * outstanding, and the dispatcher ids scheduled at the head.
 */
package com.facebook.common.appjobs.scheduler;

import com.facebook.common.appjobs.AppJob$Trigger;

import java.util.concurrent.atomic.AtomicInteger;

class AppJobsSchedulerTriggeredEvent {
    @AppJob$Trigger
    final String trigger;
    final AbstractAppJobRunner runner;
    final AtomicInteger remaining;
    int[] dispatcherIds;

    public AppJobsSchedulerTriggeredEvent(@AppJob$Trigger String trigger, AbstractAppJobRunner runner, int remaining) {
        this.trigger = trigger;
        this.runner = runner;
        this.remaining = new AtomicInteger(remaining);
    }
}
