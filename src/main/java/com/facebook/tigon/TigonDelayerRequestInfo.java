package com.facebook.tigon;

public class TigonDelayerRequestInfo {
  public final long latencyMsUntilSend;

  public TigonDelayerRequestInfo(long latencyMsUntilSend) {
    this.latencyMsUntilSend = latencyMsUntilSend;
  }
}
