package com.facebook.analytics2.logger;

import com.facebook.analytics2.identity.PigeonIdentity;

import javax.annotation.Nullable;

/** Follows the session manager: a new identity or a reset starts a new batch session. */
public class SessionDelegate implements SessionManagerCallback {
  private final EventProcessorProxy eventProcessorProxy;
  private final Analytics2SessionIdGenerator sessionIdGenerator;
  private final boolean rolloverOnIdentityChange;

  SessionDelegate(
      SessionManager sessionManager,
      EventProcessorProxy eventProcessorProxy,
      boolean resetSessionAfterInactivity,
      Analytics2SessionIdGenerator sessionIdGenerator,
      boolean rolloverOnIdentityChange) {
    this.eventProcessorProxy = eventProcessorProxy;
    this.sessionIdGenerator = sessionIdGenerator;
    this.rolloverOnIdentityChange = rolloverOnIdentityChange;
    eventProcessorProxy.startSession(sessionIdGenerator.generateSessionId(), sessionManager.getCurrentIdentity());
    sessionManager.addCallback(this);
  }

  @Override
  public void onSessionEnded() {
    eventProcessorProxy.scheduleUpload();
  }

  @Override
  public void onInactive() {
    eventProcessorProxy.setBackgrounded(true);
  }

  @Override
  public void onActive() {
    eventProcessorProxy.setBackgrounded(false);
  }

  @Override
  public void onIdentityChanged(@Nullable PigeonIdentity newIdentity) {
    eventProcessorProxy.startSession(
        rolloverOnIdentityChange ? sessionIdGenerator.generateSessionId() : eventProcessorProxy.getSessionId(),
        newIdentity);
  }

  @Override
  public void onSessionReset() {
    eventProcessorProxy.startSession(sessionIdGenerator.generateSessionId(), eventProcessorProxy.getIdentity());
  }
}
