package com.facebook.cloudstreaming.request;

import android.graphics.Point;

import java.util.Map;

import javax.annotation.Nullable;

/** What a session request sends: the local SDP offer and the session's launch parameters. */
public class CloudSessionRequest {

  public static class Builder {
    public String primaryToken = "";
    public String sessionId = "";
    public String sdpOffer = "";
    public boolean autoStart;
    @Nullable public Integer overridePort;
    public String appId = "";
    public String language = "";
    public String secondaryToken = "";
    @Nullable public String intentId;
    @Nullable public Point screenSize;
    @Nullable public String overrideHost;
    @Nullable public Map<String, String> extraParams;
    public boolean wasEnqueued;
    public int silentRetry;

    public CloudSessionRequest build() {
      return new CloudSessionRequest(this);
    }
  }

  public final String primaryToken;
  public final String sessionId;
  public final String sdpOffer;
  public final boolean autoStart;
  @Nullable public final Integer overridePort;
  public final String appId;
  public final String language;
  public final String secondaryToken;
  @Nullable public final String intentId;
  @Nullable public final Point screenSize;
  @Nullable public final String overrideHost;
  @Nullable public final Map<String, String> extraParams;
  public final boolean wasEnqueued;
  public final int silentRetry;

  CloudSessionRequest(Builder builder) {
    primaryToken = builder.primaryToken;
    sessionId = builder.sessionId;
    sdpOffer = builder.sdpOffer;
    autoStart = builder.autoStart;
    overridePort = builder.overridePort;
    appId = builder.appId;
    language = builder.language;
    secondaryToken = builder.secondaryToken;
    intentId = builder.intentId;
    screenSize = builder.screenSize;
    overrideHost = builder.overrideHost;
    extraParams = builder.extraParams;
    wasEnqueued = builder.wasEnqueued;
    silentRetry = builder.silentRetry;
  }
}
