package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.SampleableEvent;

/** The appjobs_android_job_started event; each setter returns the event for the next one. */
public interface AppjobsAndroidJobStarted extends SampleableEvent {
  AppjobsAndroidJobStarted setTrigger(String value);

  AppjobsAndroidJobStarted setJobName(String value);

  AppjobsAndroidJobStarted setWaitTime(int value);

  AppjobsAndroidJobStarted setNeededTime(int value);

  void log();
}
