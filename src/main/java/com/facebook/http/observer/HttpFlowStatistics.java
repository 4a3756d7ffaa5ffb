package com.facebook.http.observer;

import javax.annotation.Nullable;

/** Figures gathered while one request runs: its age, the network it used, the bytes the app read. */
public class HttpFlowStatistics {
  public long requestAgeMs;
  @Nullable public String networkType;
  @Nullable public String networkSubtype;
  @Nullable public String networkState;
  public final ByteCounter bytesReadByApp = new ByteCounter();
}
