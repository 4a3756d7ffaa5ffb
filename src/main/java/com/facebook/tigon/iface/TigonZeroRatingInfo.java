package com.facebook.tigon.iface;

public class TigonZeroRatingInfo {
  public final boolean zeroRated;
  public final String campaign;
  public final String carrier;
  public final String mode;

  public TigonZeroRatingInfo(boolean zeroRated, String campaign, String carrier, String mode) {
    this.zeroRated = zeroRated;
    this.campaign = campaign;
    this.carrier = carrier;
    this.mode = mode;
  }
}
