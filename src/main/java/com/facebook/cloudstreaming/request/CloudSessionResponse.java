package com.facebook.cloudstreaming.request;

/** The server's answer to a session request: the remote SDP, channel labels and stream size. */
public class CloudSessionResponse {
  public final String remoteSdp;
  public final String inputChannelLabel;
  public final String lifecycleChannelLabel;
  public final int screenWidth;
  public final int screenHeight;
  public final boolean isQueued;

  public CloudSessionResponse(
      String remoteSdp,
      String inputChannelLabel,
      String lifecycleChannelLabel,
      int screenWidth,
      int screenHeight,
      boolean isQueued) {
    this.remoteSdp = remoteSdp;
    this.inputChannelLabel = inputChannelLabel;
    this.lifecycleChannelLabel = lifecycleChannelLabel;
    this.screenWidth = screenWidth;
    this.screenHeight = screenHeight;
    this.isQueued = isQueued;
  }
}
