package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

public final class AppjobsAndroidJobSkippedImpl extends TypedEventBase implements AppjobsAndroidJobSkipped {
  public AppjobsAndroidJobSkippedImpl(TypedEvent base) {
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
  public final AppjobsAndroidJobSkipped setTrigger(String value) {
    this.setField("trigger", value);
    return this;
  }

  @Override
  public final AppjobsAndroidJobSkipped setJobName(String value) {
    this.setField("job_name", value);
    return this;
  }

  @Override
  public final AppjobsAndroidJobSkipped setNeededTime(int value) {
    this.setField("needed_time", value);
    return this;
  }
}
