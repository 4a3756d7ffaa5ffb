package com.facebook.analytics2.identity;

import javax.annotation.Nullable;

/** The session a batch of events belongs to and who it is logged for. */
public class BatchSession {
  public final String sessionId;
  @Nullable public final PigeonIdentity identity;

  public BatchSession(String sessionId, @Nullable PigeonIdentity identity) {
    this.sessionId = sessionId;
    this.identity = identity;
  }
}
