package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

import javax.annotation.Nullable;

public final class FosHeadwindLoganonImpl extends TypedEventBase implements FosHeadwindLoganon {
  public FosHeadwindLoganonImpl(TypedEvent base) {
    super(base);
  }

  @Override
  public final boolean shouldLog() {
    return isSampled();
  }

  @Override
  public final void log() {
    super.log();
  }

  @Override
  public final FosHeadwindLoganon setEntry(@Nullable String entry) {
    this.setField("entry", entry);
    return this;
  }
}
