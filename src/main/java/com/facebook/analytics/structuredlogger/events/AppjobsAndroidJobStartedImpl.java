package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

public final class AppjobsAndroidJobStartedImpl extends TypedEventBase implements AppjobsAndroidJobStarted {
  public AppjobsAndroidJobStartedImpl(TypedEvent base) {
    super(base);
  }

  @Override
  public final boolean isSampled() {
    return super.isSampled();
  }

  @Override
  public final void log() {
    super.log();
  }

  @Override
  public final AppjobsAndroidJobStarted setTrigger(String value) {
    this.setField("trigger", value);
    return this;
  }

  @Override
  public final AppjobsAndroidJobStarted setJobName(String value) {
    this.setField("job_name", value);
    return this;
  }

  @Override
  public final AppjobsAndroidJobStarted setWaitTime(int value) {
    this.setField("wait_time", value);
    return this;
  }

  @Override
  public final AppjobsAndroidJobStarted setNeededTime(int value) {
    this.setField("needed_time", value);
    return this;
  }
}
