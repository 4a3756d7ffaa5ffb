package com.facebook.conditionalworker;

import com.facebook.common.fury.privacycontext.FbPrivacyContext;

import javax.annotation.Nullable;
import javax.inject.Provider;

/** Describes one conditional worker: when it runs, what it needs and how to build it. */
public interface ConditionalWorkerInfo {
  enum Trigger {
    INTERVAL,
    STATE_CHANGE
  }

  String getName();

  boolean isEnabled();

  Trigger getTrigger();

  RequiredStates getRequiredStates();

  Provider<? extends ConditionalWorker> getWorkerProvider();

  long getIntervalMs();

  @Nullable
  default FbPrivacyContext getPrivacyContext() {
    return null;
  }
}
