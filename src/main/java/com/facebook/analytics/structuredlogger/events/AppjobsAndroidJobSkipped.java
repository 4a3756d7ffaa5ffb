package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.SampleableEvent;

/** The appjobs_android_job_skipped event; each setter returns the event for the next one. */
public interface AppjobsAndroidJobSkipped extends SampleableEvent {
  AppjobsAndroidJobSkipped setTrigger(String value);

  AppjobsAndroidJobSkipped setJobName(String value);

  AppjobsAndroidJobSkipped setNeededTime(int value);

  void log();
}
