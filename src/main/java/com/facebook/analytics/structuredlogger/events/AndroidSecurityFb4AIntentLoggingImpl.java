/*
 * Stores an intent description, a caller identity and an activity name as nullable fields on a
 * wrapped TypedEvent. Each setter writes its key through setField and returns this for chaining,
 * while isSampled and log only delegate to TypedEventBase.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

import javax.annotation.Nullable;

/**
 * The implemented interface extends SampleableEvent and StructuredEventLoggable directly, so no
 * setter has to be called before the event can be logged.
 */
public final class AndroidSecurityFb4AIntentLoggingImpl<T> extends TypedEventBase implements AndroidSecurityFb4AIntentLogging {
  public AndroidSecurityFb4AIntentLoggingImpl(TypedEvent base) {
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
  public final AndroidSecurityFb4AIntentLogging setIntent(
    @Nullable String intent
  ) {
    this.setField("intent", intent);
    return this;
  }

  @Override
  public final AndroidSecurityFb4AIntentLogging setCallerIdentity(
    @Nullable String callerIdentity
  ) {
    this.setField("caller_identity", callerIdentity);
    return this;
  }

  @Override
  public final AndroidSecurityFb4AIntentLogging setActivityName(
    @Nullable String activityName
  ) {
    this.setField("activity_name", activityName);
    return this;
  }
}
