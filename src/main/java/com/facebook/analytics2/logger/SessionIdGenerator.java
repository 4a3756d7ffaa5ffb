package com.facebook.analytics2.logger;

import java.util.UUID;

/** Session ids are random UUIDs; with includeAppSessionId the manager's app session id leads. */
final class SessionIdGenerator implements Analytics2SessionIdGenerator {
  private final SessionManager sessionManager;
  private final boolean includeAppSessionId;

  private SessionIdGenerator(SessionManager sessionManager, boolean includeAppSessionId) {
    this.sessionManager = sessionManager;
    this.includeAppSessionId = includeAppSessionId;
  }

  static Analytics2SessionIdGenerator create(SessionManager sessionManager, boolean includeAppSessionId) {
    return new SessionIdGenerator(sessionManager, includeAppSessionId);
  }

  @Override
  public String generateSessionId() {
    String id = UUID.randomUUID().toString();
    return includeAppSessionId ? sessionManager.getAppSessionId() + "-" + id : id;
  }
}
