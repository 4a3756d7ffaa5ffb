/*
 * Callback reporting one finished job by its trigger name.
 */
package com.facebook.common.appjobs.scheduler;

import com.facebook.common.appjobs.AppJob$Trigger;

public interface JobCompletedListener {
    void onJobCompleted(@AppJob$Trigger String trigger);
}
