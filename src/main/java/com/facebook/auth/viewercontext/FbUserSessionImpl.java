/*
 * Keeps a session id fixed at construction and returns it from getSessionId.
 */
package com.facebook.auth.viewercontext;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
class FbUserSessionImpl implements FbUserSession {

  private final String sessionId;

  /**
   * There is no null check, so a null id is stored and later returned as is.
   */
  public FbUserSessionImpl(String sessionId) {
    this.sessionId = sessionId;
  }

  @Override
  public final String getSessionId() {
    return sessionId;
  }
}
