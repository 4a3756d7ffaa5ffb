package com.facebook.tigon.iface;

public class AppNetSessionIdInfo {
  public final String sessionId;
  public final String parentSessionId;
  public final String rootSessionId;
  public final String sessionTag;
  public final long sessionCounter;
  public final long sessionStartMs;
  public final long sessionEndMs;

  public AppNetSessionIdInfo(String sessionId, String parentSessionId, String rootSessionId, String sessionTag,
      long sessionCounter, long sessionStartMs, long sessionEndMs) {
    this.sessionId = sessionId;
    this.parentSessionId = parentSessionId;
    this.rootSessionId = rootSessionId;
    this.sessionTag = sessionTag;
    this.sessionCounter = sessionCounter;
    this.sessionStartMs = sessionStartMs;
    this.sessionEndMs = sessionEndMs;
  }
}
