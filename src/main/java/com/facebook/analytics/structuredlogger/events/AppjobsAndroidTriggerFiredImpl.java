package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

public final class AppjobsAndroidTriggerFiredImpl extends TypedEventBase implements AppjobsAndroidTriggerFired {
  public AppjobsAndroidTriggerFiredImpl(TypedEvent base) {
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
  public final AppjobsAndroidTriggerFired setTrigger(String value) {
    this.setField("trigger", value);
    return this;
  }

  @Override
  public final AppjobsAndroidTriggerFired setForegroundJobCount(int value) {
    this.setField("foreground_job_count", value);
    return this;
  }
}
