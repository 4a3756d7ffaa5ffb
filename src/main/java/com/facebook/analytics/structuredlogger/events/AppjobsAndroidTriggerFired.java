package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.SampleableEvent;

/** The appjobs_android_trigger_fired event; each setter returns the event for the next one. */
public interface AppjobsAndroidTriggerFired extends SampleableEvent {
  AppjobsAndroidTriggerFired setTrigger(String value);

  AppjobsAndroidTriggerFired setForegroundJobCount(int value);

  void log();
}
